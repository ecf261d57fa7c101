/*
 * Shows a list of ProfileItem rows; each row displays its title and reports its value string to an
 * optional listener when tapped. setItems replaces the whole list and redraws it. Each ViewHolder
 * binds its views through ButterKnife and reattaches the click listener on every bind, so the
 * listener carries the row's current item.
 */
package com.galneno.gaia.ui.user.fragment.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.resources2.LayoutIds;
import app.ui.ViewUtils;
import settings.ProfileItem;

public class ProfileRecyclerAdapter extends RecyclerView.Adapter<ProfileRecyclerAdapter.ViewHolder> {

    /**
     * The list starts empty, so getItemCount is zero until setItems is called. setItems stores the
     * caller's list itself, not a copy.
     */
    private List<ProfileItem> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private final OnItemClickListener itemClickListener;

    public ProfileRecyclerAdapter(final Context context, final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed so
        // the row's layout params are resolved against it.
        final View view = inflater.inflate(LayoutIds.profileItem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    public void setItems(final List<ProfileItem> items) {
        this.items = items;
        // notifyDataSetChanged redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2798) View container;
        @BindView(3309) TextView titleView;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onRowClicked(final ProfileItem item, final View view) {
            onItemClicked(item.value);
        }

        private void onItemClicked(final String item) {
            // The listener may be null, in which case taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        }

        public void bind(final ProfileItem item) {
            // The title goes to ViewUtils.setDescription for the container as well as to the text
            // view. The lambda captures this item, and the listener is replaced on each bind, so a
            // recycled holder never reports an earlier item.
            ViewUtils.setDescription(container, item.title);
            container.setOnClickListener((view) -> onRowClicked(item, view));
            titleView.setText(item.title);
        }
    }
}

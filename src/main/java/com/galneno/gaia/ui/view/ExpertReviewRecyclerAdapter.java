/*
 * Feeds a RecyclerView with expert review rows, each showing a title and a five star rating.
 * setData stores the items and a map of titles by key, then tells the list to redraw. Every row is
 * inflated from one layout and filled by ViewHolder.bind, which reads the adapter's shared
 * titlesByKey map. setData must run before the list asks for its count, because getItemCount reads
 * items directly.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import activity.resource.ExpertReviewItem;
import activity.resource.ExpertReviewTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

public class ExpertReviewRecyclerAdapter extends RecyclerView.Adapter<ExpertReviewRecyclerAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    private List<ExpertReviewItem> items;
    private Map<String, ExpertReviewTitle> titlesByKey;

    public ExpertReviewRecyclerAdapter(final Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = inflater.inflate(LayoutIds.expertReviewItem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both references are stored as given and every row is redrawn; later changes to the passed
     * list or map show only when a row is bound again.
     */
    public void setData(final List<ExpertReviewItem> items, final Map<String, ExpertReviewTitle> titlesByKey) {
        this.items = items;
        this.titlesByKey = titlesByKey;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2798)
        View container;
        @BindView(3221)
        ImageView star0;
        @BindView(3222)
        ImageView star1;
        @BindView(3223)
        ImageView star2;
        @BindView(3224)
        ImageView star3;
        @BindView(3225)
        ImageView star4;
        @BindView(3309)
        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ExpertReviewItem item) {
            // Every item's key must have an entry in titlesByKey, or get returns null and reading
            // title fails.
            titleView.setText(titlesByKey.get(item.key).title);

            final List<ImageView> starsList = new ArrayList<>();
            starsList.add(star0);
            starsList.add(star1);
            starsList.add(star2);
            starsList.add(star3);
            starsList.add(star4);

            // Star i is filled when rating reaches i + 1. A rating of 3 fills stars 0 to 2 and
            // leaves 3 and 4 empty, and a rating of 0 leaves all five empty.
            for (int i = 0; i < starsList.size(); i++)
                starsList.get(i).setImageResource(item.rating >= i + 1 ? DrawableIds.starFilled : DrawableIds.starEmpty);
        }
    }
}

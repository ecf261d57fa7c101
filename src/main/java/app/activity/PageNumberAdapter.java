/*
 * RecyclerView adapter for a row of page numbers with one selected entry. setPages supplies the
 * numbers. The selection is an index into that list, changed either by a tap or by selectPage, and
 * each change redraws only the old and new entries. Only taps reach the OnPageClickListener.
 */
package app.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsMisc;
import app.resources2.WidgetIds;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PageNumberAdapter extends RecyclerView.Adapter<PageNumberAdapter.PageViewHolder> {

    private final LayoutInflater inflater;
    private final OnPageClickListener onClickListener;

    /**
     * Starts empty, so getItemCount is 0 until setPages runs. The list given there is stored as
     * is, not copied.
     */
    private List<Integer> pages;

    /**
     * Both start at 0, so position 0 draws as selected before any selection is made.
     * previousPosition names the entry to redraw as unselected on the next change.
     */
    private int previousPosition, selectedPosition;

    public PageNumberAdapter(LayoutInflater layoutInflater, OnPageClickListener onClickListener) {
        super();
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.inflater = layoutInflater;
        this.onClickListener = onClickListener;
        this.pages = CollectionsKt.emptyList();
    }

    public static final class PageViewHolder extends RecyclerView.ViewHolder {

        public PageViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
        }

        public final void bind(int pageNumber, boolean selected) {
            TextView textView = itemView.findViewById(WidgetIds.pageNumberText);
            textView.setText(String.valueOf(pageNumber));
            textView.setTextAppearance(selected ? ResourceIdsMisc.pageNumberSelected : ResourceIdsMisc.pageNumberDefault);
            textView.setSelected(selected);
        }
    }

    @Override
    public void onBindViewHolder(PageViewHolder pageViewHolder, int position) {
        Intrinsics.checkNotNullParameter(pageViewHolder, "holder");
        // Selection is by list position, not by page number. Pages [3, 4, 5] with selectedPosition
        // 1 highlight page 4.
        pageViewHolder.bind(((Number) this.pages.get(position)).intValue(), this.selectedPosition == position);
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }

    @Override
    public PageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.inflater.inflate(LayoutIds.itemPageNumber, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        final PageViewHolder viewHolder = new PageViewHolder(inflate);
        // Reads the holder's position at tap time, so taps stay correct after items move. The
        // listener is set once per holder here, not on every bind.
        inflate.setOnClickListener(view -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
            this.selectPosition(viewHolder.getAdapterPosition(), true);
        });
        return viewHolder;
    }

    /**
     * Replaces the whole list and redraws everything. selectedPosition is not reset, so the same
     * index stays selected in the new list.
     */
    public final void setPages(List<Integer> pages) {
        Intrinsics.checkNotNullParameter(pages, "pages");
        this.pages = pages;
        notifyDataSetChanged();
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Selects without notifying the listener, for changes that come from the caller rather than a
     * tap.
     */
    public final void selectPage(int position) {
        selectPosition(position, false);
    }

    // Redraws the previously and newly selected items; only clicks are reported to the listener
    private final void selectPosition(int position, boolean isClick) {
        // Moving from 2 to 5 redraws item 2 unselected, sets previousPosition to 5 and redraws
        // item 5 selected, and a tap then reports 5. Selecting the current position redraws it
        // twice.
        this.selectedPosition = position;
        notifyItemChanged(previousPosition);
        previousPosition = selectedPosition;
        notifyItemChanged(previousPosition);
        if (isClick) {
            onClickListener.onPageClick(selectedPosition);
        }
    }

    public interface OnPageClickListener {
        void onPageClick(int position);
    }
}

/*
 * Shows a horizontally scrolling list of page numbers between a previous-page arrow and a
 * next-page arrow, and keeps those arrows in step with what is on screen. The constructor inflates
 * the layout and attaches a horizontal layout manager. After each layout pass, and after each
 * scroll step once setAdapter has run, onPagerChanged recomputes both arrows. Each arrow is hidden
 * when its end of the list is visible, and the padding on that side of the list changes with it.
 * setPageCount and setSelectedPostion work through the adapter, so setAdapter must be called
 * before either of them.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.PageNumberAdapter;

import kotlin.ranges.IntRange;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PagedNavigatorView extends ConstraintLayout {
    /**
     * Stays null until setAdapter runs. setPageCount and setSelectedPostion throw
     * UninitializedPropertyAccessException if they are called before that.
     */
    private PageNumberAdapter pageAdapter;
    private final int edgePaddingStart;
    private final int edgePaddingEnd;
    private LinearLayoutManager layoutManager;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public PagedNavigatorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Both offsets are read once, in pixels. The arrow updates use the first one on a side
        // whose end is visible and the second one on a side whose arrow is shown.
        this.edgePaddingStart = this.getResources().getDimensionPixelOffset(DimenIds.pagedNavigatorEdgePadding);
        this.edgePaddingEnd = this.getResources()
                .getDimensionPixelOffset(DimenIds.pagedNavigatorArrowPadding);
        // The layout must be inflated into this view before pageRecyclerView is looked up below;
        // otherwise findViewById finds nothing and setLayoutManager would be called on null.
        View.inflate(context, LayoutIds.viewPagedNavigator, this);
        // Horizontal layout manager that refreshes the arrows after every layout pass
        this.layoutManager = new LinearLayoutManager(context, 0, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
                onPagerChanged(PagedNavigatorView.this);
            }
        };
        ((RecyclerView) this._$_findCachedViewById(WidgetIds.pageRecyclerView)).setLayoutManager(this.layoutManager);
    }

    /**
     * Both the layout-manager callback and the scroll listener come through here, so every refresh
     * recomputes both arrows.
     */
    public static final void onPagerChanged(PagedNavigatorView view) {
        view.updateNavigationButtons();
    }

    /**
     * Each update changes only the padding on its own side and reads the other three sides back
     * from the list, so running one after the other never undoes the first.
     */
    private void updateNavigationButtons() {
        this.updateStartButton();
        this.updateEndButton();
    }

    private void updateEndButton() {
        // newVisibility first holds the last visible position and is then reused for the View
        // visibility constant (0 is VISIBLE, 8 is GONE). For example, with 10 pages and position 9
        // visible, the arrow is GONE.
        int newVisibility = layoutManager.findLastVisibleItemPosition();
        // With no items, the layout manager reports -1 and itemCount - 1 is also -1, so an empty
        // list counts as being at the end.
        boolean atEnd = newVisibility == pageAdapter.getItemCount() - 1;
        if (!atEnd) {
            newVisibility = 0;
        } else {
            newVisibility = 8;
        }

        int newPadding;
        if (atEnd) {
            newPadding = edgePaddingStart;
        } else {
            newPadding = edgePaddingEnd;
        }

        ((ImageView) this._$_findCachedViewById(WidgetIds.nextPageArrow)).setVisibility(newVisibility);
        RecyclerView widget = (RecyclerView) this._$_findCachedViewById(WidgetIds.pageRecyclerView);
        widget.setPadding(widget.getPaddingLeft(), widget.getPaddingTop(), newPadding, widget.getPaddingBottom());
    }

    private void updateStartButton() {
        // For example, a first visible position of 0 hides the previous-page arrow and uses
        // edgePaddingStart on the left; a first visible position of 3 shows the arrow and uses
        // edgePaddingEnd.
        int newVisibility = this.layoutManager.findFirstVisibleItemPosition();
        boolean atStart = newVisibility == 0;
        if (!atStart) {
            newVisibility = 0;
        } else {
            newVisibility = 8;
        }

        int newPadding;
        if (atStart) {
            newPadding = this.edgePaddingStart;
        } else {
            newPadding = this.edgePaddingEnd;
        }

        ((ImageView) this._$_findCachedViewById(WidgetIds.previousPageArrow)).setVisibility(newVisibility);
        View widget = (RecyclerView) this._$_findCachedViewById(WidgetIds.pageRecyclerView);
        widget.setPadding(newPadding, widget.getPaddingTop(), widget.getPaddingRight(), widget.getPaddingBottom());
    }

    public final void setAdapter(PageNumberAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.pageAdapter = adapter;
        RecyclerView widget = (RecyclerView) this._$_findCachedViewById(WidgetIds.pageRecyclerView);
        PageNumberAdapter newAdapter = this.pageAdapter;
        if (newAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageRecyclerViewAdapter");
        }

        widget.setAdapter(newAdapter);
        // All earlier scroll listeners are removed first, so calling setAdapter again does not
        // stack a second refresh listener.
        widget.clearOnScrollListeners();
        widget.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int oldPadding, int newPadding) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Runs on each scroll step, so the arrows change as soon as the first or last page
                // enters or leaves the screen.
                PagedNavigatorView.onPagerChanged(PagedNavigatorView.this);
                super.onScrolled(recyclerView, oldPadding, newPadding);
            }
        });
    }

    public final void setPageCount(int pageCount) {
        // Page labels are 1-based, so setPageCount(3) gives [1, 2, 3]. A count below 1 gives an
        // empty range and therefore an empty list.
        IntRange pageRange = new IntRange(1, pageCount);
        PageNumberAdapter newAdapter = this.pageAdapter;
        if (newAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageRecyclerViewAdapter");
        }

        newAdapter.setPages(CollectionsKt.toList(pageRange));
    }

    public final void setSelectedPostion(int position) {
        PageNumberAdapter newAdapter = this.pageAdapter;
        if (newAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pageRecyclerViewAdapter");
        }

        // Comparing with the adapter's current selection means that asking again for the selected
        // page neither scrolls nor re-selects.
        if (!Integer.valueOf(newAdapter.getSelectedPosition()).equals(position)) {
            ((RecyclerView) this._$_findCachedViewById(WidgetIds.pageRecyclerView)).scrollToPosition(position);
            newAdapter = this.pageAdapter;
            if (newAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pageRecyclerViewAdapter");
            }
            // The list scrolls to the position before the adapter marks it as selected.
            newAdapter.selectPage(position);
        }
    }

    // Looks up a child view by id, caching the views that were found
    public View _$_findCachedViewById(int id) {
        // Views that are found are kept in the map for the life of this view, so each later lookup
        // for the same id skips findViewById.
        Map<Integer, View> cache = this._$_findViewCache;
        View widget = cache.get(id);
        if (widget == null) {
            widget = this.findViewById(id);
            if (widget == null) {
                // A miss is not cached, so a later call searches again.
                return null;
            }

            cache.put(id, widget);
        }

        return widget;
    }

    public PagedNavigatorView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only the defStyleAttr bit, so the attribute set is passed through and
        // defStyleAttr becomes 0.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }


    // Default-arguments constructor: bits in mask mark the arguments to replace with defaults
    public PagedNavigatorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. Any bit
        // that is clear keeps the argument as given.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}

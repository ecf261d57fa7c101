// stand-in for com.brandongogetap.stickyheaders.StickyLayoutManager (com.brandongogetap:stickyheaders; not served by the registry)
package com.brandongogetap.stickyheaders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.List;

/**
 * A vertical LinearLayoutManager that keeps a copy of the current header row (the last
 * {@link StickyHeader} item at or above the first visible row) pinned on top of the list once the
 * header row itself has scrolled out. The copy is a view holder of the list's own adapter, added to
 * the RecyclerView's parent (a FrameLayout or CoordinatorLayout, as in the library).
 */
public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler headerHandler;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder stickyHolder;
    private int stickyPosition = RecyclerView.NO_POSITION;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        super(context);
        this.headerHandler = headerHandler;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // after the parent's detaching pass: removing the copy during it leaves the parent a null child
        handler.post(this::removeSticky);
        recyclerView = null;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        if (!state.isPreLayout()) {
            // after the parent's layout pass: adding or removing the copy during it leaves the parent a null child
            handler.post(this::updateSticky);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (scrolled != 0) {
            updateSticky();
        }
        return scrolled;
    }

    private void updateSticky() {
        int first = findFirstVisibleItemPosition();
        int header = headerAtOrAbove(first);
        View headerRow = header == RecyclerView.NO_POSITION ? null : findViewByPosition(header);
        if (header == RecyclerView.NO_POSITION || (headerRow != null && headerRow.getTop() >= 0)
                || recyclerView == null || !(recyclerView.getParent() instanceof ViewGroup)) {
            removeSticky();
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int viewType = adapter.getItemViewType(header);
        if (stickyHolder == null || stickyHolder.getItemViewType() != viewType) {
            removeSticky();
            stickyHolder = adapter.createViewHolder(recyclerView, viewType);
            ViewGroup parent = (ViewGroup) recyclerView.getParent();
            parent.addView(stickyHolder.itemView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (stickyPosition != header) {
            adapter.bindViewHolder(stickyHolder, header);
            stickyPosition = header;
        }
        // The next header row pushes the pinned one up as it reaches it.
        int next = nextHeaderBelow(header);
        View nextRow = next == RecyclerView.NO_POSITION ? null : findViewByPosition(next);
        int height = stickyHolder.itemView.getHeight();
        float offset = nextRow != null && nextRow.getTop() < height ? nextRow.getTop() - height : 0;
        stickyHolder.itemView.setTranslationY(recyclerView.getTop() + offset);
    }

    private int headerAtOrAbove(int position) {
        List<?> data = headerHandler.getAdapterData();
        for (int i = Math.min(position, data.size() - 1); i >= 0; i--) {
            if (data.get(i) instanceof StickyHeader) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private int nextHeaderBelow(int position) {
        List<?> data = headerHandler.getAdapterData();
        for (int i = position + 1; i < data.size(); i++) {
            if (data.get(i) instanceof StickyHeader) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private void removeSticky() {
        if (stickyHolder != null && stickyHolder.itemView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stickyHolder.itemView.getParent()).removeView(stickyHolder.itemView);
        }
        stickyHolder = null;
        stickyPosition = RecyclerView.NO_POSITION;
    }
}

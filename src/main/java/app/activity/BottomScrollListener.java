/*
 * Reports two things from RecyclerView scroll events: when the list cannot scroll further down,
 * and, for lists using LinearLayoutManager, the position of the most visible item. That position
 * is computed by VisibleItems within the range the listener supplies. The scroll direction passed
 * to that calculation comes from dx for horizontal lists and from dy for vertical ones. Both
 * checks run on every onScrolled call.
 */
package app.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.IntRange;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BottomScrollListener extends RecyclerView.OnScrollListener {
    public static final Companion Companion = new Companion(null);
    private final OnScrolledToBottomListener onScrolledToBottomListener;
    private final OnFirstMostVisibleItemListener onFirstMostVisibleItemListener;

    public BottomScrollListener(
            final OnScrolledToBottomListener onScrolledToBottomListener,
            final OnFirstMostVisibleItemListener onFirstMostVisibleItemListener
    ) {
        Intrinsics.checkNotNullParameter(onScrolledToBottomListener, "onScrolledToBottomListener");
        Intrinsics.checkNotNullParameter(onFirstMostVisibleItemListener, "onFirstMostVisibleItemListener");

        this.onScrolledToBottomListener = onScrolledToBottomListener;
        this.onFirstMostVisibleItemListener = onFirstMostVisibleItemListener;
    }

    private void checkScrolledToBottom(final RecyclerView recyclerView) {
        // canScrollVertically(1) is false at the bottom, and also whenever the content cannot
        // scroll vertically at all. The callback therefore repeats on each scroll event while that
        // holds, horizontal lists included.
        if (!recyclerView.canScrollVertically(1)) {
            onScrolledToBottomListener.onScrolledToBottom();
        }
    }

    private void notifyFirstVisibleItem(
            final boolean isScrollingToRight,
            final LinearLayoutManager layoutManager
    ) {
        final int mostVisibleItem =
                VisibleItems.findMostVisibleItem(
                        layoutManager, isScrollingToRight, onFirstMostVisibleItemListener.getVisibleRange());

        // A result of -1 means no item qualified, so the listener is not called.
        if (mostVisibleItem != -1) {
            onFirstMostVisibleItemListener.onFirstMostVisibleItemChanged(mostVisibleItem);
        }
    }

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");

        checkScrolledToBottom(recyclerView);

        final RecyclerView.LayoutManager recyclerViewLayoutManager = recyclerView.getLayoutManager();
        // With any other layout manager, only the bottom check runs.
        final LinearLayoutManager layoutManager = recyclerViewLayoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) recyclerViewLayoutManager : null;

        if (layoutManager != null) {
            // Orientation 0 is the horizontal orientation of LinearLayoutManager.
            final boolean isHorizontalList = layoutManager.getOrientation() == 0;
            final boolean isScrollingToRight;

            if (isHorizontalList) {
                // Only positive movement counts as scrolling toward the end; a zero dx or dy
                // counts as the other direction.
                isScrollingToRight = dx > 0;
            } else {
                isScrollingToRight = dy > 0;
            }

            notifyFirstVisibleItem(isScrollingToRight, layoutManager);
        }

        super.onScrolled(recyclerView, dx, dy);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public interface OnScrolledToBottomListener {
        void onScrolledToBottom();
    }


    public interface OnFirstMostVisibleItemListener {
        void onFirstMostVisibleItemChanged(int position);

        /**
         * Limits which positions findMostVisibleItem may report.
         */
        IntRange getVisibleRange();
    }
}

/*
 * Finds which item of a LinearLayoutManager list is most on screen. The candidates are the visible
 * position range minus an excluded range. Each is scored by the visible fraction of its view, by
 * width for horizontal lists and by height otherwise. The highest score wins, and ties go to the
 * first or the last candidate as asked.
 */
package app.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VisibleItems {

    // Returns the adapter position of the item with the largest visible share outside the given range
    // (e.g. a heading), or -1
    public static final int findMostVisibleItem(LinearLayoutManager layoutManager, boolean preferLastOnTie, IntRange intRange) {
        // Thin public entry that delegates unchanged to the private implementation.
        return findMostVisibleItemIn(layoutManager, preferLastOnTie, intRange);
    }

    private static final int findMostVisibleItemIn(LinearLayoutManager layoutManager, boolean preferLastOnTie, IntRange intRange) {
        // Kotlin subtract yields a set in the order of the visible range, ascending by position.
        // For example, visible 3..6 minus 3..3 leaves 4, 5 and 6.
        Iterable visiblePositions = CollectionsKt.subtract(visibleRange(layoutManager), intRange);
        ArrayList items;

        // Local pair of a position and its visible fraction, with value equality over both fields.
        final class VisibleItem {

            private final int position;
            private final double visiblePercentage;

            public VisibleItem(int position, double visiblePercentage) {
                this.position = position;
                this.visiblePercentage = visiblePercentage;
            }

            public final int getPosition() {
                return position;
            }

            public final double getVisiblePercentage() {
                return visiblePercentage;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof VisibleItem)) {
                    return false;
                }
                VisibleItem otherVisibleItem = (VisibleItem) o;
                if (position != otherVisibleItem.position) {
                    return false;
                }
                // Fractions are compared as boxed Doubles, so two NaN values count as equal here.
                if (!Intrinsics.areEqual((Double) visiblePercentage, (Double) otherVisibleItem.visiblePercentage)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(position) * 31 + Double.hashCode(visiblePercentage);
            }

            @Override
            public String toString() {
                return "VisibleItems(position=" + position
                        + ", visiblePercentage=" + visiblePercentage + ")";
            }
        }

        // Orientation 0 is horizontal: measure by width, otherwise by height
        if (layoutManager.getOrientation() == 0) {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(visiblePositions, 10));
            Iterator it = visiblePositions.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                arrayList.add(new VisibleItem(intValue, widthFractionAt(layoutManager, intValue)));
            }
            items = arrayList;
        } else {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(visiblePositions, 10));

            Iterator it2 = visiblePositions.iterator();
            while (it2.hasNext()) {
                int intValue2 = ((Number) it2.next()).intValue();
                arrayList2.add(new VisibleItem(intValue2, heightFractionAt(layoutManager, intValue2)));
            }
            items = arrayList2;
        }

        // No candidates gives -1. This happens when the range was empty or every visible position
        // was excluded.
        VisibleItem best = (VisibleItem) CollectionsKt.firstOrNull(items);
        if (best == null) {
            return -1;
        }

        Iterator it3 = items.iterator();
        while (it3.hasNext()) {
            // The first item is compared with itself, which changes nothing. A strictly greater
            // score always wins, and an equal one wins only with preferLastOnTie. Fractions 4:1.0,
            // 5:1.0 and 6:0.4 give 4 without the flag and 5 with it.
            VisibleItem item = (VisibleItem) it3.next();

            double visiblePercentage = item.getVisiblePercentage();
            boolean better;
            if (visiblePercentage > best.getVisiblePercentage()) {
                better = true;
            } else {
                better = preferLastOnTie && visiblePercentage == best.getVisiblePercentage();
            }
            if (better) {
                best = item;
            }
        }
        return best.getPosition();
    }

    /**
     * Spans the first and last positions that have any part on screen, as reported by the layout
     * manager.
     */
    public static final IntRange visibleRange(LinearLayoutManager layoutManager) {
        Intrinsics.checkNotNullParameter(layoutManager, "<this>");
        return new IntRange(layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition());
    }

    private static final double visibleHeightFraction(View view) {
        Rect rect = new Rect();
        boolean visible = view.getLocalVisibleRect(rect);
        // A view 200 px tall with 50 px unclipped gives 0.25. getLocalVisibleRect returns false
        // when none of the view is visible, and that forces 0.0.
        double fraction = (double) rect.height() / view.getMeasuredHeight();
        return !visible ? 0.0 : fraction;
    }

    private static final double heightFractionAt(LinearLayoutManager linearLayoutManager, int adapterPosition) {
        // A position with no laid-out view scores 0.0 rather than failing.
        View layout = linearLayoutManager.findViewByPosition(adapterPosition);
        return layout != null ? visibleHeightFraction(layout) : 0.0;
    }

    private static final double visibleWidthFraction(View view) {
        Rect rect = new Rect();
        boolean visible = view.getLocalVisibleRect(rect);
        // Same as the height case along the horizontal axis: a view 300 px wide with 150 px
        // visible gives 0.5.
        double fraction = (double) rect.width() / view.getMeasuredWidth();
        return !visible ? 0.0 : fraction;
    }

    private static final double widthFractionAt(LinearLayoutManager linearLayoutManager, int adapterPosition) {
        View layout = linearLayoutManager.findViewByPosition(adapterPosition);
        return layout != null ? visibleWidthFraction(layout) : 0.0;
    }
}

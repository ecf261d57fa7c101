/*
 * Static helpers that hand an ItemList's contents, via its fold method, to a function:
 * countMatching counts the items a predicate accepts, and lastItem returns the final item through
 * LastItemGetter.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ListUtils {
    public static final <T> int countMatching(lists.ItemList<T> itemList, Function1<? super T, Boolean> predicate) {
        return countMatchingItems(itemList, predicate);
    }

    public static final <T> T lastItem(lists.ItemList<T> itemList) {
        return lastItemOf(itemList);
    }

    private static final <T> int countMatchingItems(lists.ItemList<T> base, final Function1<? super T, Boolean> predicate) {
        return ((Number) base.fold(new Function1<Collection<? extends T>, Integer>() {
            @Override
            public Integer invoke(Collection<? extends T> items) {
                Intrinsics.checkNotNullParameter(items, "it");
                int count = 0;
                for (T item : items) {
                    // The count rises only for accepted items; if it wraps past Integer.MAX_VALUE
                    // to a negative value, throwCountOverflow raises an error rather than
                    // returning a wrong count.
                    if (((Boolean) predicate.invoke(item)).booleanValue() && (count = count + 1) < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
                return count;
            }
        })).intValue();
    }

    private static final <T> T lastItemOf(lists.ItemList<T> base) {
        return (T) base.fold(LastItemGetter.INSTANCE);
    }
}

/*
 * A stateless one-argument function that returns a collection's last element; its shared INSTANCE
 * is what ListUtils passes to ItemList.fold.
 */
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LastItemGetter extends Lambda implements Function1 {
    public static final LastItemGetter INSTANCE = new LastItemGetter();

    LastItemGetter() {
        super(1);
    }

    public final Object invoke(Collection items) {
        Intrinsics.checkNotNullParameter(items, "it");
        // CollectionsKt.last throws NoSuchElementException when the collection is empty.
        return CollectionsKt.last((Iterable) items);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Collection) o);
    }
}

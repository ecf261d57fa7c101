/*
 * Static helpers that filter, search, map, reduce and index lists using RxJava function objects,
 * plus size and emptiness checks that accept null. The search helpers report a miss with an empty
 * Optional rather than null or -1. The reverse and indexed views iterate the list passed in
 * directly, so their remove calls change the caller's list.
 */
package com.galneno.data.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import rx.functions.Func1;
import rx.functions.Func2;

import com.annimon.stream.Optional;

public class CollectionUtils {

    /**
     * Returns a new list that keeps the input order and leaves the input unchanged.
     */
    public static <T> List<T> filter(List<T> collection, Func1<T, Boolean> filterFn) {
        List<T> result = new ArrayList<>();
        for (T item : collection) {
            if (filterFn.call(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> Optional<T> find(Collection<T> collection, Func1<T, Boolean> findFn) {
        for (T item : collection) {
            if (findFn.call(item)) {
                return Optional.of(item);
            }
        }
        return Optional.empty();
    }

    /**
     * A key whose stored value is null counts as absent, so valueToInsert replaces that null and
     * is returned.
     */
    public static <T> T getFromMapOrInsert(String key, Map map, T valueToInsert) {
        if (map.get(key) != null) {
            return (T) map.get(key);
        } else {
            map.put(key, valueToInsert);
            return valueToInsert;
        }
    }

    /**
     * A null collection gives 0 instead of throwing.
     */
    public static <T> int getSize(Collection<T> collection) {
        return isEmpty(collection) ? 0 : collection.size();
    }

    public static int getSize(Map map) {
        return isEmpty(map) ? 0 : map.size();
    }

    /**
     * True only for a non-null collection with at least one element.
     */
    public static boolean hasData(Collection collection) {
        return collection != null && collection.size() > 0;
    }

    public static boolean hasData(Map map) {
        return map != null && map.size() > 0;
    }

    /**
     * Returns the zero-based position of the first match; for example, [a, b, b] searched for b
     * gives 1.
     */
    public static <T> Optional<Integer> indexOfFirst(List<T> collection, Func1<T, Boolean> findFn) {
        int size = collection.size();
        for (int i = 0; i < size; i++) {
            T thisItem = collection.get(i);
            if (findFn.call(thisItem)) {
                return Optional.of(i);
            }
        }
        return Optional.empty();
    }

    public static boolean isEmpty(Collection collection) {
        return !hasData(collection);
    }

    public static boolean isEmpty(Map map) {
        return !hasData(map);
    }

    /**
     * getSize presizes the result list, but the loop still needs a non-null list; the output order
     * follows the input order.
     */
    public static <T, R> List<R> map(
            List<T> collection, Func1<T, R> map) {
        List<R> mappedItems = new ArrayList<>(getSize(collection));
        for (T item : collection) {
            mappedItems.add(map.call(item));
        }
        return mappedItems;
    }

    /**
     * Folds from the left: [1, 2, 3] with 0 and addition computes ((0+1)+2)+3 = 6, and an empty
     * list returns initialValue unchanged.
     */
    public static <T, R> R reduce(List<T> collection, R initialValue, Func2<R, T, R> reduce) {
        for (T item : collection) {
            initialValue = reduce.call(initialValue, item);
        }
        return initialValue;
    }

    /**
     * Each call to iterator() starts a fresh ListIterator at the end of the list, so the view can
     * be looped over more than once; remove deletes the last returned element from the underlying
     * list.
     */
    public static <T> Iterable<T> reverse(final List<T> list) {
        return () -> new Iterator<T>() {
            private final ListIterator listIterator = list.listIterator(list.size());

            @Override
            public boolean hasNext() {
                return listIterator.hasPrevious();
            }

            @Override
            public T next() {
                return (T) listIterator.previous();
            }

            @Override
            public void remove() {
                listIterator.remove();
            }
        };
    }

    /**
     * Bounds-checked lookup: an index of -1, or 3 on a three-element list, gives defaultValue.
     */
    public static <T> T valueOrDefault(List<T> collection, int index, T defaultValue) {
        return index > -1 && index < collection.size() ? collection.get(index) : defaultValue;
    }

    /**
     * A key mapped to null is treated like a missing key and yields defaultValue.
     */
    public static <K, V> V valueOrDefault(Map<K, V> collection, K index, V defaultValue) {
        V value = collection.get(index);
        return value != null ? value : defaultValue;
    }

    /**
     * position belongs to the Iterable, not to each iterator, and is never reset. It starts at -1
     * and next() increments it before returning, so during the first loop the current element's
     * index reads 0, 1, 2, and a second loop keeps counting upward from where the first ended.
     */
    public static <T> IterableWithIndex<T> zipWithIndex(final List<T> list) {
        return new IterableWithIndex<T>() {
            private int position = -1;

            @Override
            public int index() {
                return position;
            }

            @Override
            public Iterator<T> iterator() {
                final Iterator<T> listIterator = list.iterator();
                return new Iterator<T>() {
                    @Override
                    public boolean hasNext() {
                        return listIterator.hasNext();
                    }

                    @Override
                    public T next() {
                        position++;
                        return listIterator.next();
                    }

                    @Override
                    public void remove() {
                        listIterator.remove();
                    }
                };
            }
        };
    }

    /**
     * An Iterable that also reports the index of the element it most recently returned.
     */
    interface IterableWithIndex<T> extends Iterable<T> {
        int index();
    }
}

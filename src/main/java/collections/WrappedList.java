/*
 * A java.util.List backed by a private lists.ItemList, to which the List operations are forwarded,
 * plus countMatching and lastItem, which go through ListUtils and ItemList.fold. Kotlin Intrinsics
 * checks reject null collection or predicate arguments before anything reaches the ItemList.
 */
package collections;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class WrappedList<E> implements List<E>, KMappedMarker {
    /**
     * The sole storage: every element read or written through this wrapper lives here.
     */
    private final lists.ItemList<E> items = new lists.ItemList<>();

    /**
     * Counts the elements for which predicate returns true; a null predicate fails at the check
     * before any element is visited.
     */
    public final int countMatching(Function1<? super E, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        return ListUtils.countMatching(items, predicate);
    }

    @Override
    public void add(int i, E e) {
        items.add(i, e);
    }

    @Override
    public boolean add(E e) {
        return items.add(e);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return items.addAll(i, collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return items.addAll(collection);
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean contains(Object e) {
        return items.contains(e);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return items.containsAll(collection);
    }

    /**
     * Folds the ItemList with LastItemGetter, so it reads the final element as of the call.
     */
    public final E lastItem() {
        return ListUtils.lastItem(items);
    }

    public int getSize() {
        return items.size();
    }

    /**
     * The int argument selects ItemList.remove(int), so removal is by index, and remove(int) below
     * delegates here.
     */
    public E removeAt(int i) {
        return items.remove(i);
    }

    @Override
    public E get(int i) {
        return items.get(i);
    }

    @Override
    public int indexOf(Object e) {
        return items.indexOf(e);
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int lastIndexOf(Object e) {
        return items.lastIndexOf(e);
    }

    @Override
    public ListIterator<E> listIterator() {
        return items.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int i) {
        return items.listIterator(i);
    }

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    @Override
    public boolean remove(Object e) {
        // Removes by equality, because the argument is typed Object.
        return items.remove(e);
    }

    @Override
    public boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return items.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return items.retainAll(collection);
    }

    @Override
    public E set(int i, E e) {
        return items.set(i, e);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public List<E> subList(int i, int i2) {
        return items.subList(i, i2);
    }

    @Override
    public Object[] toArray() {
        // Kotlin's CollectionToArray fills the array from this list's size and iterator.
        return CollectionToArray.toArray(this);
    }

    @Override
    public <T> T[] toArray(T[] tArr) {
        // As the Collection.toArray(T[]) contract requires, the given array is reused when it is
        // large enough, and otherwise a new array of its component type is made.
        return (T[]) CollectionToArray.toArray(this, tArr);
    }
}

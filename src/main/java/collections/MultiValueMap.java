/*
 * Maps each key to a mutable list of values, with keys kept in insertion order; add creates the
 * list on first use and appends afterwards, duplicates included.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MultiValueMap<T, U> {
    private final Map<T, List<U>> map = new LinkedHashMap<>();

    public final void add(T key, U value) {
        List<U> list = this.map.get(key);
        if (list != null) {
            list.add(value);
        } else {
            this.map.put(key, CollectionsKt.mutableListOf(value));
        }
    }

    public final List<U> getValues(T key) {
        // Returns null for a key that was never added.
        return this.map.get(key);
    }

    public final void removeValue(T key, U value) {
        List<U> v = this.map.get(key);
        if (v != null) {
            v.remove(value);
        }
    }
}

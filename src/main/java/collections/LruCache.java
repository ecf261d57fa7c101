/*
 * Insertion-ordered map capped at maxSize: put makes its key the newest, then evicts the oldest
 * entry once the size exceeds the cap; get leaves the order alone.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache<T, U> {
    private final int maxSize;
    private final LinkedHashMap<T, U> map = new LinkedHashMap<>();

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    private final void evictIfNeeded() {
        if (this.map.size() > this.maxSize) {
            Object key = ((Map.Entry) this.map.entrySet().iterator().next()).getKey();
            if (key != null) {
                this.map.remove(key);
            }
        }
    }

    public final U get(T key) {
        return this.map.get(key);
    }

    public final void put(T key, U value) {
        // Removing first moves an existing key to the end; LinkedHashMap.put alone keeps the key
        // at its old position.
        this.map.remove(key);
        this.map.put(key, value);
        evictIfNeeded();
    }
}

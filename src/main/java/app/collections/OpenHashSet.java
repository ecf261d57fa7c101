/*
 * Keeps a set of non-null items in one array using linear probing. The array length is always a
 * power of two, so `hash(x) & mask` picks the home slot. `add` puts an item in the first empty
 * slot after its home and doubles the table through `rehash` once `size` reaches `threshold`.
 * `remove` uses backward shifting in place of tombstones, so a null slot always ends a probe chain
 * for both lookups and inserts. `toArray` hands out the live array, null gaps included.
 */
package app.collections;

/** Open-addressing hash set. */
public final class OpenHashSet<T> {

    /**
     * Each slot holds one item, or null when the slot is free; every search stops at the first
     * null it meets.
     */
    T[] table;

    /**
     * Equal to `table.length - 1`; it is valid as a bit mask only because the length is a power of
     * two.
     */
    int mask;

    int size;

    /**
     * The size at which `add` triggers a doubling. With the default constructor this is 16 * 0.75
     * = 12.
     */
    int threshold;

    final float loadFactor;

    public OpenHashSet() {
        this(16, 0.75f);
    }

    @SuppressWarnings("unchecked")
    public OpenHashSet(final int expectedSize, final float loadFactor) {
        this.loadFactor = loadFactor;
        // Rounds the requested capacity to a power of two so the mask trick works; the default 16
        // stays 16.
        int c = io.reactivex.internal.util.Pow2.roundToPowerOfTwo( expectedSize);
        mask = c - 1;

        threshold = (int)(c * loadFactor);
        table = (T[])new Object[c];
    }

    /**
     * Spreads the hash code: the multiply mixes low bits upward, and the xor folds the high half
     * back down, so the masked low bits depend on the whole hash code.
     */
    static int hash(final int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    /**
     * Add an item for hashing.
     *
     * @param item the item to add
     *
     * @return true if the item was not already in the set, false otherwise
     */
    public boolean add( T item) {
        T[] a = table;
        int m = mask;
        // A null item throws here, because `hashCode` is called on it.
        int pos = hash(item.hashCode()) & m;

        T curr = a[pos];

        if (curr != null) {
            if (curr.equals(item)) {
                return false;
            }
            // Walks forward and wraps through the mask. The loop ends only because an empty slot
            // exists, which the threshold keeps while the load factor is below 1.
            for (;;) {
                pos = (pos + 1) & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(item)) {
                    return false;
                }
            }
        }
        a[pos] = item;

        // The size is counted before the check, so in a 16-slot table the 12th new item doubles it
        // to 32.
        if (++size >= threshold) {
            rehash();
        }

        return true;
    }

    /**
     * Returns the raw keys table for direct traversal.
     *
     * @return the raw keys table, may have gaps
     */
    public Object[] toArray() {
        // Returns the backing array itself, not a copy. Its length exceeds `size`, and callers
        // must skip null slots.
        return table;
    }

    void rehash() {
        T[] a = table;
        int n = a.length;
        int c = n << 1;
        int m = c - 1;

        @SuppressWarnings("unchecked")
        T[] b = (T[])new Object[c];

        // Scans the old table downward, skipping nulls, exactly `size` times; this holds only
        // while `size` equals the number of non-null slots.
        for (int j = size; j-- != 0;) {
            Object k;
            do {
                k = a[--n];
            } while (k == null);
            // No equality test is needed here because the items being moved are already distinct.
            int pos = hash(k.hashCode()) & m;
            if (b[pos] != null) {
                for (;;) {
                    pos = (pos + 1) & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[n];
        }
        mask = m;

        threshold = (int)(c * loadFactor);

        table = b;
    }

    /**
     * Removes the given item.
     *
     * @param k the item to remove
     *
     * @return true if the set contained the item, false otherwise
     */
    public boolean remove(T k) {
        T[] a = table;
        int m = mask;
        int pos = hash(k.hashCode()) & m;

        T curr = a[pos];

        if (curr == null) {
            return false;
        }
        if (curr.equals(k)) {
            return backwardShift(pos, a, m);
        }
        for (;;) {
            pos = (pos + 1) & m;
            curr = a[pos];
            if (curr == null) {
                return false;
            }
            if (curr.equals(k)) {
                return backwardShift(pos, a, m);
            }
        }
    }

    @SuppressWarnings("unchecked")
    boolean backwardShift(int pos, T[] a, int m) {
        --size;

        for (;;) {
            int last = pos;
            Object k;
            do {
                pos = (pos + 1) & m;
                k = a[pos];
                if (k == null) {
                    a[last] = null;
                    return true;
                }

                int slot = hash(k.hashCode()) & m;
                // The entry at `pos` may stay put only if its home slot lies cyclically in (last,
                // pos]. Otherwise it is moved into the hole. With mask 7, last=3 and pos=5: a home
                // of 4 stays, a home of 2 moves. Wrapped case, last=7 and pos=1: a home of 0
                // stays, a home of 6 moves.
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
            } while (true);

            // The moved entry's old slot becomes the new hole, and the scan goes on from there.
            a[last] = (T) k;
        }
    }
}

/*
 * Provides three-way comparisons for int and long, a null check that returns its argument, and a
 * null-safe equality predicate for RxJava.
 */
package util;

/**
 * Helpers for comparing primitives and checking references for null.
 */
public final class Objects2 {

    public static int compareInts(int a, int b) {
        // Compares instead of subtracting, so compareInts(Integer.MIN_VALUE, 1) gives -1 rather
        // than a wrapped positive result.
        return a < b ? -1 : (a > b ? 1 : 0);
    }

    public static int compareLongs(long a, long b) {
        return a < b ? -1 : (a > b ? 1 : 0);
    }

    public static <T> T requireNonNull(T obj, String msg) {
        if (obj == null) {
            throw new NullPointerException(msg);
        }
        return obj;
    }

    static final io.reactivex.functions.BiPredicate<Object, Object> NO_OP = new NoOp();

    static final class NoOp implements io.reactivex.functions.BiPredicate<Object, Object> {
        @Override
        public boolean test(Object a, Object b) {
            // Two nulls count as equal, and null against a non-null value does not.
            return a == null ? b == null : a.equals(b);
        }
    }
}

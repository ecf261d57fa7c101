package app.util.concurrent;

import ce.h_2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import wd.r_2;

/**
 * These are property delegate accessors backed by atomic holders. Each get or set is a single
 * atomic read or write, never a compare-and-set.
 */
public final class AtomicDelegatesKt {
    public static final boolean getValue(AtomicBoolean atomicBoolean, Object thisRef, h_2<?> property) {
        r_2.e(atomicBoolean, "$this$getValue");
        r_2.e(property, "prop");
        return atomicBoolean.get();
    }

    public static final void setValue(AtomicBoolean atomicBoolean, Object thisRef, h_2<?> property, boolean value) {
        r_2.e(atomicBoolean, "$this$setValue");
        r_2.e(property, "prop");
        atomicBoolean.set(value);
    }

    public static final <T> void setValue(AtomicReference<T> atomicReference, Object thisRef, h_2<?> property, T value) {
        r_2.e(atomicReference, "$this$setValue");
        r_2.e(property, "prop");
        atomicReference.set(value);
    }
}

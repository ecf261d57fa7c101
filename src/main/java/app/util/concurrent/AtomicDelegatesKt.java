/*
 * Lets an AtomicBoolean back a boolean property for reads and writes, and an AtomicReference back
 * a property for writes. Each call passes straight through to get or set. thisRef is never read,
 * and the property is only checked for null.
 */
package app.util.concurrent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;


public final class AtomicDelegatesKt {
    public static final boolean getValue(AtomicBoolean atomicBoolean, Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "$this$getValue");
        Intrinsics.checkNotNullParameter(property, "prop");
        return atomicBoolean.get();
    }

    public static final void setValue(AtomicBoolean atomicBoolean, Object thisRef, KProperty<?> property, boolean value) {
        Intrinsics.checkNotNullParameter(atomicBoolean, "$this$setValue");
        Intrinsics.checkNotNullParameter(property, "prop");
        atomicBoolean.set(value);
    }

    /**
     * Stores the value as given, with no comparison against the current one.
     */
    public static final <T> void setValue(AtomicReference<T> atomicReference, Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(atomicReference, "$this$setValue");
        Intrinsics.checkNotNullParameter(property, "prop");
        atomicReference.set(value);
    }
}

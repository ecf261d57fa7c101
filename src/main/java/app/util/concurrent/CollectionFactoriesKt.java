package app.util.concurrent;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import wd.s_2;

public final class CollectionFactoriesKt {
    public static final List<oc.b_2<?>> newCopyOnWriteList() {
        // Iterators work on a snapshot, so adding during iteration does not throw.
        return new CopyOnWriteArrayList();
    }

    public static final <T, R> Map<T, R> newLinkedHashMap() {
        // Insertion order is kept when iterating.
        return new LinkedHashMap();
    }

    public static final <T> Set<T> newLinkedHashSet() {
        return new LinkedHashSet();
    }

    // Every thread starts with the default value; the returned getter reads the current thread's value.
    public static final <T> kotlin.jvm.functions.Function0<T> newThreadLocal(T defaultValue) {
        final ThreadLocal<T> threadLocal = new ThreadLocal<T>() {
            @Override
            protected T initialValue() {
                return defaultValue;
            }
        };
        threadLocal.set(defaultValue);
        final class ThreadLocalGetter extends s_2<T> implements kotlin.jvm.functions.Function0<T> {
            ThreadLocalGetter() {
                super(0);
            }

            @Override
            public final T d() {
                // Threads other than the creating one read the default value, because it is the
                // ThreadLocal's initial value.
                return threadLocal.get();
            }
        }
        return new ThreadLocalGetter();
    }
}

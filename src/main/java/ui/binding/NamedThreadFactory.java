/*
 * Creates daemon threads named by a prefix plus a running counter, each with a fixed stack size.
 */
package ui.binding;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory extends AtomicLong implements ThreadFactory {

    private final String namePrefix;
    private final long stackSize;

    public NamedThreadFactory(String namePrefix, long stackSize) {
        this.namePrefix = namePrefix;
        this.stackSize = stackSize;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The factory itself is the AtomicLong, so incrementAndGet numbers the threads 1, 2, 3 in
        // turn: the prefix "io-" yields io-1, then io-2.
        Thread thread = new Thread(null, runnable, namePrefix + incrementAndGet(), stackSize);
        thread.setDaemon(true);
        return thread;
    }
}

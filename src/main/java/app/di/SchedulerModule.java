/*
 * Supplies RxJava schedulers and a database Handler: the computation, io and main-thread
 * schedulers are RxJava's shared instances, a cached-thread scheduler is built over a given
 * ThreadFactory, and the Handler runs on a HandlerThread it starts itself.
 */
package app.di;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.schedulers.CachedThreadScheduler;
import rx.schedulers.Schedulers;

import ui.binding.NamedThreadFactory;

public final class SchedulerModule {
    /**
     * Each call builds a new scheduler with its own worker pool over the given thread factory,
     * unlike the shared schedulers below.
     */
    public Scheduler createCachedScheduler(ThreadFactory threadFactory) {
        return new CachedThreadScheduler(threadFactory);
    }

    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    ThreadFactory createThreadFactory() {
        // Threads made by this factory carry the given name prefix.
        return new NamedThreadFactory("RxIoCustomScheduler-", 0L);
    }

    public Handler createDatabaseHandler() {
        HandlerThread ht = new HandlerThread("course_repository_database_thread", 10);
        // start must come before getLooper: on a thread that is not alive getLooper returns null,
        // and the Handler constructor would then fail.
        ht.start();
        return new Handler(ht.getLooper());
    }

    public Scheduler ioScheduler() {
        // The pool is created but not used; the shared io scheduler is returned.
        Executors.newFixedThreadPool(3);

        return Schedulers.io();
    }

    /**
     * Returns the same shared instance that ioScheduler returns.
     */
    public Scheduler backgroundScheduler() {
        return Schedulers.io();
    }

    public Scheduler mainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public interface SchedulerProvider {
        Scheduler computationScheduler();

        Scheduler ioScheduler();

        Scheduler mainThreadScheduler();

        Scheduler databaseScheduler();

        Scheduler newThreadScheduler();
    }
}

/*
 * Creates RxJava 2 scheduler singletons at class load, passing each through RxJavaPlugins so that
 * installed init hooks can replace them. Each Holder class creates its scheduler only when its
 * Callable's call first touches it. So the real scheduler is built only if the plugin actually
 * calls the Callable. Trampoline skips the plugins and uses the shared instance. fromExecutor
 * builds a new scheduler per call, and synchronizedIoScheduler applies the runtime IO hook on each
 * call.
 */
package scheduling;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;


/**
 * Static factory methods for returning standard {@link Scheduler} instances.
 * <p>
 */
public final class Schedulers2 {

    /**
     * RxJavaPlugins.initIoScheduler calls the Callable unless an init handler is set, in which
     * case the handler receives the Callable instead.
     */
    static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new IoCallable());
    static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new SingleCallable());
    static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new ComputationCallable());
    /**
     * Not routed through any init hook.
     */
    static final Scheduler trampolineScheduler = TrampolineScheduler.instance();
    static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new NewThreadCallable());


    static final class IoHolder {
        /**
         * The holder class, and with it the IoScheduler, is initialised on first access from
         * IoCallable.call.
         */
        static final Scheduler instance = new IoScheduler();
    }

    static final class IoCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return IoHolder.instance;
        }
    }

    static final class SingleHolder {
        static final Scheduler instance = new SingleScheduler();
    }

    static final class SingleCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final Scheduler instance = new ComputationScheduler();
    }

    static final class ComputationCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final Scheduler instance = new NewThreadScheduler();
    }

    static final class NewThreadCallable implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadHolder.instance;
        }
    }

    public static Scheduler fromExecutor(Executor executor) {
        // A new scheduler on each call, running work on the given executor.
        return new ExecutorScheduler(executor, false);
    }

    public static Scheduler synchronizedIoScheduler() {
        // Applies the current onIoScheduler hook, if any, each time it is called; without a hook
        // the stored IO scheduler is returned.
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }
}

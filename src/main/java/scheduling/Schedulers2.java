package scheduling;

import ed.l_2;
import ed.m_2;

import gd.a_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import vc.d_2;

/**
 * Static factory methods for returning standard {@link Scheduler} instances.
 * <p>
 */
public final class Schedulers2 {

    /**
     * Each holder class loads only when its Callable first runs, so each scheduler instance is
     * created at most once and only on demand.
     */
    static final d_2 ioScheduler = a_2.g(new IoCallable());
    static final d_2 singleScheduler = a_2.d(new SingleCallable());
    static final d_2 computationScheduler = a_2.e(new ComputationCallable());
    /**
     * The trampoline scheduler is taken directly, without a holder.
     */
    static final d_2 trampolineScheduler = m_2.d();
    static final d_2 newThreadScheduler = a_2.f(new NewThreadCallable());


    static final class IoHolder {
        static final d_2 instance = new l_2();
    }

    static final class IoCallable implements Callable<d_2> {
        @Override
        public d_2 call() {
            return IoHolder.instance;
        }
    }

    static final class SingleHolder {
        static final d_2 instance = new ed.b_2();
    }

    static final class SingleCallable implements Callable<d_2> {
        @Override
        public d_2 call() {
            return SingleHolder.instance;
        }
    }

    static final class ComputationHolder {
        static final d_2 instance = new ed.e_2();
    }

    static final class ComputationCallable implements Callable<d_2> {
        @Override
        public d_2 call() {
            return ComputationHolder.instance;
        }
    }

    static final class NewThreadHolder {
        static final d_2 instance = new ed.f_2();
    }

    static final class NewThreadCallable implements Callable<d_2> {
        @Override
        public d_2 call() {
            return NewThreadHolder.instance;
        }
    }

    public static d_2 fromExecutor(Executor executor) {
        // Each call makes a new scheduler around the given executor; nothing is cached.
        return new ed.d_2(executor, false);
    }

    public static d_2 synchronizedIoScheduler() {
        // Built on the shared io scheduler above rather than on a fresh one.
        return a_2.l(ioScheduler);
    }
}

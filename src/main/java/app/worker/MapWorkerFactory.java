package app.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import b1.v_2;

import jd.a_2;

/**
 * Builds each worker from a fresh bindings component made for that call's WorkerParameters,
 * looking up the provider by the worker's class.
 */
public final class MapWorkerFactory extends v_2 {

    private final WorkerBindings.Builder subComponentBuilder;

    public MapWorkerFactory(WorkerBindings.Builder subComponentBuilder) {
        this.subComponentBuilder = subComponentBuilder;
    }

    @Nullable
    @Override
    public ListenableWorker a(@NonNull Context appContext, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        try {
            // A name that loads but is not an RxWorker subclass throws ClassCastException, which
            // is not caught here.
            Class<? extends RxWorker> clazz =
                    Class.forName(workerClassName).asSubclass(RxWorker.class);

            a_2<RxWorker> rxWorkerProducer = subComponentBuilder
                    .withParameters(workerParameters)
                    .build()
                    .getWorkerProviders()
                    .get(clazz);

            RxWorker worker = null;

            // Returns null when no provider is registered for the class.
            if (rxWorkerProducer != null) {
                worker = rxWorkerProducer.get();
            }

            return worker;
        } catch (ClassNotFoundException e) {
            // The factory method declares no checked exceptions, so the original one is rethrown unchecked.
            throw rethrow(e);
        }
    }

    /**
     * The generic cast is erased, so the checked exception leaves unwrapped; the return type only
     * lets callers write "throw rethrow(e)", as it never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import androidx.work.WorkerFactory;

import javax.inject.Provider;

/**
 * Builds each worker from a fresh bindings component made for that call's WorkerParameters,
 * looking up the provider by the worker's class.
 */
public final class MapWorkerFactory extends WorkerFactory {

    private final WorkerBindings.Builder subComponentBuilder;

    public MapWorkerFactory(WorkerBindings.Builder subComponentBuilder) {
        this.subComponentBuilder = subComponentBuilder;
    }

    @Nullable
    @Override
    public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String workerClassName, @NonNull WorkerParameters workerParameters) {
        try {
            // A name that loads but is not an RxWorker subclass throws ClassCastException, which
            // is caught below so that null is returned.
            Class<? extends RxWorker> clazz =
                    Class.forName(workerClassName).asSubclass(RxWorker.class);

            Provider<RxWorker> rxWorkerProducer = subComponentBuilder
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
        } catch (ClassCastException e) {
            // Not an RxWorker; returning null lets the default factory build it.
            return null;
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

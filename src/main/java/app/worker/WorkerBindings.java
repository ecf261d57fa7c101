/*
 * Maps each RxWorker class to its provider. MapWorkerFactory builds one per worker request,
 * passing the WorkerParameters before build.
 */
package app.worker;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

public interface WorkerBindings {

    Map<Class<? extends RxWorker>, Provider<RxWorker>> getWorkerProviders();

    interface Builder {

        Builder withParameters(WorkerParameters workerParameters);

        WorkerBindings build();
    }
}

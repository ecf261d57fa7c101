/*
 * Dagger factory that builds a new DownloadWorker on each get() call. It takes the worker's
 * context and WorkerParameters from the injected providers, then passes the worker and the AppRoot
 * instance to DownloadWorkerBinder.bindSettings.
 */
package app.auth;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galneno.gaia.support.DownloadWorker;

import app.di3.AppRoot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadWorkerFactory implements Factory<DownloadWorker> {
    private final Provider<Context> contextProvider;
    private final Provider<WorkerParameters> workerParamsProvider;
    private final Provider<AppRoot> dependencyProvider;

    public DownloadWorkerFactory(final Provider<Context> contextProvider,
                                 final Provider<WorkerParameters> workerParamsProvider,
                                 final Provider<AppRoot> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.workerParamsProvider = workerParamsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Static entry point that wraps the three providers in a new factory.
     */
    public static Factory<DownloadWorker> create(final Provider<Context> contextProvider,
                                             final Provider<WorkerParameters> workerParamsProvider,
                                             final Provider<AppRoot> dependencyProvider) {
        return new DownloadWorkerFactory(contextProvider, workerParamsProvider, dependencyProvider);
    }

    @Override
    public DownloadWorker get() {
        // The providers are queried on every call, so each worker gets whatever values they supply
        // at that moment.
        final DownloadWorker worker = new DownloadWorker(contextProvider.get(), workerParamsProvider.get());
        // Binding happens before the worker is returned, so callers receive it already passed
        // through bindSettings.
        DownloadWorkerBinder.bindSettings(worker, dependencyProvider.get());
        return worker;
    }
}

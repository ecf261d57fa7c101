package app.auth;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.galneno.gaia.support.DownloadWorker;

import app.di3.AppRoot;

import sc.b_2;

import jd.a_2;

/**
 * Builds a new DownloadWorker on every get(), reading each provider again each time.
 */
public final class DownloadWorkerFactory implements b_2<DownloadWorker> {
    private final a_2<Context> contextProvider;
    private final a_2<WorkerParameters> workerParamsProvider;
    private final a_2<AppRoot> dependencyProvider;

    public DownloadWorkerFactory(final a_2<Context> contextProvider,
                                 final a_2<WorkerParameters> workerParamsProvider,
                                 final a_2<AppRoot> dependencyProvider) {
        this.contextProvider = contextProvider;
        this.workerParamsProvider = workerParamsProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static b_2<DownloadWorker> create(final a_2<Context> contextProvider,
                                             final a_2<WorkerParameters> workerParamsProvider,
                                             final a_2<AppRoot> dependencyProvider) {
        // Each call returns a new factory holding the given providers.
        return new DownloadWorkerFactory(contextProvider, workerParamsProvider, dependencyProvider);
    }

    @Override
    public DownloadWorker get() {
        final DownloadWorker worker = new DownloadWorker(contextProvider.get(), workerParamsProvider.get());
        // Settings are bound before the worker is returned, so no caller ever receives an unbound
        // worker.
        DownloadWorkerBinder.bindSettings(worker, dependencyProvider.get());
        return worker;
    }
}

/*
 * Dagger factory that builds a new MapWorkerFactory on each get(), taking a fresh
 * WorkerBindings.Builder from the provider each time. create only wraps the provider, and nothing
 * is cached.
 */
package app.worker;

import javax.inject.Provider;

public final class MapWorkerFactoryProvider implements dagger.internal.Factory<MapWorkerFactory> {

    private final Provider<WorkerBindings.Builder> builderProvider;

    public MapWorkerFactoryProvider(final Provider<WorkerBindings.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    public static dagger.internal.Factory<MapWorkerFactory> create(final Provider<WorkerBindings.Builder> builderProvider) {
        return new MapWorkerFactoryProvider(builderProvider);
    }

    @Override
    public MapWorkerFactory get() {
        return new MapWorkerFactory(builderProvider.get());
    }
}

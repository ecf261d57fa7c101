package app.worker;

import jd.a_2;

/**
 * Every get() builds a new MapWorkerFactory with a fresh builder; nothing is cached.
 */
public final class MapWorkerFactoryProvider implements sc.b_2<MapWorkerFactory> {

    private final a_2<WorkerBindings.Builder> builderProvider;

    public MapWorkerFactoryProvider(final a_2<WorkerBindings.Builder> builderProvider) {
        this.builderProvider = builderProvider;
    }

    public static sc.b_2<MapWorkerFactory> create(final a_2<WorkerBindings.Builder> builderProvider) {
        return new MapWorkerFactoryProvider(builderProvider);
    }

    @Override
    public MapWorkerFactory get() {
        return new MapWorkerFactory(builderProvider.get());
    }
}

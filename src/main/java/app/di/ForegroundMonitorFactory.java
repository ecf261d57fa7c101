/*
 * Supplies ForegroundMonitor by passing the AppRoot from its Provider to
 * ResourceProviderModule.provideForegroundMonitor, which wraps that root's Application in a new
 * ForegroundMonitorImpl. Each get() repeats this.
 */
package app.di;

import com.galneno.data.util.resource.ForegroundMonitor;

import app.di3.AppRoot;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForegroundMonitorFactory implements Factory<ForegroundMonitor> {
    private final ResourceProviderModule module;

    private final Provider<AppRoot> provider;

    public ForegroundMonitorFactory(ResourceProviderModule module,
            Provider<AppRoot> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ForegroundMonitor get() {
        // The AppRoot used here is the one from the Provider, not the module's own field. A null
        // result throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideForegroundMonitor(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForegroundMonitor> create(ResourceProviderModule module,
            Provider<AppRoot> provider) {
        return new ForegroundMonitorFactory(module, provider);
    }
}

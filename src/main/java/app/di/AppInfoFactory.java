/*
 * Supplies AppInfo straight from ResourceProviderModule.provideAppInfo, with no other inputs.
 * Nothing is cached, so every get() builds a new AndroidAppInfo through the module.
 */
package app.di;

import com.galneno.data.util.resource.AppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppInfoFactory implements Factory<AppInfo> {
    private final ResourceProviderModule module;

    public AppInfoFactory(ResourceProviderModule module) {
        this.module = module;
    }

    @Override
    public AppInfo get() {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAppInfo(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppInfo> create(ResourceProviderModule module) {
        return new AppInfoFactory(module);
    }
}

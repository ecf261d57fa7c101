/*
 * Dagger factory for the update manager; each get calls the module anew and rejects a null result.
 */
package appupdate.di;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAppUpdateManagerFactory
        implements Factory<AppUpdateManager> {
    private final AppUpdateModule module;

    public ProvideAppUpdateManagerFactory(AppUpdateModule module) {
        this.module = module;
    }

    @Override
    public AppUpdateManager get() {
        // Fails with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideAppUpdateManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppUpdateManager> create(AppUpdateModule module) {
        return new ProvideAppUpdateManagerFactory(module);
    }
}

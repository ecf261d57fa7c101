package appupdate.di;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import sc.d_2;

public final class ProvideAppUpdateManagerFactory
        implements b_2<AppUpdateManager> {
    private final AppUpdateModule module;

    public ProvideAppUpdateManagerFactory(AppUpdateModule module) {
        this.module = module;
    }

    @Override
    public AppUpdateManager get() {
        // Every get calls the module again, so each call creates a new AppUpdateManager; null is
        // not permitted.
        return d_2.c(module.provideAppUpdateManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<AppUpdateManager> create(AppUpdateModule module) {
        return new ProvideAppUpdateManagerFactory(module);
    }
}

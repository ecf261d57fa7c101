/*
 * Supplies ResourceUtils by passing a WindowManager from its provider to
 * UtilityModule.provideResourceUtils. Each get call resolves the WindowManager and calls the
 * module again, and a null result raises NullPointerException.
 */
package app.di;

import android.view.WindowManager;

import com.galneno.data.util.resource.ResourceUtils;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideResourceUtilsFactory implements Factory<ResourceUtils> {

    private final UtilityModule module;

    private final Provider<WindowManager> windowManagerProvider;

    public ProvideResourceUtilsFactory(UtilityModule module, Provider<WindowManager> windowManagerProvider) {
        this.module = module;
        this.windowManagerProvider = windowManagerProvider;
    }

    public static Factory<ResourceUtils> create(UtilityModule module, Provider<WindowManager> windowManagerProvider) {
        return new ProvideResourceUtilsFactory(module, windowManagerProvider);
    }

    @Override
    public ResourceUtils get() {
        // The WindowManager is resolved first, so a failing provider means provideResourceUtils
        // never runs.
        return checkNotNull(module.provideResourceUtils(windowManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

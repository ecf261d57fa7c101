/*
 * Supplies LocalizationUtils from AppModule2.provideLocalizationUtils, which takes no inputs.
 * get() calls the module each time, and create() only wraps the constructor.
 */
package app.di;

import com.galneno.data.util.LocalizationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalizationUtilsFactory implements Factory<LocalizationUtils> {
    private final AppModule2 module;

    public LocalizationUtilsFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public LocalizationUtils get() {
        // A null from the module throws NullPointerException with the message below rather than
        // reaching the caller.
        return Preconditions.checkNotNull(
                module.provideLocalizationUtils(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalizationUtils> create(AppModule2 module) {
        return new LocalizationUtilsFactory(module);
    }
}

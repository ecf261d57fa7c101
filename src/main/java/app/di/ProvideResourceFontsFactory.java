/*
 * Supplies a PluralFormatter by passing a ResourceUtils from its provider to
 * UtilityModule.provideResourceStrings. Each get call resolves the provider and calls the module
 * again, and a null result throws NullPointerException instead of being returned.
 */
package app.di;

import com.galneno.data.util.resource.ResourceUtils;

import app.ui.PluralFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideResourceFontsFactory implements Factory<PluralFormatter> {

    private final UtilityModule module;
    private final Provider<ResourceUtils> resourceUtilsProvider;

    public ProvideResourceFontsFactory(UtilityModule module, Provider<ResourceUtils> resourceUtilsProvider) {
        this.module = module;
        this.resourceUtilsProvider = resourceUtilsProvider;
    }

    public static Factory<PluralFormatter> create(UtilityModule module, Provider<ResourceUtils> resourceUtilsProvider) {
        return new ProvideResourceFontsFactory(module, resourceUtilsProvider);
    }

    @Override
    public PluralFormatter get() {
        // The provider is resolved first; if it throws, provideResourceStrings is not called.
        return checkNotNull(module.provideResourceStrings(resourceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

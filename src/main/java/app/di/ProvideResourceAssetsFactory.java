/*
 * Supplies a TextFormatter by passing a ResourceUtils from its provider to
 * UtilityModule.provideResourceHelper. Nothing is cached, so each get call resolves the
 * ResourceUtils and calls the module again, and a null result raises an exception.
 */
package app.di;

import com.galneno.data.util.resource.ResourceUtils;

import app.ui.TextFormatter;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideResourceAssetsFactory implements Factory<TextFormatter> {

    private final UtilityModule module;
    private final Provider<ResourceUtils> resourceUtilsProvider;

    public ProvideResourceAssetsFactory(UtilityModule module, Provider<ResourceUtils> resourceUtilsProvider) {
        this.module = module;
        this.resourceUtilsProvider = resourceUtilsProvider;
    }

    public static Factory<TextFormatter> create(UtilityModule module, Provider<ResourceUtils> resourceUtilsProvider) {
        return new ProvideResourceAssetsFactory(module, resourceUtilsProvider);
    }

    @Override
    public TextFormatter get() {
        // Takes the same ResourceUtils input as the PluralFormatter factory but calls a different
        // module method.
        return checkNotNull(module.provideResourceHelper(resourceUtilsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

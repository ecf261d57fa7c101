/*
 * Connects a Gson instance to the user-preferences object for Dagger. The module and Provider are
 * set once, and create() is a static form of the constructor.
 */
package app.di;

import app.service.UserPreferences;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UserPreferences by passing the current Gson to
 * AppModule2.providePreferencesRepository on every get().
 */
public final class ProviderFactory6 implements Factory<UserPreferences> {
    private final AppModule2 module;

    private final Provider<Gson> provider;

    public ProviderFactory6(AppModule2 module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public UserPreferences get() {
        // Nothing is cached here. A null UserPreferences from the module throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providePreferencesRepository(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserPreferences> create(AppModule2 module, Provider<Gson> provider) {
        return new ProviderFactory6(module, provider);
    }
}

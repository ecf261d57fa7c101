/*
 * Supplies a WindowManager by passing a Context from its provider to
 * AppModule2.provideWindowManager. Every get call repeats the lookup and the module call, and a
 * null result throws NullPointerException.
 */
package app.di;

import android.content.Context;
import android.view.WindowManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideWindowManagerFactory implements Factory<WindowManager> {

    private final AppModule2 module;
    private final Provider<Context> contextProvider;

    public ProvideWindowManagerFactory(AppModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<WindowManager> create(AppModule2 module, Provider<Context> contextProvider) {
        return new ProvideWindowManagerFactory(module, contextProvider);
    }

    @Override
    public WindowManager get() {
        // The Context is resolved before provideWindowManager runs.
        return checkNotNull(module.provideWindowManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

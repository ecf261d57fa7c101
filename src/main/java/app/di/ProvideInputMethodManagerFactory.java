/*
 * Supplies the InputMethodManager from AppModule2.provideInputMethodManager, which receives the
 * Context taken from the provider at each get.
 */
package app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule2 module;

  /**
   * Read only inside get, so the factory can be built without resolving any Context.
   */
  private final Provider<Context> provider;

  public ProvideInputMethodManagerFactory(AppModule2 module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<InputMethodManager> create(AppModule2 module, Provider<Context> provider) {    return new ProvideInputMethodManagerFactory(module, provider);
  }

  @Override
  public InputMethodManager get() {  return Preconditions.checkNotNull(module.provideInputMethodManager(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a KeyboardHider on demand: each get() asks the InputMethodManager provider for a value,
 * passes it to FragmentModule.provideKeyboardHelper and rejects a null result.
 */
package app.di;

import android.view.inputmethod.InputMethodManager;

import app.ui.KeyboardHider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputMethodHelperFactory implements Factory<KeyboardHider> {

  private final FragmentModule module;

  private final Provider<InputMethodManager> arg0Provider;

  public InputMethodHelperFactory(
      FragmentModule module, Provider<InputMethodManager> arg0Provider) {
    this.module = module;

    this.arg0Provider = arg0Provider;
  }

  @Override
  public KeyboardHider get() {
    // Nothing is cached here, so repeated get() calls repeat both the provider lookup and the
    // module call; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideKeyboardHelper(arg0Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeyboardHider> create(
      FragmentModule module, Provider<InputMethodManager> arg0Provider) {

    return new InputMethodHelperFactory(module, arg0Provider);
  }
}

/*
 * Supplies an Android Context to Dagger by calling AppModule2's provideAppContext on every get. A
 * null result throws NullPointerException with the given message instead of being returned.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule2 module;

  public ContextFactory(AppModule2 module) {
    this.module = module;
  }

  public static Factory<Context> create(AppModule2 module) {
    return new ContextFactory(module);
  }

  @Override public Context get() {
    return Preconditions.checkNotNull(module.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

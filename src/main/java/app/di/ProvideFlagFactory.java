/*
 * Exposes AppModule.isAuthenticated as a Factory<Boolean>, calling it anew on each get with no
 * null check.
 */
package app.di;

import dagger.internal.Factory;

public final class ProvideFlagFactory implements Factory<Boolean> {
  private final AppModule module;

  public ProvideFlagFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Boolean> create(AppModule module) {    return new ProvideFlagFactory(module);
  }

  @Override
  public Boolean get() {  return module.isAuthenticated();
  }
}

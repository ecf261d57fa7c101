/*
 * Returns the AppRoot obtained from AppModule2.getApplicationComponent, which takes no arguments.
 */
package app.di;

import app.di3.AppRoot;

public final class StorageFactory implements dagger.internal.Factory<AppRoot> {
  private final AppModule2 module;

  public StorageFactory(AppModule2 module) {
    this.module = module;
  }

  public static dagger.internal.Factory<AppRoot> create(AppModule2 module) {
    return new StorageFactory(module);
  }

  /**
   * The module method runs on each call; a null result makes checkNotNull throw.
   */
  @Override public AppRoot get() {
    return dagger.internal.Preconditions.checkNotNull(module.getApplicationComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

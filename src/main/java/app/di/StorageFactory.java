package app.di;

import app.di3.AppRoot;

/**
 * Supplies AppRoot from module.getApplicationComponent, which is called again on every get().
 */
public final class StorageFactory implements sc.b_2<AppRoot> {
  private final AppModule2 module;

  public StorageFactory(AppModule2 module) {
    this.module = module;
  }

  public static sc.b_2<AppRoot> create(AppModule2 module) {
    return new StorageFactory(module);
  }

  @Override public AppRoot get() {
    return sc.d_2.c(module.getApplicationComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

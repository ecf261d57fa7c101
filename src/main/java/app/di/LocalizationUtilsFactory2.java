/*
 * Supplies LocalizationUtils from AppModule.provideLocalizationUtils, which takes no arguments, so
 * the module is the only state.
 */
package app.di;

import com.galneno.data.util.LocalizationUtils;

public final class LocalizationUtilsFactory2 implements dagger.internal.Factory<LocalizationUtils> {
  private final AppModule module;

  public LocalizationUtilsFactory2(AppModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<LocalizationUtils> create(AppModule module) {
    return new LocalizationUtilsFactory2(module);
  }

  /**
   * The module method runs on each call; a null return throws a NullPointerException.
   */
  @Override public LocalizationUtils get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideLocalizationUtils(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

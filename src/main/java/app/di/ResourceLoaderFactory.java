package app.di;

import app.speech.LocaleLanguageMapper;

/**
 * Supplies LocaleLanguageMapper from module.createLocaleResolver. No providers are needed, and
 * nothing is cached in this factory.
 */
public final class ResourceLoaderFactory implements sc.b_2<LocaleLanguageMapper> {
  private final ServiceFactoryModule module;

  public ResourceLoaderFactory(ServiceFactoryModule module) {
    this.module = module;
  }

  public static sc.b_2<LocaleLanguageMapper> create(ServiceFactoryModule module) {
    return new ResourceLoaderFactory(module);
  }

  @Override public LocaleLanguageMapper get() {
    return sc.d_2.c(module.createLocaleResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

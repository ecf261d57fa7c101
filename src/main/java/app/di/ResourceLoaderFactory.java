package app.di;

import app.speech.LocaleLanguageMapper;

/**
 * Supplies LocaleLanguageMapper from module.createLocaleLanguageMapper. No providers are needed, and
 * nothing is cached in this factory.
 */
public final class ResourceLoaderFactory implements dagger.internal.Factory<LocaleLanguageMapper> {
  private final ServiceFactoryModule module;

  public ResourceLoaderFactory(ServiceFactoryModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<LocaleLanguageMapper> create(ServiceFactoryModule module) {
    return new ResourceLoaderFactory(module);
  }

  @Override public LocaleLanguageMapper get() {
    return dagger.internal.Preconditions.checkNotNull(module.createLocaleLanguageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.di;

import app.logging.LoggingInterceptor;

/**
 * Supplies LoggingInterceptor from AppModule.provideLoggingInterceptor. No providers are needed,
 * and nothing is cached here.
 */
public final class CacheFactory implements dagger.internal.Factory<LoggingInterceptor> {
  private final AppModule module;

  public CacheFactory(AppModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<LoggingInterceptor> create(AppModule module) {
    return new CacheFactory(module);
  }

  @Override public LoggingInterceptor get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

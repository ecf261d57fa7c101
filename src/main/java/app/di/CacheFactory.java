package app.di;

import app.logging.LoggingInterceptor;

/**
 * Supplies LoggingInterceptor from AppModule.provideLoggingInterceptor. No providers are needed,
 * and nothing is cached here.
 */
public final class CacheFactory implements sc.b_2<LoggingInterceptor> {
  private final AppModule module;

  public CacheFactory(AppModule module) {
    this.module = module;
  }

  public static sc.b_2<LoggingInterceptor> create(AppModule module) {
    return new CacheFactory(module);
  }

  @Override public LoggingInterceptor get() {
    return sc.d_2.c(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

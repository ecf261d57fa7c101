/*
 * Wraps one AppModule method that returns the OkHttp HttpLoggingInterceptor wherever a Factory of
 * that type is requested.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies HttpLoggingInterceptor from AppModule.provideLoggingInterceptor. No providers are needed,
 * and nothing is cached here.
 */
public final class CacheFactory implements dagger.internal.Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public CacheFactory(AppModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<HttpLoggingInterceptor> create(AppModule module) {
    return new CacheFactory(module);
  }

  /**
   * The module is asked on each call, so any reuse of one interceptor instance is decided by the
   * module; null raises a NullPointerException.
   */
  @Override public HttpLoggingInterceptor get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

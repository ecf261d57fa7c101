/*
 * Supplies an androidx LifecycleObserver from AppModule2.provideLifecycleObserver, built around an
 * AnalyticsListener taken from the provider on each get.
 */
package app.di;

import app.auth.AnalyticsListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideViewModelStoreFactory implements Factory<androidx.lifecycle.LifecycleObserver> {
  private final AppModule2 module;

  /**
   * Not resolved until get, so building the factory creates no AnalyticsListener.
   */
  private final Provider<AnalyticsListener> provider;

  public ProvideViewModelStoreFactory(AppModule2 module, Provider<AnalyticsListener> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<androidx.lifecycle.LifecycleObserver> create(AppModule2 module, Provider<AnalyticsListener> provider) {    return new ProvideViewModelStoreFactory(module, provider);
  }

  @Override
  public androidx.lifecycle.LifecycleObserver get() {  return Preconditions.checkNotNull(module.provideLifecycleObserver(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

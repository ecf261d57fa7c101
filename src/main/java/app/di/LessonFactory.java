/*
 * Lets ValidateSsoInfoUseCase be requested through a Factory, with its AuthService resolved
 * through the provider at each get call rather than at construction.
 */
package app.di;

import app.auth2.ValidateSsoInfoUseCase;
import app.service.AuthService;

/**
 * Supplies ValidateSsoInfoUseCase from module.createValidateSsoInfoUseCase, which receives the AuthService from
 * settingsProvider.
 */
public final class LessonFactory implements dagger.internal.Factory<ValidateSsoInfoUseCase> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<AuthService> settingsProvider;

  public LessonFactory(ServiceFactoryModule module, javax.inject.Provider<AuthService> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static dagger.internal.Factory<ValidateSsoInfoUseCase> create(ServiceFactoryModule module,
      javax.inject.Provider<AuthService> settingsProvider) {
    return new LessonFactory(module, settingsProvider);
  }

  /**
   * settingsProvider is called first, then createValidateSsoInfoUseCase, on every request, and
   * nothing is stored; null from the module makes checkNotNull throw a NullPointerException with
   * the shown message.
   */
  @Override public ValidateSsoInfoUseCase get() {
    return dagger.internal.Preconditions.checkNotNull(module.createValidateSsoInfoUseCase(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

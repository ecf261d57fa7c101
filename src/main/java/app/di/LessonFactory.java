package app.di;

import app.auth2.ValidateSsoInfoUseCase;
import app.service.AuthService;

/**
 * Supplies ValidateSsoInfoUseCase from module.createValidator, which receives the AuthService from
 * settingsProvider.
 */
public final class LessonFactory implements sc.b_2<ValidateSsoInfoUseCase> {
  private final ServiceFactoryModule module;

  private final jd.a_2<AuthService> settingsProvider;

  public LessonFactory(ServiceFactoryModule module, jd.a_2<AuthService> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static sc.b_2<ValidateSsoInfoUseCase> create(ServiceFactoryModule module,
      jd.a_2<AuthService> settingsProvider) {
    return new LessonFactory(module, settingsProvider);
  }

  /**
   * settingsProvider is asked on every call, so nothing here ties the results to one AuthService.
   */
  @Override public ValidateSsoInfoUseCase get() {
    return sc.d_2.c(module.createValidator(settingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

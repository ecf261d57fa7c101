/*
 * Wraps ServiceFactoryModule.createCefrUiLengthCheck as a Dagger Factory, pairing the module with
 * a LessonService provider. The static create does the same as the constructor, and ServiceGraph
 * exposes the result as getAnswerSetProvider.
 */
package app.di;

import app.course.CefrUiLengthCheck;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideRequestFactory implements Factory<CefrUiLengthCheck> {
  private final ServiceFactoryModule module;

  /**
   * Not resolved until get runs.
   */
  private final Provider<LessonService> provider;

  public ProvideRequestFactory(ServiceFactoryModule module, Provider<LessonService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<CefrUiLengthCheck> create(ServiceFactoryModule module, Provider<LessonService> provider) {    return new ProvideRequestFactory(module, provider);
  }

  /**
   * Each call resolves LessonService and returns a new CefrUiLengthCheck from createCefrUiLengthCheck;
   * nothing is cached between calls.
   */
  @Override
  public CefrUiLengthCheck get() {  return Preconditions.checkNotNull(module.createCefrUiLengthCheck(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns ServiceFactoryModule.createOrdersCoursesByUnit into a Dagger Factory, storing the module
 * and a LessonService provider at construction. The constructor and the static create behave the
 * same.
 */
package app.di;

import app.course.OrdersCoursesByUnit;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideUserFactory implements Factory<OrdersCoursesByUnit> {
  private final ServiceFactoryModule module;

  /**
   * Resolved only inside get, so creating the factory does not resolve LessonService.
   */
  private final Provider<LessonService> provider;

  public ProvideUserFactory(ServiceFactoryModule module, Provider<LessonService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<OrdersCoursesByUnit> create(ServiceFactoryModule module, Provider<LessonService> provider) {    return new ProvideUserFactory(module, provider);
  }

  /**
   * Each call resolves LessonService and returns a new OrdersCoursesByUnit from createOrdersCoursesByUnit, the
   * type ServiceGraph exposes as getQuestionSetProvider.
   */
  @Override
  public OrdersCoursesByUnit get() {  return Preconditions.checkNotNull(module.createOrdersCoursesByUnit(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Lets SubmitForExpertGrading be requested through a Factory, deferring the LessonService lookup
 * from construction to each get call.
 */
package app.di;

import app.course.SubmitForExpertGrading;
import app.service.LessonService;

/**
 * Supplies SubmitForExpertGrading from module.createSubmitForExpertGrading, which receives the LessonService from
 * databaseProvider.
 */
public final class ProgressRepositoryFactory2 implements dagger.internal.Factory<SubmitForExpertGrading> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<LessonService> databaseProvider;

  public ProgressRepositoryFactory2(ServiceFactoryModule module,
      javax.inject.Provider<LessonService> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static dagger.internal.Factory<SubmitForExpertGrading> create(ServiceFactoryModule module,
      javax.inject.Provider<LessonService> databaseProvider) {
    return new ProgressRepositoryFactory2(module, databaseProvider);
  }

  /**
   * databaseProvider is consulted first and createSubmitForExpertGrading then runs with its value,
   * both on every call; no result survives between calls, and a null return from the module makes
   * checkNotNull throw a NullPointerException with the message shown.
   */
  @Override public SubmitForExpertGrading get() {
    return dagger.internal.Preconditions.checkNotNull(module.createSubmitForExpertGrading(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Lets GetSequenceActivities be requested through a Factory, with its LessonService fetched from
 * the provider only at get time rather than at construction.
 */
package app.di;

import app.course.GetSequenceActivities;
import app.service.LessonService;

/**
 * Supplies GetSequenceActivities from module.createGetSequenceActivities, which receives the LessonService
 * from databaseProvider.
 */
public final class UserRepositoryFactory implements dagger.internal.Factory<GetSequenceActivities> {
  private final ServiceFactoryModule module;

  private final javax.inject.Provider<LessonService> databaseProvider;

  public UserRepositoryFactory(ServiceFactoryModule module,
      javax.inject.Provider<LessonService> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static dagger.internal.Factory<GetSequenceActivities> create(ServiceFactoryModule module,
      javax.inject.Provider<LessonService> databaseProvider) {
    return new UserRepositoryFactory(module, databaseProvider);
  }

  /**
   * databaseProvider is called first and createGetSequenceActivities then runs with its value,
   * both on every request; no instance is kept, and a null return makes checkNotNull throw a
   * NullPointerException with the shown message.
   */
  @Override public GetSequenceActivities get() {
    return dagger.internal.Preconditions.checkNotNull(module.createGetSequenceActivities(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

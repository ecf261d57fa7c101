package app.di;

import app.course.CanFetchAssignedCourses;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSessionFactory implements Factory<CanFetchAssignedCourses> {
  private final ServiceFactoryModule module;

  private final Provider<LessonService> provider;

  public ProvideSessionFactory(ServiceFactoryModule module, Provider<LessonService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<CanFetchAssignedCourses> create(ServiceFactoryModule module, Provider<LessonService> provider) {    return new ProvideSessionFactory(module, provider);
  }

  /**
   * Each call resolves LessonService and builds a new CanFetchAssignedCourses through
   * createCanFetchAssignedCourses; because that method always constructs an object, the null check cannot trip
   * on this path.
   */
  @Override
  public CanFetchAssignedCourses get() {  return Preconditions.checkNotNull(module.createCanFetchAssignedCourses(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

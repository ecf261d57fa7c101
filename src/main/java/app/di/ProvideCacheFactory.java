/*
 * Turns ServiceFactoryModule.createAssignCourse into a Dagger Factory. The module and a
 * LessonService provider are stored at construction, either directly or through the static create,
 * and get joins them.
 */
package app.di;

import app.course.AssignCourse;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideCacheFactory implements Factory<AssignCourse> {
  private final ServiceFactoryModule module;

  /**
   * Left unresolved until get runs, so creating the factory asks nothing of the LessonService
   * binding.
   */
  private final Provider<LessonService> provider;

  public ProvideCacheFactory(ServiceFactoryModule module, Provider<LessonService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<AssignCourse> create(ServiceFactoryModule module, Provider<LessonService> provider) {    return new ProvideCacheFactory(module, provider);
  }

  /**
   * Each call resolves LessonService and returns a new AssignCourse from createAssignCourse, the type
   * that ServiceGraph.getCacheProvider returns.
   */
  @Override
  public AssignCourse get() {  return Preconditions.checkNotNull(module.createAssignCourse(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts a ServiceFactoryModule method to Dagger's Factory contract so the component can request
 * GetAssignedCourses on demand. Nothing is cached here: each get() asks the LessonService
 * provider, passes its value to the module and rejects a null return.
 */
package app.di;

import app.course.GetAssignedCourses;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetAssignedCourses via ServiceFactoryModule.createGetAssignedCourses. A LessonService is pulled
 * fresh from its provider on each get().
 */
public final class ActivityStoreFactory implements Factory<GetAssignedCourses> {
  private final ServiceFactoryModule module;

  private final Provider<LessonService> sessionProvider;

  public ActivityStoreFactory(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetAssignedCourses get() {
    // Checked with Preconditions.checkNotNull, so a null from the module fails here with
    // NullPointerException instead of reaching the consumer.
    return Preconditions.checkNotNull(module.createGetAssignedCourses(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetAssignedCourses> create(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    return new ActivityStoreFactory(module, sessionProvider);
  }
}

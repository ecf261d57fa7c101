package app.di;

import app.course.GetSequenceActivities;
import app.service.LessonService;

/**
 * Supplies GetSequenceActivities from module.createProcessor, which receives the LessonService
 * from databaseProvider.
 */
public final class UserRepositoryFactory implements sc.b_2<GetSequenceActivities> {
  private final ServiceFactoryModule module;

  private final jd.a_2<LessonService> databaseProvider;

  public UserRepositoryFactory(ServiceFactoryModule module,
      jd.a_2<LessonService> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static sc.b_2<GetSequenceActivities> create(ServiceFactoryModule module,
      jd.a_2<LessonService> databaseProvider) {
    return new UserRepositoryFactory(module, databaseProvider);
  }

  /**
   * databaseProvider is queried on every call, and this factory stores only the module and the
   * provider.
   */
  @Override public GetSequenceActivities get() {
    return sc.d_2.c(module.createProcessor(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

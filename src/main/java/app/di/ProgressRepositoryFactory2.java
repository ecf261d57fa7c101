package app.di;

import app.course.SubmitForExpertGrading;
import app.service.LessonService;

/**
 * Supplies SubmitForExpertGrading from module.createHolder, which receives the LessonService from
 * databaseProvider.
 */
public final class ProgressRepositoryFactory2 implements sc.b_2<SubmitForExpertGrading> {
  private final ServiceFactoryModule module;

  private final jd.a_2<LessonService> databaseProvider;

  public ProgressRepositoryFactory2(ServiceFactoryModule module,
      jd.a_2<LessonService> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static sc.b_2<SubmitForExpertGrading> create(ServiceFactoryModule module,
      jd.a_2<LessonService> databaseProvider) {
    return new ProgressRepositoryFactory2(module, databaseProvider);
  }

  /**
   * The LessonService is fetched anew on each call, and no result is kept in this factory.
   */
  @Override public SubmitForExpertGrading get() {
    return sc.d_2.c(module.createHolder(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

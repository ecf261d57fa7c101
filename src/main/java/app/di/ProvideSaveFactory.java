/*
 * Exposes ServiceFactoryModule.createHidesVocabDetail as a Dagger Factory. The module and a
 * LessonService provider are captured at construction, or through the equivalent static create,
 * and get joins them.
 */
package app.di;

import app.course.HidesVocabDetail;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSaveFactory implements Factory<HidesVocabDetail> {
  private final ServiceFactoryModule module;

  /**
   * Stays unresolved until get, so building the factory touches no LessonService.
   */
  private final Provider<LessonService> provider;

  public ProvideSaveFactory(ServiceFactoryModule module, Provider<LessonService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<HidesVocabDetail> create(ServiceFactoryModule module, Provider<LessonService> provider) {    return new ProvideSaveFactory(module, provider);
  }

  /**
   * Each call resolves LessonService and returns a new HidesVocabDetail from createHidesVocabDetail;
   * ServiceGraph exposes that type as getPageSetProvider.
   */
  @Override
  public HidesVocabDetail get() {  return Preconditions.checkNotNull(module.createHidesVocabDetail(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

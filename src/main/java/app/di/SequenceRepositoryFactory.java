/*
 * Supplies GetSequence to Dagger by passing a LessonService into ServiceFactoryModule's
 * createGetSequence. The module is fixed when the factory is built, and the static create and the
 * constructor take the same arguments in the same order.
 */
package app.di;

import app.course.GetSequence;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SequenceRepositoryFactory implements Factory<GetSequence> {
  private final ServiceFactoryModule module;
  /**
   * LessonService is held only through this provider, so the provider's scoping decides whether
   * successive GetSequence objects share one service.
   */
  private final Provider<LessonService> provider;

  public SequenceRepositoryFactory(ServiceFactoryModule module, Provider<LessonService> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<GetSequence> create(ServiceFactoryModule module, Provider<LessonService> provider) {
    return new SequenceRepositoryFactory(module, provider);
  }

  /**
   * LessonService is resolved on each get, not at construction, then handed to createGetSequence. A
   * null result throws NullPointerException.
   */
  @Override public GetSequence get() {
    return Preconditions.checkNotNull(module.createGetSequence(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

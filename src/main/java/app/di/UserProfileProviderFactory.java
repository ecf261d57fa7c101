/*
 * Adapts ServiceFactoryModule.createGetSubmissions to Dagger's Factory so GetSubmissions can be
 * requested on demand. Only the module and the LessonService provider are held, so each get()
 * builds through the module again.
 */
package app.di;

import app.course.GetSubmissions;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetSubmissions through ServiceFactoryModule.createGetSubmissions. A fresh LessonService is
 * pulled from its provider on each get().
 */
public final class UserProfileProviderFactory implements Factory<GetSubmissions> {
  private final ServiceFactoryModule module;

  private final Provider<LessonService> sessionProvider;

  public UserProfileProviderFactory(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetSubmissions get() {
    // A null from the module fails here with NullPointerException and the message shown, before
    // reaching any consumer.
    return Preconditions.checkNotNull(module.createGetSubmissions(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetSubmissions> create(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    return new UserProfileProviderFactory(module, sessionProvider);
  }
}

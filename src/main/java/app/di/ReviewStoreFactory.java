/*
 * Wraps one ServiceFactoryModule method so a UserRepositoryHolder can be requested through
 * Dagger's Provider interface. The factory keeps only the module and one provider, so every get()
 * builds through the module again and shares nothing between calls.
 */
package app.di;

import app.course.UserRepositoryHolder;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserRepositoryHolder via ServiceFactoryModule.createUserRepositoryHolder. A LessonService is pulled
 * fresh on each get().
 */
public final class ReviewStoreFactory implements Factory<UserRepositoryHolder> {
  private final ServiceFactoryModule module;

  private final Provider<LessonService> sessionProvider;

  public ReviewStoreFactory(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserRepositoryHolder get() {
    // A null from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.createUserRepositoryHolder(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepositoryHolder> create(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    return new ReviewStoreFactory(module, sessionProvider);
  }
}

/*
 * Lets the dependency graph obtain GetActivity on demand by delegating to ServiceFactoryModule
 * with the current LessonService; only the module and the provider are stored, so each get()
 * builds through the module again.
 */
package app.di;

import app.course.GetActivity;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetActivity via ServiceFactoryModule.createGetActivity. A LessonService is pulled fresh from
 * its provider on each get().
 */
public final class SessionStoreFactory implements Factory<GetActivity> {
  private final ServiceFactoryModule module;

  private final Provider<LessonService> sessionProvider;

  public SessionStoreFactory(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetActivity get() {
    // A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.createGetActivity(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetActivity> create(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    return new SessionStoreFactory(module, sessionProvider);
  }
}

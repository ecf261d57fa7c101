/*
 * Delegates to ServiceFactoryModule so IsOjibweUser can be obtained through the Provider
 * interface, using the LessonService the provider returns at call time. Nothing is cached; each
 * get() reaches the module again.
 */
package app.di;

import app.course.IsOjibweUser;
import app.service.LessonService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies IsOjibweUser via ServiceFactoryModule.createIsOjibweUser. A LessonService is pulled fresh
 * from its provider on each get().
 */
public final class SyncStoreFactory implements Factory<IsOjibweUser> {
  private final ServiceFactoryModule module;

  private final Provider<LessonService> sessionProvider;

  public SyncStoreFactory(ServiceFactoryModule module, Provider<LessonService> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public IsOjibweUser get() {
    // A null result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(module.createIsOjibweUser(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IsOjibweUser> create(ServiceFactoryModule module,
      Provider<LessonService> sessionProvider) {
    return new SyncStoreFactory(module, sessionProvider);
  }
}

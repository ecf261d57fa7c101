/*
 * Builds the Navigator through ActivityModule.createRouter from a FragmentManager, a
 * ServiceEnvironmentManager, an AuthComponentFactory, a HomeContentStore and an
 * ActivityPlayerFactory. The FragmentManager comes from a provider, so the Navigator receives
 * whichever fragment manager that provider returns at the time get() runs. No Navigator is kept
 * here; each get() calls createRouter again.
 */
package app.di;

import app.auth.AuthComponentFactory;
import navigation.HomeContentStore;
import navigation.Navigator;
import app.player.ActivityPlayerFactory;
import app.service.ServiceEnvironmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LessonViewFactory implements Factory<Navigator> {
  private final ActivityModule module;

  /**
   * Resolved first in get(), as createRouter's first argument.
   */
  private final Provider<androidx.fragment.app.FragmentManager> fragmentProvider;

  /**
   * Provides the ServiceEnvironmentManager, the second argument to createRouter.
   */
  private final Provider<ServiceEnvironmentManager> lessonSourceProvider;

  private final Provider<AuthComponentFactory> fragmentSourceProvider;

  private final Provider<HomeContentStore> lessonProvider;

  private final Provider<ActivityPlayerFactory> sessionSourceProvider;

  public LessonViewFactory(ActivityModule module, Provider<androidx.fragment.app.FragmentManager> fragmentProvider,
      Provider<ServiceEnvironmentManager> lessonSourceProvider,
      Provider<AuthComponentFactory> fragmentSourceProvider,
      Provider<HomeContentStore> lessonProvider,
      Provider<ActivityPlayerFactory> sessionSourceProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.lessonSourceProvider = lessonSourceProvider;
    this.fragmentSourceProvider = fragmentSourceProvider;
    this.lessonProvider = lessonProvider;
    this.sessionSourceProvider = sessionSourceProvider;
  }

  @Override
  public Navigator get() {
    // Arguments are resolved left to right in constructor order and passed by position; a null
    // Navigator throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.createRouter(fragmentProvider.get(), lessonSourceProvider.get(), fragmentSourceProvider.get(), lessonProvider.get(), sessionSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Navigator> create(ActivityModule module,
      Provider<androidx.fragment.app.FragmentManager> fragmentProvider,
      Provider<ServiceEnvironmentManager> lessonSourceProvider,
      Provider<AuthComponentFactory> fragmentSourceProvider,
      Provider<HomeContentStore> lessonProvider,
      Provider<ActivityPlayerFactory> sessionSourceProvider) {
    return new LessonViewFactory(module, fragmentProvider, lessonSourceProvider, fragmentSourceProvider, lessonProvider, sessionSourceProvider);
  }
}

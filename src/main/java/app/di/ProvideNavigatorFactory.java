/*
 * Returns FragmentModule.provideActivityProvider's ActivityProvider on each get.
 * ActivityModule.createLazyActivity also builds an ActivityProvider, from its activity.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import presenter.ActivityProvider;

public final class ProvideNavigatorFactory implements Factory<ActivityProvider> {
  private final FragmentModule module;

  public ProvideNavigatorFactory(FragmentModule module) {
    this.module = module;
  }

  public static Factory<ActivityProvider> create(FragmentModule module) {    return new ProvideNavigatorFactory(module);
  }

  @Override
  public ActivityProvider get() {  return Preconditions.checkNotNull(module.provideActivityProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

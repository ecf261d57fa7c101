/*
 * Exposes FragmentModule.provideFragmentHost as a Factory<NavigatorHolder>, the type
 * ProvideLessonFactory consumes through its navigatorHolderProvider. get null-checks the host it
 * returns.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation.NavigatorHolder;

public final class ProvideStorageFactory implements Factory<NavigatorHolder> {
  private final FragmentModule module;

  public ProvideStorageFactory(FragmentModule module) {
    this.module = module;
  }

  public static Factory<NavigatorHolder> create(FragmentModule module) {    return new ProvideStorageFactory(module);
  }

  @Override
  public NavigatorHolder get() {  return Preconditions.checkNotNull(module.provideFragmentHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

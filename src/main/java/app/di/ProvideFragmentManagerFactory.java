/*
 * Hands out the activity's support FragmentManager through
 * ActivityModule.createSupportFragmentManager. get creates nothing; it returns whatever manager
 * the activity holds, the type that createRouter takes as a parameter.
 */
package app.di;

import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  public static Factory<FragmentManager> create(ActivityModule module) {    return new ProvideFragmentManagerFactory(module);
  }

  @Override
  public FragmentManager get() {  return Preconditions.checkNotNull(module.createSupportFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

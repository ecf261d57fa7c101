/*
 * Supplies FeatureFlags by calling FragmentModule.getFragment on each get, and throws
 * NullPointerException with the stated message when that returns null.
 */
package app.di;

import app.info.FeatureFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideEventBusFactory implements Factory<FeatureFlags> {
  private final FragmentModule module;

  public ProvideEventBusFactory(FragmentModule module) {
    this.module = module;
  }

  public static Factory<FeatureFlags> create(FragmentModule module) {    return new ProvideEventBusFactory(module);
  }

  @Override
  public FeatureFlags get() {  return Preconditions.checkNotNull(module.getFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that returns ActivityModule.createBackStack's ActivityTracker on each get,
 * throwing NullPointerException with the given message if the module returns null.
 */
package app.di;

import tracking.ActivityTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideActivityFactory implements Factory<ActivityTracker> {
  private final ActivityModule module;

  public ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  public static Factory<ActivityTracker> create(ActivityModule module) {    return new ProvideActivityFactory(module);
  }

  @Override
  public ActivityTracker get() {  return Preconditions.checkNotNull(module.createBackStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an ActivityTracker from FragmentModule.provideDialogFactory, a method with no
 * arguments, so the factory holds only the module.
 */
package app.di;

import tracking.ActivityTracker;

public final class DomainServiceFactory implements dagger.internal.Factory<ActivityTracker> {
  private final FragmentModule module;

  public DomainServiceFactory(FragmentModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<ActivityTracker> create(FragmentModule module) {
    return new DomainServiceFactory(module);
  }

  /**
   * Calls the module on each request; a null return throws a NullPointerException.
   */
  @Override public ActivityTracker get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideDialogFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.di;

import app.domain.ActivityTracker;

/**
 * Supplies ActivityTracker from FragmentModule.provideDialogFactory. It takes no providers, so
 * get() depends only on the module.
 */
public final class DomainServiceFactory implements sc.b_2<ActivityTracker> {
  private final FragmentModule module;

  public DomainServiceFactory(FragmentModule module) {
    this.module = module;
  }

  public static sc.b_2<ActivityTracker> create(FragmentModule module) {
    return new DomainServiceFactory(module);
  }

  @Override public ActivityTracker get() {
    return sc.d_2.c(module.provideDialogFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

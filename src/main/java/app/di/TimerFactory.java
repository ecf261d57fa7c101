package app.di;

import navigation.DeepLinkProviderFactory;

/**
 * Supplies a DeepLinkProviderFactory from FragmentModule.provideFragmentSupport, which takes no
 * arguments, so the factory holds only the module.
 */
public final class TimerFactory implements dagger.internal.Factory<DeepLinkProviderFactory> {
  private final FragmentModule module;

  public TimerFactory(FragmentModule module) {
    this.module = module;
  }

  public static dagger.internal.Factory<DeepLinkProviderFactory> create(FragmentModule module) {
    return new TimerFactory(module);
  }

  /**
   * Each call asks the module again; null throws a NullPointerException.
   */
  @Override public DeepLinkProviderFactory get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideFragmentSupport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

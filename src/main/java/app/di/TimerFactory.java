package app.di;

import navigation.DeepLinkProviderFactory;

/**
 * Supplies DeepLinkProviderFactory from FragmentModule.provideFragmentSupport. This factory takes
 * no providers and keeps no result.
 */
public final class TimerFactory implements sc.b_2<DeepLinkProviderFactory> {
  private final FragmentModule module;

  public TimerFactory(FragmentModule module) {
    this.module = module;
  }

  public static sc.b_2<DeepLinkProviderFactory> create(FragmentModule module) {
    return new TimerFactory(module);
  }

  @Override public DeepLinkProviderFactory get() {
    return sc.d_2.c(module.provideFragmentSupport(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

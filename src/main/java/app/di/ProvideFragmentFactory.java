/*
 * Yields the DeepLinkProvider from ActivityModule.createToolbarPresenter, an
 * ActivityDeepLinkProvider bound to the module's activity. Each get builds a new one, and
 * ActivityGraph.getBackStack exposes this type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation.DeepLinkProvider;

public final class ProvideFragmentFactory implements Factory<DeepLinkProvider> {
  private final ActivityModule module;

  public ProvideFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  public static Factory<DeepLinkProvider> create(ActivityModule module) {    return new ProvideFragmentFactory(module);
  }

  @Override
  public DeepLinkProvider get() {  return Preconditions.checkNotNull(module.createToolbarPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the ResourceStore through AppModule.provideResourceRepository, which takes five
 * RemoteResourceApi values and a ResourceFileManager. Each provider is kept as passed and resolved
 * only inside get, from left to right. Every call therefore asks all six providers again and hands
 * their results to the module in the same order. A null repository throws NullPointerException
 * with the message shown.
 */
package app.di;

import app.service.ResourceStore;
import com.galneno.data.resource.api.RemoteResourceApi;
import com.galneno.data.resource.fs.ResourceFileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideResourceSourceFactory implements Factory<ResourceStore> {
  private final AppModule module;

  /**
   * The five api providers share one type, so only position tells them apart: provider1 feeds the
   * first provideResourceRepository parameter and provider5 the fifth. Swapping two at
   * construction would still compile.
   */
  private final Provider<RemoteResourceApi> remoteResourceApiProvider1;

  private final Provider<RemoteResourceApi> remoteResourceApiProvider2;

  private final Provider<RemoteResourceApi> remoteResourceApiProvider3;

  private final Provider<RemoteResourceApi> remoteResourceApiProvider4;

  private final Provider<RemoteResourceApi> remoteResourceApiProvider5;

  /**
   * Resolved after all five api providers and passed as the last argument.
   */
  private final Provider<ResourceFileManager> resourceFileManagerProvider;

  public ProvideResourceSourceFactory(
      AppModule module,
      Provider<RemoteResourceApi> remoteResourceApiProvider1,
      Provider<RemoteResourceApi> remoteResourceApiProvider2,
      Provider<RemoteResourceApi> remoteResourceApiProvider3,
      Provider<RemoteResourceApi> remoteResourceApiProvider4,
      Provider<RemoteResourceApi> remoteResourceApiProvider5,
      Provider<ResourceFileManager> resourceFileManagerProvider) {
    this.module = module;
    this.remoteResourceApiProvider1 = remoteResourceApiProvider1;
    this.remoteResourceApiProvider2 = remoteResourceApiProvider2;
    this.remoteResourceApiProvider3 = remoteResourceApiProvider3;
    this.remoteResourceApiProvider4 = remoteResourceApiProvider4;
    this.remoteResourceApiProvider5 = remoteResourceApiProvider5;
    this.resourceFileManagerProvider = resourceFileManagerProvider;
  }

  /**
   * Takes the same parameter order as the constructor, which it calls directly.
   */
  public static Factory<ResourceStore> create(
      AppModule module,
      Provider<RemoteResourceApi> remoteResourceApiProvider1,
      Provider<RemoteResourceApi> remoteResourceApiProvider2,
      Provider<RemoteResourceApi> remoteResourceApiProvider3,
      Provider<RemoteResourceApi> remoteResourceApiProvider4,
      Provider<RemoteResourceApi> remoteResourceApiProvider5,
      Provider<ResourceFileManager> resourceFileManagerProvider) {    return new ProvideResourceSourceFactory(module, remoteResourceApiProvider1, remoteResourceApiProvider2, remoteResourceApiProvider3, remoteResourceApiProvider4, remoteResourceApiProvider5, resourceFileManagerProvider);
  }

  /**
   * If, say, remoteResourceApiProvider3.get throws, providers 4 and 5 and the file manager are
   * never asked and no repository is built.
   */
  @Override
  public ResourceStore get() {  return Preconditions.checkNotNull(module.provideResourceRepository(remoteResourceApiProvider1.get(), remoteResourceApiProvider2.get(), remoteResourceApiProvider3.get(), remoteResourceApiProvider4.get(), remoteResourceApiProvider5.get(), resourceFileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Unlike the LessonService-based factories here, it draws its input from a
 * ServiceEnvironmentManager provider. get resolves that manager and passes it to
 * createServiceEnvironmentListUseCase, which builds a new use case per call. ServiceGraph exposes
 * this type as getConfigProvider.
 */
package app.di;

import app.auth2.ServiceEnvironmentListUseCase;
import app.service.ServiceEnvironmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ServiceEnvironmentListUseCase by delegating to ServiceFactoryModule.createServiceEnvironmentListUseCase.
 */
public final class ProvideSceneFactory implements Factory<ServiceEnvironmentListUseCase> {
  private final ServiceFactoryModule module;

  /**
   * ActivityModule.createRouter takes the same ServiceEnvironmentManager type as its
   * environmentProvider.
   */
  private final Provider<ServiceEnvironmentManager> provider;

  public ProvideSceneFactory(ServiceFactoryModule module, Provider<ServiceEnvironmentManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<ServiceEnvironmentListUseCase> create(ServiceFactoryModule module, Provider<ServiceEnvironmentManager> provider) {    return new ProvideSceneFactory(module, provider);
  }

  @Override
  public ServiceEnvironmentListUseCase get() {  return Preconditions.checkNotNull(module.createServiceEnvironmentListUseCase(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Holds one package-private method that wraps the ServiceEnvironmentManager it is given in a new
 * ServiceEnvironmentUseCase on each call.
 */
package app.di;

import app.auth2.ServiceEnvironmentUseCase;
import app.service.ServiceEnvironmentManager;

public final class ServiceModule {

    ServiceEnvironmentUseCase provideServiceEnvironmentUseCase(ServiceEnvironmentManager serviceEnvironmentManager) {
        return new ServiceEnvironmentUseCase(serviceEnvironmentManager);
    }
}

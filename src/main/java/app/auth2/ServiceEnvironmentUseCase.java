/*
 * Switches the active server environment through the manager and reports which environment the
 * manager holds afterwards.
 */
package app.auth2;

import account.ServerEnvironment;

import app.service.ServiceEnvironmentManager;

import rx.Single;

public class ServiceEnvironmentUseCase {
    private final ServiceEnvironmentManager environmentStore;

    public ServiceEnvironmentUseCase(final ServiceEnvironmentManager environmentStore) {
        this.environmentStore = environmentStore;
    }

    public Single<ServerEnvironment> updateServiceEnvironment(ServerEnvironment serviceEnvironment) {
        environmentStore.setServiceEnvironment(serviceEnvironment, false);
        // Reads the value back after setting it instead of echoing the argument, so the Single
        // carries what the manager stored.
        return Single.just(environmentStore.getServiceEnvironment());
    }
}

/*
 * Decides which server environments a caller may pick from and wraps that list in an
 * already-completed Single.
 */
package app.auth2;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

import account.ServerEnvironment;

import app.service.ServiceEnvironmentManager;

public final class ServiceEnvironmentListUseCase {
    private final ServiceEnvironmentManager environmentStore;

    public ServiceEnvironmentListUseCase(final ServiceEnvironmentManager environmentStore) {
        this.environmentStore = environmentStore;
    }

    public Single<List<ServerEnvironment>> listServiceEnvironments(final Boolean loadAllEnvironments) {
        // The full list is returned when the manager allows switching or the caller asks for all,
        // otherwise an empty list; a null flag unboxes and throws only when the manager says
        // false.
        return Single.just((environmentStore.canChangeServiceEnvironment() || loadAllEnvironments) ? ServerEnvironment.getAll() : new ArrayList<>());
    }
}

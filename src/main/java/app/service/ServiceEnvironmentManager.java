package app.service;

import account.FeatureFlags;
import account.ServerEnvironment;

/**
 * Management of service environments.
 */
public interface ServiceEnvironmentManager {
    /**
     * @return the current service environment
     */
    ServerEnvironment getServiceEnvironment();

    /**
     * Updates the service environment returned by {@link #getServiceEnvironment()}.
     *
     * @param environment Value to set
     * @param persistent  whether the environment value is persisted
     * @return true if service enviroment has been updated, false otherwise
     */
    boolean setServiceEnvironment(ServerEnvironment environment, boolean persistent);

    /**
     * Update user type
     *
     * @param featureFlags the user type
     */
    void updateUserType(FeatureFlags featureFlags);

    /**
     * Indicates if the changing service environment is allowed.
     *
     * @return true if the service environment can be changed
     */
    boolean canChangeServiceEnvironment();
}

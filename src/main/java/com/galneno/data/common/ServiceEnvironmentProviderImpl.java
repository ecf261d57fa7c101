/*
 * Chooses which server environment the app talks to, reading a stored environment name from user
 * preferences only when switching was allowed at construction or a change has been forced. Every
 * environment handed out or set first gets its media-handler flag from the current feature flags.
 * Until updateUserType is called, that flag comes from a NoFeatures instance.
 */
package com.galneno.data.common;

import account.FeatureFlags;
import account.ServerEnvironment;

import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;

/**
 * Default implementation of {@link ServiceEnvironmentManager}
 */
public final class ServiceEnvironmentProviderImpl implements ServiceEnvironmentManager {

    private final UserPreferences preferencesRepository;
    private final boolean canChangeServiceEnvironment;

    private FeatureFlags userTypeModel = new FeatureFlags.NoFeatures();
    /**
     * Set by any successful setServiceEnvironment and never cleared; after that, the stored choice
     * is honoured even when switching is disabled.
     */
    private boolean hasForcedEnvironmentChange = false;

    public ServiceEnvironmentProviderImpl(UserPreferences preferencesRepository, boolean canChangeEnvironment) {
        this.preferencesRepository = preferencesRepository;
        this.canChangeServiceEnvironment = canChangeEnvironment;
    }

    @Override
    public boolean canChangeServiceEnvironment() {
        return canChangeServiceEnvironment;
    }

    /**
     * A missing stored name, or one that fromName does not recognise, falls back to PRODUCTION.
     */
    @Override
    public ServerEnvironment getServiceEnvironment() {
        if (canChangeServiceEnvironment || hasForcedEnvironmentChange) {
            final String serviceEnvironmentId = preferencesRepository.getServiceEnvironmentId();

            if (serviceEnvironmentId != null) {
                ServerEnvironment serviceEnvironment = ServerEnvironment.fromName(serviceEnvironmentId);

                if (serviceEnvironment != null) {
                    return updateMediaServerForUserType(serviceEnvironment);
                }
            }
        }

        return updateMediaServerForUserType(ServerEnvironment.PRODUCTION);
    }

    @Override
    public boolean setServiceEnvironment(ServerEnvironment environment, boolean forceChange) {
        // The flag is applied even when the change is refused and false is returned.
        updateMediaServerForUserType(environment);

        if (canChangeServiceEnvironment || forceChange) {
            hasForcedEnvironmentChange = true;
            preferencesRepository.setServiceEnvironmentId(environment.name);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void updateUserType(FeatureFlags userTypeModel) {
        this.userTypeModel = userTypeModel;
    }

    /**
     * Mutates the given instance, so any other reference to the same environment object sees the
     * new flag.
     */
    private ServerEnvironment updateMediaServerForUserType(ServerEnvironment serverEnvironment) {
        serverEnvironment.setUseChinaMediaHandler(userTypeModel.isAudioEnabled());
        return serverEnvironment;
    }
}

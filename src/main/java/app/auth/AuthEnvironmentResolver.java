/*
 * Maps each ServerEnvironment to the AuthEnvironment used by the auth component factory.
 */
package app.auth;

import account.ServerEnvironment;

import app.auth3.AuthEnvironment;

import kotlin.jvm.internal.Intrinsics;

public final class AuthEnvironmentResolver implements AuthComponentFactory {
    @Override
    public AuthEnvironment create(ServerEnvironment serviceEnvironmentModel) {
        Intrinsics.checkNotNullParameter(serviceEnvironmentModel, "serviceEnvironmentModel");
        // DEV and any value not listed below fall through to AUTH_ENVIRONMENT_DEV; PRODUCTION and
        // QA3 map to their namesakes, while STAGING maps to AUTH_ENVIRONMENT_QA4.
        if (!Intrinsics.areEqual(serviceEnvironmentModel, ServerEnvironment.DEV)) {
            if (Intrinsics.areEqual(serviceEnvironmentModel, ServerEnvironment.PRODUCTION)) {
                return AuthEnvironment.AUTH_ENVIRONMENT_PRODUCTION;
            } else if (Intrinsics.areEqual(serviceEnvironmentModel, ServerEnvironment.QA3)) {
                return AuthEnvironment.AUTH_ENVIRONMENT_QA3;
            } else if (Intrinsics.areEqual(serviceEnvironmentModel, ServerEnvironment.STAGING)) {
                return AuthEnvironment.AUTH_ENVIRONMENT_QA4;
            }
        }
        return AuthEnvironment.AUTH_ENVIRONMENT_DEV;
    }
}

/*
 * Reports whether the configured server environment is anything other than QA3.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.ServerEnvironment;
import app.service.ServiceEnvironmentManager;

public final class IsNotQaEnvironment {
   private final ServiceEnvironmentManager environmentProvider;

   public IsNotQaEnvironment(ServiceEnvironmentManager serviceEnvironmentProvider) {
      Intrinsics.checkNotNullParameter(serviceEnvironmentProvider, "serviceEnvironmentProvider");
      this.environmentProvider = serviceEnvironmentProvider;
   }

   private static final Boolean isNotQa(ServerEnvironment environment) {
      Boolean notQa;
      // equals is called on the environment itself, so a null environment throws inside map and
      // reaches the subscriber as an error.
      if (environment.equals(ServerEnvironment.QA3)) {
         notQa = false;
      } else {
         notQa = true;
      }

      return notQa.booleanValue();
   }

   public Single<Boolean> checkNotQa() {
      // Single.just reads the environment when checkNotQa is called, not on subscription, so a
      // later environment change is seen only by a new call.
      Single single = Single.just(this.environmentProvider.getServiceEnvironment()).map(IsNotQaEnvironment::isNotQa);
      Intrinsics.checkNotNullExpressionValue(single, "just(serviceEnvironmentP\u2026_ENVIRONMENT_QA3).not() }");
      return single;
   }
}

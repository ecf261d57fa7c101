/*
 * Reports whether the user-type flags from the lesson service carry the OJIBWE dialect.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class IsOjibweUser {
   private final LessonService repository;

   public IsOjibweUser(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean isOjibweType(FeatureFlags flags) {
      boolean ojibwe;
      // Every other dialect maps to false. Switching on a null dialect throws a
      // NullPointerException, which map turns into an error of the returned Single.
      switch (flags.getDialect()) {
         case OJIBWE:
            ojibwe = true;
            break;
         default:
            ojibwe = false;
      }

      return ojibwe;
   }

   public Single<Boolean> checkOjibwe() {
      Single single = this.repository.getUserType().map(IsOjibweUser::isOjibweType);
      Intrinsics.checkNotNullExpressionValue(single, "userRepository.userType.\u2026e\n            }\n        }");
      return single;
   }
}

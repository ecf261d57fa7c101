/*
 * Answers whether the user may add courses by reading the offline flag from the lesson service's
 * user-type flags. The Single emits once the flags arrive, and errors from the service pass
 * through map unchanged.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class CanAddCourses {
   private final LessonService repository;

   public CanAddCourses(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean getCanAddCourses(FeatureFlags flags) {
      return flags.isOfflineEnabled();
   }

   public Single<Boolean> canAddCourses() {
      Single single = this.repository.getUserType().map(CanAddCourses::getCanAddCourses);
      Intrinsics.checkNotNullExpressionValue(single, "userRepository.userType.map { it.canAddCourses }");
      return single;
   }
}

/*
 * Answers whether assigned courses should be fetched, using only the pronunciation flag of the
 * user-type flags returned by the lesson service. The check runs when the service's Single emits,
 * and any error it raises reaches the subscriber unchanged.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class CanFetchAssignedCourses {
   private final LessonService repository;

   public CanFetchAssignedCourses(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean shouldFetchAssignedCourses(FeatureFlags flags) {
      return flags.isPronunciationEnabled();
   }

   public Single<Boolean> canFetchAssignedCourses() {
      Single single = this.repository.getUserType().map(CanFetchAssignedCourses::shouldFetchAssignedCourses);
      Intrinsics.checkNotNullExpressionValue(single, "userRepository.userType.\u2026uldFetchAssignedCourses }");
      return single;
   }
}

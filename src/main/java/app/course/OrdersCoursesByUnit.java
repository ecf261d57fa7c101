/*
 * Answers whether courses should be ordered by unit, using the lessons flag of the user-type flags
 * from the lesson service. The answer is emitted once the flags arrive, and errors from the
 * service reach the subscriber unchanged.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class OrdersCoursesByUnit {
   private final LessonService repository;

   public OrdersCoursesByUnit(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean shouldOrderByUnit(FeatureFlags flags) {
      return flags.isLessonsEnabled();
   }

   public Single<Boolean> ordersCoursesByUnit() {
      Single single = this.repository.getUserType().map(OrdersCoursesByUnit::shouldOrderByUnit);
      Intrinsics.checkNotNullExpressionValue(single, "userRepository.userType.\u2026houldOrderCoursesByUnit }");
      return single;
   }
}

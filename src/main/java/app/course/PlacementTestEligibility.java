/*
 * Decides placement-test eligibility from three lesson-service reads: the CEFR level, the assigned
 * courses fetched with false, and the user-type flags. Each read is mapped to one Boolean, and
 * placementTestEligible zips the three. The answer emits only when all three succeed, and any
 * failure fails the whole result.
 */
package app.course;

import java.util.List;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class PlacementTestEligibility {
   private final LessonService repository;

   public PlacementTestEligibility(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   /**
    * Null means no level is set; any non-null string counts as a level.
    */
   private static final Boolean isCefrMissing(String cefrLevel) {
      Boolean missing;
      if (cefrLevel == null) {
         missing = true;
      } else {
         missing = false;
      }

      return missing.booleanValue();
   }

   private static final Boolean hasNoAssignedCourses(List courses) {
      return courses.isEmpty();
   }

   /**
    * Taken from the review flag of the user-type flags.
    */
   private static final Boolean canTakePlacementTest(FeatureFlags flags) {
      return flags.isReviewEnabled();
   }

   // Eligible only without a CEFR level, without assigned courses and when the user type allows the test.
   private static final Boolean combineEligibility(Boolean withoutCefr, Boolean noAssignedCourses, Boolean canTakePlacementTest) {
      // Starts false, so a false first or second input returns false without reading the later
      // ones. For example, (true, true, false) gives false and (true, true, true) gives true. Each
      // input is null-checked only when it is reached.
      boolean eligible = false;
      Intrinsics.checkNotNullExpressionValue(withoutCefr, "withoutCefr");
      if (withoutCefr.booleanValue()) {
         Intrinsics.checkNotNullExpressionValue(noAssignedCourses, "noAssignedCourses");
         if (noAssignedCourses.booleanValue()) {
            Intrinsics.checkNotNullExpressionValue(canTakePlacementTest, "canTakePlacementTest");
            if (canTakePlacementTest.booleanValue()) {
               eligible = true;
            } else {
               eligible = false;
            }
         }
      }

      return eligible;
   }

   public Single<Boolean> placementTestEligible() {
      Single single = Single.zip(this.repository.getCefrLevel().map(PlacementTestEligibility::isCefrMissing), this.repository.getAssignedCourses(false).map(PlacementTestEligibility::hasNoAssignedCourses), this.repository.getUserType().map(PlacementTestEligibility::canTakePlacementTest), PlacementTestEligibility::combineEligibility);
      Intrinsics.checkNotNullExpressionValue(single, "zip(\n        userReposit\u2026anTakePlacementTest\n    }");
      return single;
   }
}

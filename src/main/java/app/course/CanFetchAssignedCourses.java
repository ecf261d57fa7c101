package app.course;

import rx.Single;

import wd.r_2;

import account.FeatureFlags;
import app.service.LessonService;

public final class CanFetchAssignedCourses {
   private final LessonService repository;

   public CanFetchAssignedCourses(LessonService userRepository) {
      r_2.e(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean shouldFetchAssignedCourses(FeatureFlags flags) {
      // The answer is exactly the user type's pronunciation flag; no other flag or state is
      // considered.
      return flags.isPronunciationEnabled();
   }

   public Single<Boolean> canFetchAssignedCourses() {
      Single single = this.repository.getUserType().map(CanFetchAssignedCourses::shouldFetchAssignedCourses);
      r_2.d(single, "userRepository.userType.\u2026uldFetchAssignedCourses }");
      return single;
   }
}

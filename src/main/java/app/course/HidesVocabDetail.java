package app.course;

import rx.Single;

import wd.r_2;

import account.FeatureFlags;
import app.service.LessonService;

public final class HidesVocabDetail {
   private final LessonService repository;

   public HidesVocabDetail(LessonService userRepository) {
      r_2.e(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean shouldHideVocabDetail(FeatureFlags flags) {
      // The answer is exactly the user type's chat flag, so enabling chat hides the detail.
      return flags.isChatEnabled();
   }

   public Single<Boolean> hidesVocabDetail() {
      Single single = this.repository.getUserType().map(HidesVocabDetail::shouldHideVocabDetail);
      r_2.d(single, "userRepository.userType.\u2026t.shouldHideVocabDetail }");
      return single;
   }
}

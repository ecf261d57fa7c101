/*
 * Answers whether vocabulary detail should be hidden, taking the value from the chat flag of the
 * user-type flags supplied by the lesson service. The Single emits once the flags arrive, and
 * service errors pass through map unchanged.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class HidesVocabDetail {
   private final LessonService repository;

   public HidesVocabDetail(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Boolean shouldHideVocabDetail(FeatureFlags flags) {
      return flags.isChatEnabled();
   }

   public Single<Boolean> hidesVocabDetail() {
      Single single = this.repository.getUserType().map(HidesVocabDetail::shouldHideVocabDetail);
      Intrinsics.checkNotNullExpressionValue(single, "userRepository.userType.\u2026t.shouldHideVocabDetail }");
      return single;
   }
}

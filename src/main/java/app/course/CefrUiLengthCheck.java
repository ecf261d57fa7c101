/*
 * Decides whether a CEFR level label may be shown by combining the user-type flags and the CEFR
 * level, both fetched from the lesson service. checkCefrUiLength zips the two Singles, so it emits
 * only after both succeed and fails if either fails.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import account.FeatureFlags;
import app.service.LessonService;

public final class CefrUiLengthCheck {
   public static final CefrUiLengthCheck.Companion Companion = new CefrUiLengthCheck.Companion(null);
   /**
    * Longest label, in characters, that still counts as short; a length of exactly 2 is short.
    */
   private static final int MAX_CEFR_UI_LENGTH = 2;
   private final LessonService repository;

   public CefrUiLengthCheck(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   // A missing CEFR level, a user type that allows it, or a level too long for the UI all count as true.
   private static final Boolean isCefrDisplayable(FeatureFlags flags, String cefrLevel) {
      Boolean displayable;
      // False only when all three conditions hold. Example: level "B2" with speech off is non-null
      // and has length 2 <= 2, so it gives false. "B2+" has length 3 and gives true.
      if (cefrLevel != null && !flags.isSpeechEnabled() && cefrLevel.length() <= MAX_CEFR_UI_LENGTH) {
         displayable = false;
      } else {
         displayable = true;
      }

      return displayable;
   }

   public Single<Boolean> checkCefrUiLength() {
      Single single = Single.zip(this.repository.getUserType(), this.repository.getCefrLevel(), CefrUiLengthCheck::isCefrDisplayable);
      Intrinsics.checkNotNullExpressionValue(single, "zip(userRepository.userT\u2026th > MAX_CEFR_UI_LENGTH }");
      return single;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}

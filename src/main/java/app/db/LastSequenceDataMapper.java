/*
 * Serves as the Function3 that the last-sequence select uses to turn three row values into a
 * LastSequenceData. The invoke method casts each argument; the time arrives boxed as a Number (the
 * Long read from the cursor) and is unboxed to a primitive long.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.progress5.LastSequenceData;
import app.progress6.SequenceIdentifierModel;

final class LastSequenceDataMapper extends Lambda implements Function3 {
   /**
    * A single shared instance is enough because the mapper holds no state.
    */
   public static final LastSequenceDataMapper INSTANCE = new LastSequenceDataMapper();

   LastSequenceDataMapper() {
      super(3);
   }

   public final LastSequenceData create(String courseId, SequenceIdentifierModel lastAttemptedSequenceId, long lastAttemptTimeMs) {
      return new LastSequenceData(courseId, lastAttemptedSequenceId, lastAttemptTimeMs);
   }

   @Override
   public Object invoke(Object courseId, Object lastAttemptedSequenceId, Object lastAttemptTimeMs) {
      return create((String) courseId, (SequenceIdentifierModel) lastAttemptedSequenceId, ((Number) lastAttemptTimeMs).longValue());
   }
}

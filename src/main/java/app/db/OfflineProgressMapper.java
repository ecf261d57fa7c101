/*
 * Builds an OfflineProgress from the twelve values of one offlineProgress row, serving as the
 * mapper that selectOfflineProgress passes to selectAllMapped.
 */
package app.db;

import app.progress5.OfflineProgress;
import app.progress6.ProgressAnswerModel;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfflineProgressMapper extends Lambda implements kotlin.jvm.functions.Function12 {
  /**
   * The mapper keeps no state, so one shared instance serves every query.
   */
  public static final OfflineProgressMapper INSTANCE = new OfflineProgressMapper();

  OfflineProgressMapper() {
    super(12);
  }

  public final OfflineProgress newOfflineProgress(String course_id, String sequence_id,
      int sequence_version, String activity_id, String activity_attempt_id,
      String activity_step_id, String activity_step_attempt_id, List<ProgressAnswerModel> answers,
      float score, boolean skip, int duration_ms, long end_timestamp) {
    // Only the seven reference parameters are checked; a null one throws before any object is
    // built, while the five primitives need no check.
    Intrinsics.checkNotNullParameter(course_id, "course_id");
    Intrinsics.checkNotNullParameter(sequence_id, "sequence_id");
    Intrinsics.checkNotNullParameter(activity_id, "activity_id");
    Intrinsics.checkNotNullParameter(activity_attempt_id, "activity_attempt_id");
    Intrinsics.checkNotNullParameter(activity_step_id, "activity_step_id");
    Intrinsics.checkNotNullParameter(activity_step_attempt_id, "activity_step_attempt_id");
    Intrinsics.checkNotNullParameter(answers, "answers");
    return new OfflineProgress(course_id, sequence_id, sequence_version, activity_id, activity_attempt_id, activity_step_id, activity_step_attempt_id, answers, score, skip, duration_ms, end_timestamp);
  }

  @Override
  public Object invoke(final Object p1, final Object p2, final Object p3, final Object p4,
      final Object p5, final Object p6, final Object p7, final Object p8, final Object p9,
      final Object p10, final Object p11, final Object p12) {
    // Arguments arrive in table column order; each numeric value is unboxed through Number, so a
    // Long given for sequence_version is narrowed to int, and a null numeric or skip argument
    // throws NullPointerException on unboxing.
    return newOfflineProgress((String) p1, (String) p2, ((Number) p3).intValue(), (String) p4, (String) p5, (String) p6, (String) p7, (List<ProgressAnswerModel>) p8, ((Number) p9).floatValue(), (Boolean) p10, ((Number) p11).intValue(), ((Number) p12).longValue());
  }
}

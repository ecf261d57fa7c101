/*
 * Turns the eight decoded column values of one rollup row into a SequenceProgressRollup, in the
 * Function8 shape that the select query's mapper expects. It holds no state, so the single shared
 * INSTANCE serves every query.
 */
package app.db;

import app.progress5.SequenceProgressRollup;
import java.util.List;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RollupRowMapper extends Lambda<SequenceProgressRollup> implements Function8<String, String, Integer, Integer, List<String>, List<String>, List<String>, List<String>, SequenceProgressRollup> {

  public static final RollupRowMapper INSTANCE = new RollupRowMapper();

  RollupRowMapper() {
    // Arity 8 matches the eight parameters of invoke.
    super(8);
  }

  public final SequenceProgressRollup create(String course_id, final String sequence_id, final int sequence_version, final int activity_total_count, final List<String> completed_activity_ids, final List<String> incorrect_activity_ids, final List<String> skipped_activity_ids, final List<String> activity_ids_to_exclude_from_calculations) {
    // Each object argument is checked and throws if null; the two int values need no check.
    Intrinsics.checkNotNullParameter(course_id, "course_id_");
    Intrinsics.checkNotNullParameter(sequence_id, "sequence_id");
    Intrinsics.checkNotNullParameter(completed_activity_ids, "completed_activity_ids");
    Intrinsics.checkNotNullParameter(incorrect_activity_ids, "incorrect_activity_ids");
    Intrinsics.checkNotNullParameter(skipped_activity_ids, "skipped_activity_ids");
    Intrinsics.checkNotNullParameter(activity_ids_to_exclude_from_calculations, "activity_ids_to_exclude_from_calculations");
    return new SequenceProgressRollup(course_id, sequence_id, sequence_version, activity_total_count, completed_activity_ids, incorrect_activity_ids, skipped_activity_ids, activity_ids_to_exclude_from_calculations);
  }

  /**
   * Entry point called by the query with boxed values: unboxing the two Integer counts throws if
   * either is null, and the result comes from create.
   */
  @Override
  public SequenceProgressRollup invoke(String course_id, String sequence_id, Integer sequence_version, Integer activity_total_count, List<String> completed_activity_ids, List<String> incorrect_activity_ids, List<String> skipped_activity_ids, List<String> activity_ids_to_exclude_from_calculations) {
    return create(course_id, sequence_id, sequence_version.intValue(), activity_total_count.intValue(), completed_activity_ids, incorrect_activity_ids, skipped_activity_ids, activity_ids_to_exclude_from_calculations);
  }
}

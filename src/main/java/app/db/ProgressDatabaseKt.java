package app.db;

import app.progress5.ActivityProgressRollup;
import app.progress5.CourseDescription;
import app.progress5.CourseProgressRollup;
import app.progress5.LastSequenceData;
import app.progress5.OfflineProgress;
import app.progress5.ProgressDatabase;
import app.progress5.SequenceProgressRollup;
import wd.r_2;

/**
 * Entry points for getting the schema and for building the database over a driver and its
 * adapters.
 */
public final class ProgressDatabaseKt {
  public static final qc.b_2.b_3 schema(final ce.b_2<ProgressDatabase> $this$schema) {
    // The receiver is passed only to r_2.e. The result is always the shared schema singleton,
    // whose version is 6.
    r_2.e($this$schema, "$this$schema");
    return ProgressDatabaseImpl.ProgressDatabaseSchema.INSTANCE;
  }

  public static final ProgressDatabase createDatabase(final ce.b_2<ProgressDatabase> $this$newInstance,
      final qc.b_2 driver,
      final ActivityProgressRollup.ActivityProgressRollupAdapter activityProgressRollupAdapter,
      final CourseDescription.CourseDescriptionAdapter courseDescriptionAdapter,
      final CourseProgressRollup.CourseProgressRollupAdapter courseProgressRollupAdapter,
      final LastSequenceData.LastSequenceDataAdapter lastSequenceDataAdapter,
      final OfflineProgress.OfflineProgressAdapter offlineProgressAdapter,
      final SequenceProgressRollup.SequenceProgressRollupAdapter sequenceProgressRollupAdapter) {
    r_2.e($this$newInstance, "$this$newInstance");
    r_2.e(driver, "driver");
    r_2.e(activityProgressRollupAdapter, "activityProgressRollupAdapter");
    r_2.e(courseDescriptionAdapter, "courseDescriptionAdapter");
    r_2.e(courseProgressRollupAdapter, "courseProgressRollupAdapter");
    r_2.e(lastSequenceDataAdapter, "lastSequenceDataAdapter");
    r_2.e(offlineProgressAdapter, "offlineProgressAdapter");
    r_2.e(sequenceProgressRollupAdapter, "sequenceProgressRollupAdapter");
    // Arguments pass straight through, and the constructor hands each of them to r_2.e again.
    return new ProgressDatabaseImpl(driver, activityProgressRollupAdapter, courseDescriptionAdapter, courseProgressRollupAdapter, lastSequenceDataAdapter, offlineProgressAdapter, sequenceProgressRollupAdapter);
  }
}

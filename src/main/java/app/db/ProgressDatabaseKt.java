/*
 * Offers two entry points keyed on the ProgressDatabase class reference: one hands out the shared
 * schema, and the other builds a ProgressDatabaseImpl from a driver and six column adapters.
 */
package app.db;

import com.squareup.sqldelight.db.SqlDriver;
import app.progress5.ActivityProgressRollup;
import app.progress5.CourseDescription;
import app.progress5.CourseProgressRollup;
import app.progress5.LastSequenceData;
import app.progress5.OfflineProgress;
import app.progress5.ProgressDatabase;
import app.progress5.SequenceProgressRollup;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDatabaseKt {
  /**
   * Gives callers the schema without building a database, for use when a driver needs create or
   * migrate.
   */
  public static final SqlDriver.Schema getSchema(final kotlin.reflect.KClass<ProgressDatabase> $this$schema) {
    // The receiver is passed only to Intrinsics.e. The result is always the shared schema singleton,
    // whose version is 6.
    Intrinsics.checkNotNullParameter($this$schema, "$this$schema");
    // Returning the nested singleton means the schema version and the migrations come from
    // ProgressDatabaseSchema alone.
    return ProgressDatabaseImpl.ProgressDatabaseSchema.INSTANCE;
  }

  /**
   * Each call builds a new database with its own query objects and query lists; two databases over
   * one driver share tables, but a write through one notifies only the selects built from that
   * one.
   */
  public static final ProgressDatabase newInstance(final kotlin.reflect.KClass<ProgressDatabase> $this$newInstance,
      final SqlDriver driver,
      final ActivityProgressRollup.ActivityProgressRollupAdapter activityProgressRollupAdapter,
      final CourseDescription.CourseDescriptionAdapter courseDescriptionAdapter,
      final CourseProgressRollup.CourseProgressRollupAdapter courseProgressRollupAdapter,
      final LastSequenceData.LastSequenceDataAdapter lastSequenceDataAdapter,
      final OfflineProgress.OfflineProgressAdapter offlineProgressAdapter,
      final SequenceProgressRollup.SequenceProgressRollupAdapter sequenceProgressRollupAdapter) {
    // A null receiver, driver or adapter throws here before any database object is built.
    Intrinsics.checkNotNullParameter($this$newInstance, "$this$newInstance");
    Intrinsics.checkNotNullParameter(driver, "driver");
    Intrinsics.checkNotNullParameter(activityProgressRollupAdapter, "activityProgressRollupAdapter");
    Intrinsics.checkNotNullParameter(courseDescriptionAdapter, "courseDescriptionAdapter");
    Intrinsics.checkNotNullParameter(courseProgressRollupAdapter, "courseProgressRollupAdapter");
    Intrinsics.checkNotNullParameter(lastSequenceDataAdapter, "lastSequenceDataAdapter");
    Intrinsics.checkNotNullParameter(offlineProgressAdapter, "offlineProgressAdapter");
    Intrinsics.checkNotNullParameter(sequenceProgressRollupAdapter, "sequenceProgressRollupAdapter");
    // Arguments pass straight through, and the constructor hands each of them to Intrinsics.e again.
    return new ProgressDatabaseImpl(driver, activityProgressRollupAdapter, courseDescriptionAdapter, courseProgressRollupAdapter, lastSequenceDataAdapter, offlineProgressAdapter, sequenceProgressRollupAdapter);
  }
}

/*
 * Gives one entry point to nine query groups over the progress tables, each getter returning the
 * queries for one table, with transactions shared through Transacter. The Companion builds an
 * instance from a SqlDriver plus one adapter bundle for each row type that has encoded columns. It
 * also exposes the schema for the tables.
 */
package app.progress5;

import app.db.ProgressDatabaseKt;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;
import kotlin.jvm.internal.Reflection;

public interface ProgressDatabase extends Transacter {
   /**
    * Lets Java callers reach the Companion singleton as ProgressDatabase.COMPANION.
    */
   ProgressDatabase.Companion COMPANION = Companion.INSTANCE;

   CourseSequenceQueries getCourseSequenceQueries();

   LastSequenceQueries getLastSequenceQueries();

   CourseProgressQueries getCourseProgressQueries();

   OfflineOverheadQueries getOfflineOverheadQueries();

   CounterQueries getCounterQueries();

   ActivityProgressQueries getActivityProgressQueries();

   SequenceProgressQueries getSequenceProgressQueries();

   OfflineProgressQueries getOfflineProgressQueries();

   CourseDescriptionQueries getCourseDescriptionQueries();

   public static final class Companion {
      static final ProgressDatabase.Companion INSTANCE = new ProgressDatabase.Companion();

      private Companion() {
      }

      /**
       * Looks up the schema through ProgressDatabaseKt, keyed by this interface's Kotlin class.
       */
      public final SqlDriver.Schema getSchema() {
         return ProgressDatabaseKt.getSchema(Reflection.getOrCreateKotlinClass(ProgressDatabase.class));
      }

      /**
       * Passes the driver and the six adapter bundles to ProgressDatabaseKt.newInstance in the
       * order received. OfflineOverheadTime has no bundle because its columns are only strings and
       * longs.
       */
      public final ProgressDatabase invoke(SqlDriver driver, ActivityProgressRollup.ActivityProgressRollupAdapter activityProgressRollupAdapter, CourseDescription.CourseDescriptionAdapter courseDescriptionAdapter, CourseProgressRollup.CourseProgressRollupAdapter courseProgressRollupAdapter, LastSequenceData.LastSequenceDataAdapter lastSequenceDataAdapter, OfflineProgress.OfflineProgressAdapter offlineProgressAdapter, SequenceProgressRollup.SequenceProgressRollupAdapter sequenceProgressRollupAdapter) {
         return ProgressDatabaseKt.newInstance(Reflection.getOrCreateKotlinClass(ProgressDatabase.class), driver, activityProgressRollupAdapter, courseDescriptionAdapter,
               courseProgressRollupAdapter, lastSequenceDataAdapter, offlineProgressAdapter,
               sequenceProgressRollupAdapter);
      }
   }
}

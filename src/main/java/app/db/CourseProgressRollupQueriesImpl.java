/*
 * Reads and writes course progress rollup rows, each holding a course id, a total sequence count
 * and a list of completed sequence ids stored as one encoded string, through a SqlDelight driver.
 * Reads go through SelectByCourseIdQuery: its execute binds the course id, and its row mapper
 * decodes the id list with the database's column adapter before handing all three values to a
 * caller-supplied Function3. Writes (insert and clear) run a statement and then call notifyQueries
 * so that listening queries re-run. The same adapter encodes the list on insert and decodes it on
 * read, so the two directions must stay symmetric.
 */
package app.db;

import com.squareup.sqldelight.ColumnAdapter;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress5.CourseProgressQueries;
import app.progress5.CourseProgressRollup;
import app.progress6.SequenceIdentifierModel;

final class CourseProgressRollupQueriesImpl extends TransacterImpl implements CourseProgressQueries {
   private final ProgressDatabaseImpl database;
   private final SqlDriver driver;
   private final List<Query<?>> rollupQueries;
   /**
    * Queries built by createSelectByCourseId pass this list to the Query base, so the list tracks
    * them while listeners are attached and writes can notify them.
    */
   private final List<Query<?>> selectQueries;

   public CourseProgressRollupQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
      super(driver);
      this.database = database;
      this.driver = driver;
      // The copy-on-write lists let notification iterate while queries add or remove themselves
      // from another thread.
      this.rollupQueries = FunctionsJvmKt.copyOnWriteList();
      this.selectQueries = FunctionsJvmKt.copyOnWriteList();
   }

   /**
    * Static accessor the local and inner classes use to reach the enclosing instance's database.
    */
   public static final ProgressDatabaseImpl getDatabase(CourseProgressRollupQueriesImpl queries) {
      return queries.database;
   }

   public static final SqlDriver getDriver(CourseProgressRollupQueriesImpl queries) {
      return queries.driver;
   }

   public final List<Query<?>> getRollupQueries() {
      return this.rollupQueries;
   }

   public final List<Query<?>> getSelectQueries() {
      return this.selectQueries;
   }

   /**
    * Nothing touches the database here; the SQL runs only when the returned Query is executed, and
    * each row then passes through CursorMapper.
    */
   public <T> Query<T> createSelectByCourseId(String courseId, Function3<? super String, ? super Integer, ? super List<SequenceIdentifierModel>, ? extends T> mapper) {
      final class CursorMapper extends Lambda<T> implements Function1<SqlCursor, T> {
         CursorMapper() {
            super(1);
         }

         @Override
         public final T invoke(SqlCursor cursor) {
            // Columns are read by position (0, 1 and 2), which relies on SELECT * returning
            // course_id, sequence_total_count and completed_sequence_ids in that order.
            Function3 function = mapper;
            String string = cursor.getString(0);
            // Intrinsics.checkNotNull throws a NullPointerException if the column is SQL NULL, so
            // a null never reaches the mapper.
            Intrinsics.checkNotNull(string);
            Long count = cursor.getLong(1);
            Intrinsics.checkNotNull(count);
            // The long is narrowed to int, so a stored count above Integer.MAX_VALUE wraps; for
            // example, 2147483648 becomes -2147483648.
            int sequenceTotalCount = (int) count.longValue();
            // The adapter is looked up from the database on every row, not cached in this query.
            ColumnAdapter adapter = CourseProgressRollupQueriesImpl.getDatabase(CourseProgressRollupQueriesImpl.this).getCourseProgressRollupAdapter().getCompletedSequenceIdsAdapter();
            String encodedIds = cursor.getString(2);
            Intrinsics.checkNotNull(encodedIds);
            // The mapper receives the decoded list, never the raw stored string.
            return (T) function.invoke(string, sequenceTotalCount, adapter.decode(encodedIds));
         }
      }
      return new SelectByCourseIdQuery<>(courseId, new CursorMapper());
   }

   @Override
   public Query<CourseProgressRollup> selectCourseProgress(String courseId) {
      // RollupMapper builds a CourseProgressRollup from the three mapped values.
      return createSelectByCourseId(courseId, RollupMapper.INSTANCE);
   }

   @Override
   public void clear() {
      // Removes every row; the statement has no parameters, so the parameter count is 0 and no
      // binder is passed.
      this.driver.execute(-525703667, "DELETE FROM courseProgressRollup", 0, null);
      final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            // Joins both listener lists taken from the database's course-progress queries object,
            // so select queries on either list re-run after the write.
            return CollectionsKt.plus(CourseProgressRollupQueriesImpl.getDatabase(CourseProgressRollupQueriesImpl.this).getCourseProgressQueries().getRollupQueries(), CourseProgressRollupQueriesImpl.getDatabase(CourseProgressRollupQueriesImpl.this).getCourseProgressQueries().getSelectQueries());
         }
      }
      // Called only after execute returns, so listeners see the emptied table.
      this.notifyQueries(-525703667, new AffectedQueries());
   }

   @Override
   public void insert(final CourseProgressRollup courseProgressRollup) {
      final class RollupBinder extends Lambda implements Function1 {
         RollupBinder() {
            super(1);
         }

         public final void bind(SqlPreparedStatement statement) {
            // Placeholders 1 to 3 follow the column order named in the INSERT below; reordering
            // one without the other would store values in the wrong columns.
            statement.bindString(1, courseProgressRollup.getCourseId());
            statement.bindLong(2, (long) courseProgressRollup.getSequenceTotalCount());
            // The list is encoded with the same adapter that CursorMapper uses to decode it.
            statement.bindString(3, (String) CourseProgressRollupQueriesImpl.getDatabase(CourseProgressRollupQueriesImpl.this).getCourseProgressRollupAdapter().getCompletedSequenceIdsAdapter().encode(courseProgressRollup.getCompletedSequenceIds()));
         }

         @Override
         public Object invoke(Object statement) {
            bind((SqlPreparedStatement) statement);
            return Unit.INSTANCE;
         }
      }
      // With INSERT OR REPLACE, a row that clashes with an existing one on a unique key replaces
      // it instead of making the insert fail.
      this.driver.execute(1057098489, "INSERT OR REPLACE INTO courseProgressRollup(course_id, sequence_total_count, completed_sequence_ids)\nVALUES (?, ?, ?)", 3, new RollupBinder());
      final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return CollectionsKt.plus(CourseProgressRollupQueriesImpl.getDatabase(CourseProgressRollupQueriesImpl.this).getCourseProgressQueries().getRollupQueries(), CourseProgressRollupQueriesImpl.getDatabase(CourseProgressRollupQueriesImpl.this).getCourseProgressQueries().getSelectQueries());
         }
      }
      this.notifyQueries(1057098489, new AffectedQueries());
   }

   /**
    * An inner class, so it can reach the enclosing instance's selectQueries list and driver.
    */
   private final class SelectByCourseIdQuery<T> extends Query<T> {
      public final String courseId;

      public SelectByCourseIdQuery(String courseId, Function1<? super SqlCursor, ? extends T> mapper) {
         super(CourseProgressRollupQueriesImpl.this.getSelectQueries(), mapper);
         this.courseId = courseId;
      }

      @Override
      public SqlCursor execute() {
         final class CourseIdBinder extends Lambda implements Function1 {
            CourseIdBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
               statement.bindString(1, SelectByCourseIdQuery.this.courseId);
            }

            @Override
            public Object invoke(Object statement) {
               bind((SqlPreparedStatement) statement);
               return Unit.INSTANCE;
            }
         }
         // Runs each time the query executes, binding the course id captured at construction; the
         // cursor is returned for the Query base to map and close.
         return CourseProgressRollupQueriesImpl.getDriver(CourseProgressRollupQueriesImpl.this).executeQuery(-1449167255, "SELECT *\nFROM courseProgressRollup\nWHERE course_id = ?", 1, new CourseIdBinder());
      }

      @Override
      public String toString() {
         // This label identifies the query in logs and debugging output.
         return "CourseProgressRollup.sq:selectByCourseId";
      }
   }
}

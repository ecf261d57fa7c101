/*
 * Stores and reads last-attempted-sequence records by course id through the SqlDelight driver.
 * selectByCourse builds a SelectLastSequenceQuery whose execute binds the course id and whose row
 * mapper decodes the stored sequence id with the database's column adapter before calling a
 * caller-supplied Function3. The insert method encodes the id with the same adapter, writes it
 * with INSERT OR REPLACE and then notifies the listener list reached through the database, so
 * listening selects re-run.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.progress5.LastSequenceData;
import app.progress5.LastSequenceQueries;
import app.progress6.SequenceIdentifierModel;

final class LastSequenceDataQueriesImpl extends TransacterImpl implements LastSequenceQueries {
   private final ProgressDatabaseImpl database;
   private final SqlDriver driver;
   /**
    * Queries built by createSelectLastSequence pass this list to the Query base, which tracks them
    * here while they have listeners.
    */
   private final List<Query<?>> lastSequenceQueries;

   public LastSequenceDataQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
      super(driver);
      this.database = database;
      this.driver = driver;
      // The copy-on-write list lets notification iterate while queries register or unregister
      // concurrently.
      this.lastSequenceQueries = FunctionsJvmKt.copyOnWriteList();
   }

   public static final ProgressDatabaseImpl getDatabase(LastSequenceDataQueriesImpl queries) {
      return queries.database;
   }

   public static final SqlDriver getDriver(LastSequenceDataQueriesImpl queries) {
      return queries.driver;
   }

   public final List<Query<?>> getLastSequenceQueries() {
      return this.lastSequenceQueries;
   }

   /**
    * Builds a lazily run query; the mapper runs once per returned row and reads columns 0 to 2 by
    * position, relying on SELECT * order course_id, last_attempted_sequence_id,
    * last_attempt_time_ms.
    */
   public <T> Query<T> createSelectLastSequence(String courseId, Function3<? super String, ? super SequenceIdentifierModel, ? super Long, ? extends T> mapper) {
      final class CursorMapper extends Lambda<T> implements Function1<SqlCursor, T> {
         CursorMapper() {
            super(1);
         }

         @Override
         public final T invoke(SqlCursor cursor) {
            Function3 function = mapper;
            String string = cursor.getString(0);
            // A NULL course id throws a NullPointerException here instead of reaching the mapper.
            Intrinsics.checkNotNull(string);
            // The adapter is taken from the database on every row; it turns the stored string back
            // into a SequenceIdentifierModel.
            ColumnAdapter<SequenceIdentifierModel, String> adapter = LastSequenceDataQueriesImpl.getDatabase(LastSequenceDataQueriesImpl.this).getLastSequenceDataAdapter().getLastAttemptedSequenceIdAdapter();
            String encodedId = cursor.getString(1);
            Intrinsics.checkNotNull(encodedId);
            // The decoded value is passed on as produced by the adapter, without a further check.
            Object lastAttemptedSequenceId = adapter.decode(encodedId);
            Long lastAttemptTimeMs = cursor.getLong(2);
            // A NULL timestamp also throws, so the mapper always receives a non-null Long.
            Intrinsics.checkNotNull(lastAttemptTimeMs);
            return (T) function.invoke(string, lastAttemptedSequenceId, lastAttemptTimeMs);
         }
      }
      return new SelectLastSequenceQuery<>(courseId, new CursorMapper());
   }

   @Override
   public Query<LastSequenceData> selectByCourse(String courseId) {
      // LastSequenceDataMapper builds the LastSequenceData from the course id, decoded sequence id
      // and time.
      return createSelectLastSequence(courseId, LastSequenceDataMapper.INSTANCE);
   }

   @Override
   public void insert(final LastSequenceData lastSequenceData) {
      final class LastSequenceDataBinder extends Lambda implements Function1 {
         LastSequenceDataBinder() {
            super(1);
         }

         public final void bind(SqlPreparedStatement statement) {
            statement.bindString(1, lastSequenceData.getCourseId());
            // Encoding uses the same adapter that the row mapper decodes with, so a value read
            // back matches what was stored.
            statement.bindString(2, (String) LastSequenceDataQueriesImpl.getDatabase(LastSequenceDataQueriesImpl.this).getLastSequenceDataAdapter().getLastAttemptedSequenceIdAdapter().encode(lastSequenceData.getLastAttemptedSequenceId()));
            // Placeholder 3 receives the time in milliseconds as a long, matching the third column
            // named in the INSERT.
            statement.bindLong(3, lastSequenceData.getLastAttemptTimeMs());
         }

         @Override
         public Object invoke(Object statement) {
            bind((SqlPreparedStatement) statement);
            return Unit.INSTANCE;
         }
      }
      // If the new row clashes with an existing one on a unique key, SQLite replaces that row
      // instead of failing.
      this.driver.execute(-656314943, "INSERT OR REPLACE INTO lastSequenceData(course_id, last_attempted_sequence_id, last_attempt_time_ms)\nVALUES (?, ?, ?)", 3, new LastSequenceDataBinder());
      final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            // Only queries registered in the lastSequenceData list re-run.
            return LastSequenceDataQueriesImpl.getDatabase(LastSequenceDataQueriesImpl.this).getLastSequenceQueries().getLastSequenceQueries();
         }
      }
      // Notification happens only after execute returns, so listeners re-read the row just
      // written.
      this.notifyQueries(-656314943, new AffectedQueries());
   }

   private final class SelectLastSequenceQuery<T> extends Query<T> {
      public final String courseId;

      public SelectLastSequenceQuery(String courseId, Function1<? super SqlCursor, ? extends T> mapper) {
         // Passing the list to the Query base is what lets insert find and re-run this query.
         super(LastSequenceDataQueriesImpl.this.getLastSequenceQueries(), mapper);
         this.courseId = courseId;
      }

      @Override
      public SqlCursor execute() {
         final class CourseIdBinder extends Lambda implements Function1 {
            CourseIdBinder() {
               super(1);
            }

            public final void bind(SqlPreparedStatement statement) {
               // Binds the course id captured when the query was built, so every re-run selects
               // the same course.
               statement.bindString(1, SelectLastSequenceQuery.this.courseId);
            }

            @Override
            public Object invoke(Object statement) {
               bind((SqlPreparedStatement) statement);
               return Unit.INSTANCE;
            }
         }
         // The cursor is returned to the Query base, which maps each row with CursorMapper and
         // then closes it.
         return LastSequenceDataQueriesImpl.getDriver(LastSequenceDataQueriesImpl.this).executeQuery(1180743028, "SELECT *\nFROM lastSequenceData\nWHERE course_id = ?", 1, new CourseIdBinder());
      }

      @Override
      public String toString() {
         return "LastSequenceData.sq:selectLastSequence";
      }
   }
}

/*
 * Runs the statements on the offlineProgress table: a select of every row, an insert of one row,
 * and a delete of rows by step attempt id. Reads turn each cursor row into twelve column values
 * and hand them to a caller-supplied twelve-argument mapper; writes bind values to numbered
 * placeholders through binder callbacks passed to the driver. The answers list is stored as TEXT,
 * encoded and decoded by the answers adapter reached through the owning database. After each
 * write, the queries in the database's offline-progress query list are notified, so live selects
 * run again.
 */
package app.db;

import com.squareup.sqldelight.db.SqlDriver;
import app.progress5.OfflineProgress;
import app.progress5.OfflineProgressQueries;
import app.progress6.ProgressAnswerModel;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import com.squareup.sqldelight.TransacterImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OfflineProgressQueriesImpl extends TransacterImpl implements OfflineProgressQueries {
  private final ProgressDatabaseImpl database;

  private final SqlDriver driver;

  /**
   * Query objects made by selectAllMapped are tracked here and write notifications go through this
   * list; being copy-on-write, it can change while a notification walks it.
   */
  private final List<com.squareup.sqldelight.Query<?>> queries;

  public OfflineProgressQueriesImpl(final ProgressDatabaseImpl database, final SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.queries = com.squareup.sqldelight.internal.FunctionsJvmKt.copyOnWriteList();
  }

  public static final ProgressDatabaseImpl access$getDatabase$p(final
      OfflineProgressQueriesImpl $this) {
    return $this.database;
  }

  public final List<com.squareup.sqldelight.Query<?>> getQueries() {
    return queries;
  }

  /**
   * Each call builds a new Query over the same SQL and the same tracking list; no SQL runs until
   * the query is executed.
   */
  public <T> com.squareup.sqldelight.Query<T> selectAllMapped(final kotlin.jvm.functions.Function12<? super String, ? super String, ? super Integer,
      ? super String, ? super String, ? super String, ? super String,
      ? super List<ProgressAnswerModel>, ? super Float, ? super Boolean, ? super Integer,
      ? super Long, ? extends T> mapper) {
    class CursorMapper extends Lambda<T> implements Function1<com.squareup.sqldelight.db.SqlCursor, T> {
      CursorMapper() {
        super(1);
      }

      @Override
      public final T invoke(final com.squareup.sqldelight.db.SqlCursor cursor) {
        final kotlin.jvm.functions.Function12 mapperFunction = mapper;
        // Columns are read by position, so indexes 0 to 11 must follow the column order of the
        // offlineProgress table, which SELECT * returns.
        String course_id = cursor.getString(0);
        Intrinsics.checkNotNull(course_id);
        String sequence_id = cursor.getString(1);
        Intrinsics.checkNotNull(sequence_id);
        // Numeric columns come back as boxed values; unboxing a null throws, and the long is
        // narrowed to int.
        final Integer sequence_version = (int) cursor.getLong(2).longValue();
        String activity_id = cursor.getString(3);
        Intrinsics.checkNotNull(activity_id);
        String activity_attempt_id = cursor.getString(4);
        Intrinsics.checkNotNull(activity_attempt_id);
        String activity_step_id = cursor.getString(5);
        Intrinsics.checkNotNull(activity_step_id);
        String activity_step_attempt_id = cursor.getString(6);
        Intrinsics.checkNotNull(activity_step_attempt_id);
        // The stored TEXT is turned back into a list by the same adapter that insert uses to
        // encode it.
        List<ProgressAnswerModel> answers = access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressAdapter().getAnswersAdapter().decode(cursor.getString(7));
        final Float score = (float) cursor.getDouble(8).doubleValue();
        // Only a stored 1 reads as true; insert writes 1 or 0, and any other value, such as 2,
        // reads as false.
        final Boolean skip = cursor.getLong(9).longValue() == 1;
        final Integer duration_ms = (int) cursor.getLong(10).longValue();
        Long end_timestamp = cursor.getLong(11);
        Intrinsics.checkNotNull(end_timestamp);
        return (T) mapperFunction.invoke(course_id, sequence_id, sequence_version, activity_id, activity_attempt_id, activity_step_id, activity_step_attempt_id, answers, score, skip, duration_ms, end_timestamp);
      }
    }
    CursorMapper cursorMapper = new CursorMapper();
    // The fixed identifier lets the driver reuse one prepared statement across runs of this
    // select.
    return com.squareup.sqldelight.QueryKt.Query(1835261977, queries, driver, "OfflineProgress.sq", "selectAll", "SELECT *\nFROM offlineProgress", cursorMapper);
  }

  @Override
  public com.squareup.sqldelight.Query<OfflineProgress> selectOfflineProgress() {
    return selectAllMapped(OfflineProgressMapper.INSTANCE);
  }

  @Override
  public void deleteByIds(Collection<String> activityStepAttemptIds) {
    Intrinsics.checkNotNullParameter(activityStepAttemptIds, "activity_step_attempt_id");
    // The IN list gets one placeholder per id, so the SQL text changes with the collection size;
    // for three ids the binder fills placeholders 1 to 3.
    String _activityStepAttemptId = createArguments(activityStepAttemptIds.size());
    // A null identifier keeps this statement out of the driver's statement cache, since its text
    // is not fixed.
    driver.execute(null, kotlin.text.StringsKt.trimMargin("\n    |DELETE FROM offlineProgress\n    |WHERE activity_step_attempt_id IN " + _activityStepAttemptId + "\n    ", "|"), activityStepAttemptIds.size(), new ActivityStepAttemptIdBinder(activityStepAttemptIds));
    class QueriesProvider extends Lambda<List<? extends com.squareup.sqldelight.Query<?>>> implements kotlin.jvm.functions.Function0<List<? extends com.squareup.sqldelight.Query<?>>> {
      QueriesProvider() {
        super(0);
      }

      @Override
      public final List<com.squareup.sqldelight.Query<?>> invoke() {
        // Supplies the list held by the database's offline-progress query object, which for the
        // instance the database builds is this object's own list.
        return access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressQueries().getQueries();
      }
    }
    QueriesProvider queriesProvider = new QueriesProvider();
    // Notification comes after the delete, so selects that run again no longer see the removed
    // rows.
    notifyQueries(1433086480, queriesProvider);
  }

  @Override
  public void insert(final OfflineProgress offlineProgress) {
    Intrinsics.checkNotNullParameter(offlineProgress, "offlineProgress");
    class InsertBinder extends Lambda implements Function1 {
      InsertBinder() {
        super(1);
      }

      public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        // Placeholder numbers follow the column list in the INSERT text; moving a column means
        // renumbering these binds.
        receiver$0.bindString(1, offlineProgress.getCourseId());
        receiver$0.bindString(2, offlineProgress.getSequenceId());
        receiver$0.bindLong(3, (long) offlineProgress.getSequenceVersion());
        receiver$0.bindString(4, offlineProgress.getActivityId());
        receiver$0.bindString(5, offlineProgress.getActivityAttemptId());
        receiver$0.bindString(6, offlineProgress.getActivityStepId());
        receiver$0.bindString(7, offlineProgress.getActivityStepAttemptId());
        // Answers are stored as text from the adapter, and the next line widens score to double
        // for the REAL column.
        receiver$0.bindString(8, access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressAdapter().getAnswersAdapter().encode(offlineProgress.getAnswers()));
        receiver$0.bindDouble(9, (double) offlineProgress.getScore());
        // Skip is written as 1 or 0, the values the cursor mapper reads back.
        receiver$0.bindLong(10, offlineProgress.isSkip() ? 1L : 0L);
        receiver$0.bindLong(11, (long) offlineProgress.getDurationMs());
        receiver$0.bindLong(12, offlineProgress.getEndTimestamp());
      }

      @Override
      public Object invoke(Object o) {
        bind((com.squareup.sqldelight.db.SqlPreparedStatement) o);
        return Unit.INSTANCE;
      }
    }
    InsertBinder insertBinder = new InsertBinder();
    // Twelve parameters match the twelve binds above; inserting the same step attempt twice stores
    // two rows, and a later deleteByIds with that id removes both.
    driver.execute(1084552741, "INSERT INTO offlineProgress(course_id, sequence_id, sequence_version, activity_id, activity_attempt_id, activity_step_id, activity_step_attempt_id, answers, score, skip, duration_ms, end_timestamp)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12, insertBinder);
    class QueriesProvider extends Lambda<List<? extends com.squareup.sqldelight.Query<?>>> implements kotlin.jvm.functions.Function0<List<? extends com.squareup.sqldelight.Query<?>>> {
      QueriesProvider() {
        super(0);
      }

      @Override
      public final List<com.squareup.sqldelight.Query<?>> invoke() {
        return access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressQueries().getQueries();
      }
    }
    QueriesProvider queriesProvider = new QueriesProvider();
    notifyQueries(1084552741, queriesProvider);
  }
}

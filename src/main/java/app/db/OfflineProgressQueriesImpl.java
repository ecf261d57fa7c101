package app.db;

import app.progress5.OfflineProgress;
import app.progress5.OfflineProgressQueries;
import app.progress6.ProgressAnswerModel;
import java.util.Collection;
import java.util.List;
import kd.w_2;
import oc.g_2;
import vd.l_2;
import wd.r_2;
import wd.s_2;

/**
 * Queries over the offlineProgress table: read every row, insert one row, and delete rows by step
 * attempt id.
 */
final class OfflineProgressQueriesImpl extends g_2 implements OfflineProgressQueries {
  private final ProgressDatabaseImpl database;

  private final qc.b_2 driver;

  private final List<oc.b_2<?>> queries;

  public OfflineProgressQueriesImpl(final ProgressDatabaseImpl database, final qc.b_2 driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    this.queries = rc.b_2.a();
  }

  /**
   * Lets the local classes below reach the owning database for its adapters and query objects.
   */
  public static final ProgressDatabaseImpl access$getDatabase$p(final
      OfflineProgressQueriesImpl $this) {
    return $this.database;
  }

  public final List<oc.b_2<?>> getQueries() {
    return queries;
  }

  public <T> oc.b_2<T> selectAllMapped(final vd.d_2<? super String, ? super String, ? super Integer,
      ? super String, ? super String, ? super String, ? super String,
      ? super List<ProgressAnswerModel>, ? super Float, ? super Boolean, ? super Integer,
      ? super Long, ? extends T> mapper) {
    class CursorMapper extends s_2<T> implements l_2<qc.a_2, T> {
      CursorMapper() {
        super(1);
      }

      @Override
      public final T g(final qc.a_2 cursor) {
        final vd.d_2 mapperFunction = mapper;
        // Indexes 0 to 11 follow the column order of the offlineProgress CREATE TABLE, because the
        // query is SELECT *. Reordering the table's columns shifts every index here.
        String course_id = cursor.getString(0);
        r_2.c(course_id);
        String sequence_id = cursor.getString(1);
        r_2.c(sequence_id);
        // Stored as INTEGER and narrowed to int, so values outside the int range wrap.
        final Integer sequence_version = (int) cursor.getLong(2).longValue();
        String activity_id = cursor.getString(3);
        r_2.c(activity_id);
        String activity_attempt_id = cursor.getString(4);
        r_2.c(activity_attempt_id);
        String activity_step_id = cursor.getString(5);
        r_2.c(activity_step_id);
        String activity_step_attempt_id = cursor.getString(6);
        r_2.c(activity_step_attempt_id);
        // Uses the same answers adapter as insert, so any change to how insert stores answers must
        // be matched here.
        List<ProgressAnswerModel> answers = access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressAdapter().getAnswersAdapter().b(cursor.getString(7));
        // REAL comes back as a double and is narrowed to float, which keeps only about seven
        // significant digits.
        final Float score = (float) cursor.getDouble(8).doubleValue();
        // Only a stored 1 reads as true; insert writes 1 or 0.
        final Boolean skip = cursor.getLong(9).longValue() == 1;
        // Narrowed to int. The int limit of 2,147,483,647 ms is about 24.8 days, and longer
        // durations wrap to negative values.
        final Integer duration_ms = (int) cursor.getLong(10).longValue();
        Long end_timestamp = cursor.getLong(11);
        r_2.c(end_timestamp);
        return (T) mapperFunction.f(course_id, sequence_id, sequence_version, activity_id, activity_attempt_id, activity_step_id, activity_step_attempt_id, answers, score, skip, duration_ms, end_timestamp);
      }
    }
    CursorMapper cursorMapper = new CursorMapper();
    // Passes `queries`, the same list that the providers after insert and delete return.
    return oc.c_2.a(1835261977, queries, driver, "OfflineProgress.sq", "selectAll", "SELECT *\nFROM offlineProgress", cursorMapper);
  }

  @Override
  public oc.b_2<OfflineProgress> selectOfflineProgress() {
    return selectAllMapped(OfflineProgressMapper.INSTANCE);
  }

  @Override
  public void deleteByIds(Collection<String> activityStepAttemptIds) {
    r_2.e(activityStepAttemptIds, "activity_step_attempt_id");
    // The SQL text depends on the number of ids, so the statement is built on each call. Unlike
    // insert, it passes null where insert passes an identifier. The binder must bind exactly size
    // values.
    String _activityStepAttemptId = A(activityStepAttemptIds.size());
    driver.I(null, ee.m_2.h("\n    |DELETE FROM offlineProgress\n    |WHERE activity_step_attempt_id IN " + _activityStepAttemptId + "\n    ", null, 1, null), activityStepAttemptIds.size(), new ActivityStepAttemptIdBinder(activityStepAttemptIds));
    class QueriesProvider extends s_2<List<? extends oc.b_2<?>>> implements vd.a_2<List<? extends oc.b_2<?>>> {
      QueriesProvider() {
        super(0);
      }

      @Override
      public final List<oc.b_2<?>> d() {
        return access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressQueries().getQueries();
      }
    }
    QueriesProvider queriesProvider = new QueriesProvider();
    B(1433086480, queriesProvider);
  }

  @Override
  public void insert(final OfflineProgress offlineProgress) {
    r_2.e(offlineProgress, "offlineProgress");
    class InsertBinder extends s_2 implements l_2 {
      InsertBinder() {
        super(1);
      }

      public final void bind(qc.c_2 receiver$0) {
        r_2.e(receiver$0, "$receiver");
        receiver$0.a(1, offlineProgress.getCourseId());
        receiver$0.a(2, offlineProgress.getSequenceId());
        receiver$0.c(3, (long) offlineProgress.getSequenceVersion());
        receiver$0.a(4, offlineProgress.getActivityId());
        receiver$0.a(5, offlineProgress.getActivityAttemptId());
        receiver$0.a(6, offlineProgress.getActivityStepId());
        receiver$0.a(7, offlineProgress.getActivityStepAttemptId());
        receiver$0.a(8, access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressAdapter().getAnswersAdapter().a(offlineProgress.getAnswers()));
        receiver$0.d(9, (double) offlineProgress.getScore());
        receiver$0.c(10, offlineProgress.getSkip() ? 1L : 0L);
        receiver$0.c(11, (long) offlineProgress.getDurationMs());
        receiver$0.c(12, offlineProgress.getEndTimestamp());
      }

      @Override
      public Object g(Object o) {
        bind((qc.c_2) o);
        return w_2.a;
      }
    }
    InsertBinder insertBinder = new InsertBinder();
    // The count 12 must equal the number of placeholders and the positions bound above, which
    // follow the table's column order.
    driver.I(1084552741, "INSERT INTO offlineProgress(course_id, sequence_id, sequence_version, activity_id, activity_attempt_id, activity_step_id, activity_step_attempt_id, answers, score, skip, duration_ms, end_timestamp)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12, insertBinder);
    class QueriesProvider extends s_2<List<? extends oc.b_2<?>>> implements vd.a_2<List<? extends oc.b_2<?>>> {
      QueriesProvider() {
        super(0);
      }

      @Override
      public final List<oc.b_2<?>> d() {
        return access$getDatabase$p(OfflineProgressQueriesImpl.this).getOfflineProgressQueries().getQueries();
      }
    }
    QueriesProvider queriesProvider = new QueriesProvider();
    // Uses the same identifier as the INSERT statement above.
    B(1084552741, queriesProvider);
  }
}

/*
 * Runs the SQL for the sequenceProgressRollup table: a select by course, an upsert, a delete of
 * one sequence version and a delete of every row. Reads go through SelectByCourseIdQuery, which
 * joins rollupQueries so that it can be re-run when notified. Each write runs through the driver
 * and then calls notifyQueries with the same identifier. It hands over the select, rollup and
 * all-query lists held by database.getSequenceProgressQueries(). List columns are stored as
 * strings and converted by the adapters from database.getSequenceProgressRollupAdapter(), both on
 * insert and on read.
 */
package app.db;

import app.progress5.SequenceProgressQueries;
import app.progress5.SequenceProgressRollup;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.Intrinsics;

final class SequenceProgressRollupQueries extends TransacterImpl implements SequenceProgressQueries {
  private final ProgressDatabaseImpl database;

  private final SqlDriver driver;

  /**
   * The listener lists are copy-on-write, so queries can join or leave while a notification
   * iterates them.
   */
  private final List<Query<?>> selectQueries;

  private final List<Query<?>> rollupQueries;

  private final List<Query<?>> allQueries;

  public SequenceProgressRollupQueries(ProgressDatabaseImpl database, SqlDriver driver) {
    super(driver);
    this.database = database;
    this.driver = driver;
    selectQueries = FunctionsJvmKt.copyOnWriteList();
    rollupQueries = FunctionsJvmKt.copyOnWriteList();
    allQueries = FunctionsJvmKt.copyOnWriteList();
  }

  public final List<Query<?>> getSelectQueries() {
    return this.selectQueries;
  }

  public final List<Query<?>> getRollupQueries() {
    return this.rollupQueries;
  }

  public final List<Query<?>> getAllQueries() {
    return this.allQueries;
  }

  /**
   * Builds a lazy query for one course. The mapper receives each row's eight values, so any
   * Function8 with these parameter types can produce a custom result type T.
   */
  public <T> Query<T> createQuery(String course_id,
      Function8<? super String, ? super String, ? super Integer, ? super Integer, ? super List<String>, ? super List<String>, ? super List<String>, ? super List<String>, ? extends T> mapper) {
    return new SelectByCourseIdQuery<>(course_id, (SqlCursor cursor) -> {
      Function8 mapper_ = mapper;
      // Columns are read by position 0 to 7, so the table's column order must match the order of
      // the mapper's parameters. Every column is checked, and a null value throws.
      String result2 = cursor.getString(0);
      Intrinsics.checkNotNull(result2);
      String result3 = cursor.getString(1);
      Intrinsics.checkNotNull(result3);
      Long result = cursor.getLong(2);
      Intrinsics.checkNotNull(result);
      // Stored integers come back as Long and are narrowed to int, so a value past the int range
      // wraps: 2147483648 becomes -2147483648.
      Integer version = (int) result.longValue();
      Long result1 = cursor.getLong(3);
      Intrinsics.checkNotNull(result1);
      Integer totalCount = (int) result1.longValue();
      String result4 = cursor.getString(4);
      Intrinsics.checkNotNull(result4);
      // The four list columns are decoded from their stored string form by separate per-column
      // adapters, reversing the encoding done in insert.
      Object arg04 = database.getSequenceProgressRollupAdapter().getCompletedActivityIdsAdapter().decode(result4);
      String result5 = cursor.getString(5);
      Intrinsics.checkNotNull(result5);
      Object arg05 = database.getSequenceProgressRollupAdapter().getIncorrectActivityIdsAdapter().decode(result5);
      String result6 = cursor.getString(6);
      Intrinsics.checkNotNull(result6);
      Object arg06 = database.getSequenceProgressRollupAdapter().getSkippedActivityIdsAdapter().decode(result6);
      String result7 = cursor.getString(7);
      Intrinsics.checkNotNull(result7);
      Object arg07 = database.getSequenceProgressRollupAdapter().getActivityIdsToExcludeFromCalculationsAdapter().decode(result7);
      return (T) mapper_.invoke(result2, result3, version, totalCount, arg04, arg05, arg06, arg07);
    });
  }

  @Override
  public Query<SequenceProgressRollup> selectSequenceProgress(String course_id) {
    return createQuery(course_id, RollupRowMapper.INSTANCE);
  }

  @Override
  public void deleteBySequence(String course_id, String sequence_id, int sequence_version) {
    // The same identifier goes to execute and to notifyQueries. The count 3 matches the three
    // placeholders filled by DeleteSequenceBinder.
    driver.execute(337440292, """
    DELETE FROM sequenceProgressRollup
    WHERE course_id = ? AND sequence_id = ? AND sequence_version = ?""", 3, new DeleteSequenceBinder(course_id, sequence_id, sequence_version));
    // Notification runs only after the write, so listening queries re-read the table as changed.
    notifyQueries(337440292, () -> CollectionsKt.plus(CollectionsKt.plus(database.getSequenceProgressQueries().getSelectQueries(), database.getSequenceProgressQueries().getRollupQueries()), database.getSequenceProgressQueries().getAllQueries()));
  }

  @Override
  public void clear() {
    // With no placeholders, the count is 0 and no binder is given; every row of the table is
    // removed.
    driver.execute(-284751833, "DELETE FROM sequenceProgressRollup", 0, null);
    notifyQueries(-284751833, () -> CollectionsKt.plus(CollectionsKt.plus(database.getSequenceProgressQueries().getSelectQueries(), database.getSequenceProgressQueries().getRollupQueries()), database.getSequenceProgressQueries().getAllQueries()));
  }

  @Override
  public void insert(SequenceProgressRollup sequenceProgressRollup) {
    // INSERT OR REPLACE makes this an upsert: a row that conflicts on a unique key is replaced
    // instead of raising an error.
    driver.execute(-63329249, """
    INSERT OR REPLACE INTO sequenceProgressRollup(course_id, sequence_id, sequence_version, activity_total_count, completed_activity_ids, incorrect_activity_ids, skipped_activity_ids, activity_ids_to_exclude_from_calculations)
    VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8, (SqlPreparedStatement statement) -> {
      statement.bindString(1, sequenceProgressRollup.getCourseId());
      statement.bindString(2, sequenceProgressRollup.getSequenceId());
      statement.bindLong(3, (long) sequenceProgressRollup.getSequenceVersion());
      statement.bindLong(4, (long) sequenceProgressRollup.getActivityTotalCount());
      // Each adapter encodes its list to the String form the column stores; the cast relies on the
      // adapter producing a String.
      statement.bindString(5, (String) database.getSequenceProgressRollupAdapter().getCompletedActivityIdsAdapter().encode(sequenceProgressRollup.getCompletedActivityIds()));
      statement.bindString(6, (String) database.getSequenceProgressRollupAdapter().getIncorrectActivityIdsAdapter().encode(sequenceProgressRollup.getIncorrectActivityIds()));
      statement.bindString(7, (String) database.getSequenceProgressRollupAdapter().getSkippedActivityIdsAdapter().encode(sequenceProgressRollup.getSkippedActivityIds()));
      statement.bindString(8, (String) database.getSequenceProgressRollupAdapter().getActivityIdsToExcludeFromCalculationsAdapter().encode(sequenceProgressRollup.getActivityIdsToExcludeFromCalculations()));
      return Unit.INSTANCE;
    });
    notifyQueries(-63329249, () -> CollectionsKt.plus(CollectionsKt.plus(database.getSequenceProgressQueries().getSelectQueries(), database.getSequenceProgressQueries().getRollupQueries()), database.getSequenceProgressQueries().getAllQueries()));
  }

  private final class SelectByCourseIdQuery<T> extends Query<T> {
    public final String courseId;

    public SelectByCourseIdQuery(String course_id, Function1<? super SqlCursor, ? extends T> mapper) {
      // The query joins this instance's rollupQueries list; notifications that include that list
      // let its listeners re-run execute.
      super(getRollupQueries(), mapper);
      this.courseId = course_id;
    }

    @Override
    public SqlCursor execute() {
      // Runs on every execution, binding the course id captured at construction to the single
      // placeholder.
      return driver.executeQuery(2088001551, """
      SELECT *
      FROM sequenceProgressRollup
      WHERE course_id = ?""", 1, (SqlPreparedStatement statement) -> {
        statement.bindString(1, courseId);
        return Unit.INSTANCE;
      });
    }

    @Override
    public String toString() {
      return "SequenceProgressRollup.sq:selectByCourseId";
    }
  }
}

/*
 * Reads, writes and deletes rows of the activityProgressRollup table through a SqlDriver, keyed by
 * course id, sequence id and sequence version. A read returns a deferred Query: its execute method
 * runs the SELECT, and its mapper turns each cursor row into a value, decoding the list and map
 * columns through column adapters held by the database object. Each write runs its statement and
 * then calls notifyQueries with the same statement identifier. The notification names three
 * listener lists taken from the database's activity progress queries object, so the queries
 * registered there re-run for their observers.
 */
package app.db;

import activity.progress.ActivityStepProgressModel;
import app.progress5.ActivityProgressRollup;
import app.progress5.ActivityProgressQueries;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function12;

final class ActivityProgressRollupQueriesImpl extends TransacterImpl implements ActivityProgressQueries {
    private final ProgressDatabaseImpl database;
    private final SqlDriver driver;
    
    /**
     * Listener lists that a Query joins while it has listeners. Writes notify all three. In this
     * class only activityQueries receives a query.
     */
    private final List<Query<?>> sequenceQueries;
    
    private final List<Query<?>> activityQueries;
    
    private final List<Query<?>> rollupQueries;
    
    public ActivityProgressRollupQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
        // Copy-on-write lists let a notification pass iterate a list while queries join or leave
        // it.
        this.sequenceQueries = FunctionsJvmKt.copyOnWriteList();
        this.activityQueries = FunctionsJvmKt.copyOnWriteList();
        this.rollupQueries = FunctionsJvmKt.copyOnWriteList();
    }
    
    public final List<Query<?>> getSequenceQueries() {
        return this.sequenceQueries;
    }
    
    public final List<Query<?>> getActivityQueries() {
        return this.activityQueries;
    }
    
    public final List<Query<?>> getRollupQueries() {
        return this.rollupQueries;
    }
    
    /**
     * The caller's mapper receives the row's columns already converted, so it can build any type.
     * Nothing runs until the returned Query is executed.
     */
    public <T extends Object> Query<T> selectBySequence(final String course_id, final String sequence_id,
            final int sequenceVersion,
            final Function12<? super String, ? super String, ? super Integer,
            ? super String, ? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Boolean, ? super Boolean, ? super List<String>, ? super Map<String, ActivityStepProgressModel>, ? extends T> mapper) {
        return new SelectBySequenceIdQuery<T>(course_id, sequence_id, sequenceVersion, new Function1<SqlCursor, T>() {
                    @Override
                    public T invoke(SqlCursor cursor) {
                        // Columns are read by position, so SELECT * must return them in the INSERT
                        // column order. Integer columns come back as Long and are narrowed with an
                        // int cast, which wraps values outside the int range. A null in columns 2
                        // to 9 throws NullPointerException on unboxing. A flag counts as true only
                        // when it is 1, so a stored 2 reads false. Columns 10 and 11 are decoded
                        // by the same adapters that insert uses to encode them.
                        return mapper.invoke(cursor.getString(0), cursor.getString(1), (int) cursor.getLong(2).longValue(), cursor.getString(3), (int) cursor.getLong(4).longValue(), (int) cursor.getLong(5).longValue(), (int) cursor.getLong(6).longValue(), (int) cursor.getLong(7).longValue(), cursor.getLong(8) == 1L, cursor.getLong(9) == 1L, ActivityProgressRollupQueriesImpl.this.database.getActivityProgressRollupAdapter().getIdsNeededForCompletionAdapter().decode(cursor.getString(10)), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressRollupAdapter().getActivityStepScoreMapAdapter().decode(cursor.getString(11)));
                    }
                });
    }
    
    @Override
    public Query<ActivityProgressRollup> selectBySequence(final String course_id, final String sequence_id,
            final int sequenceVersion) {
        // Default read: it maps each row through the shared ActivityProgressRollupMapper.
        return selectBySequence(course_id, sequence_id, sequenceVersion, ActivityProgressRollupMapper.INSTANCE);
    }
    
    @Override
    public void insert(final ActivityProgressRollup activityProgressRollup) {
        // With INSERT OR REPLACE, a row that collides with an existing one on a unique key
        // replaces it instead of failing. The 12 is the placeholder count and must match the
        // twelve question marks. The first argument identifies the statement and is reused by
        // notifyQueries below.
        this.driver.execute(-1546936979,
                "INSERT OR REPLACE INTO activityProgressRollup(course_id, sequence_id, sequence_version, activity_id, activity_step_denominator, activity_step_complete_count, activity_step_incorrect_count, activity_step_skip_count, has_scored_steps, ignore_for_calculations, ids_needed_for_completion, activity_step_score_map)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                12, new Function1<SqlPreparedStatement, Unit>() {
                    public void bind(SqlPreparedStatement statement) {
                        statement.bindString(1, activityProgressRollup.getCourseId());
                        statement.bindString(2, activityProgressRollup.getSequenceId());
                        statement.bindLong(3, (long) activityProgressRollup.getSequenceVersion());
                        statement.bindString(4, activityProgressRollup.getActivityId());
                        statement.bindLong(5, (long) activityProgressRollup.getActivityStepDenominator());
                        statement.bindLong(6, (long) activityProgressRollup.getActivityStepCompleteCount());
                        statement.bindLong(7, (long) activityProgressRollup.getActivityStepIncorrectCount());
                        statement.bindLong(8, (long) activityProgressRollup.getActivityStepSkipCount());
                        // Flags are stored as 1 or 0 to match the == 1L test on read; for example,
                        // true binds 1 and reads back as true.
                        statement.bindLong(9, activityProgressRollup.getHasScoredSteps() ? 1L : 0L);
                        statement.bindLong(10, activityProgressRollup.getIgnoreForCalculations() ? 1L : 0L);
                        statement.bindString(11, ActivityProgressRollupQueriesImpl.this.database.getActivityProgressRollupAdapter().getIdsNeededForCompletionAdapter().encode(activityProgressRollup.getIdsNeededForCompletion()));
                        statement.bindString(12, ActivityProgressRollupQueriesImpl.this.database.getActivityProgressRollupAdapter().getActivityStepScoreMapAdapter().encode(activityProgressRollup.getActivityStepScoreMap()));
                    }
                    
                    @Override
                    public Unit invoke(SqlPreparedStatement statement) {
                        bind(statement);
                        return Unit.INSTANCE;
                    }
                });
        // The lambda joins the sequence, activity and rollup lists, in that order, into one list.
        // Inside a transaction, the library waits until commit to evaluate it and runs it once per
        // statement identifier.
        notifyQueries(-1546936979, new Function0<List<? extends Query<?>>>() {
                    @Override
                    public List<Query<?>> invoke() {
                        return CollectionsKt.plus(CollectionsKt.plus(ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getSequenceQueries(), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getActivityQueries()), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getRollupQueries());
                    }
                });
    }
    
    @Override
    public void deleteBySequence(final String course_id, final String sequence_id,
            final int sequenceVersion) {
        // Removes every row for one course, sequence and version; the binder fills the three
        // placeholders in that order. A key with no rows deletes nothing, but the code still sends
        // the notification.
        this.driver.execute(-281453966,
                "DELETE FROM activityProgressRollup\nWHERE course_id = ? AND sequence_id = ? AND sequence_version = ?",
                3, new DeleteBySequenceIdBinder(course_id, sequence_id, sequenceVersion));
        notifyQueries(-281453966, new Function0<List<? extends Query<?>>>() {
                    @Override
                    public List<Query<?>> invoke() {
                        return CollectionsKt.plus(CollectionsKt.plus(ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getSequenceQueries(), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getActivityQueries()), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getRollupQueries());
                    }
                });
    }
    
    @Override
    public void clear() {
        // Deletes every row. The statement has no placeholders, so the call passes zero parameters
        // and a null binder.
        this.driver.execute(-471157479, "DELETE FROM activityProgressRollup", 0, null);
        // Notifies the same three lists as insert, since any row may now be gone.
        notifyQueries(-471157479, new Function0<List<? extends Query<?>>>() {
                    @Override
                    public List<Query<?>> invoke() {
                        return CollectionsKt.plus(CollectionsKt.plus(ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getSequenceQueries(), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getActivityQueries()), ActivityProgressRollupQueriesImpl.this.database.getActivityProgressQueries().getRollupQueries());
                    }
                });
    }
    
    /**
     * Deferred SELECT for one course, sequence and version; it keeps its key so that each execute
     * binds the same values.
     */
    private final class SelectBySequenceIdQuery<T> extends Query<T> {
        public final String course_id;
        
        public final String sequence_id;
        
        public final int sequenceVersion;
        
        public SelectBySequenceIdQuery(String course_id, String sequence_id, int sequenceVersion,
                Function1<? super SqlCursor, ? extends T> mapper) {
            // The query joins this object's activityQueries list while observed, and a write's
            // notification reaches it through that list.
            super(ActivityProgressRollupQueriesImpl.this.getActivityQueries(), mapper);
            this.course_id = course_id;
            this.sequence_id = sequence_id;
            this.sequenceVersion = sequenceVersion;
        }
        
        @Override
        public SqlCursor execute() {
            // Runs on each execute, including re-runs after a notification, and returns a cursor
            // that the Query's mapper reads row by row.
            return ActivityProgressRollupQueriesImpl.this.driver.executeQuery(1840814147, "SELECT *\nFROM activityProgressRollup\nWHERE course_id = ? AND sequence_id = ? AND sequence_version = ?", 3, new Function1<SqlPreparedStatement, Unit>() {
                        public void bind(SqlPreparedStatement statement) {
                            statement.bindString(1, SelectBySequenceIdQuery.this.course_id);
                            statement.bindString(2, SelectBySequenceIdQuery.this.sequence_id);
                            statement.bindLong(3, (long) SelectBySequenceIdQuery.this.sequenceVersion);
                        }
                        
                        @Override
                        public Unit invoke(SqlPreparedStatement statement) {
                            bind(statement);
                            return Unit.INSTANCE;
                        }
                    });
        }
        
        @Override
        public String toString() {
            // Label shown when the query is printed, for example in logs.
            return "ActivityProgressRollup.sq:selectBySequenceId";
        }
    }
}

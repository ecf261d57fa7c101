/*
 * Stores and reads courseDescription rows by course id and keeps the list of sequence descriptions
 * as text through a column adapter on the database object. Reads return deferred Query objects.
 * SelectByCourseIdQuery fetches a course's row, and CheckExistsQuery asks whether such a row
 * exists; each joins its own listener list while observed. insert writes with INSERT OR REPLACE
 * and then notifies all three lists of the database's course description queries object, so
 * observed queries re-run.
 */
package app.db;

import app.progress5.CourseDescription;
import app.progress5.CourseDescriptionQueries;
import app.course3.SequenceProgressDescription;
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
import kotlin.jvm.functions.Function2;

final class CourseDescriptionQueriesImpl extends TransacterImpl implements CourseDescriptionQueries {
    private final ProgressDatabaseImpl database;
    private final SqlDriver driver;
    
    private final List<Query<?>> sequenceQueries;
    
    private final List<Query<?>> courseQueries;
    
    /**
     * checkQueries holds hasCourse queries and courseQueries holds selectCourseDescription
     * queries. A write notifies both together with sequenceQueries.
     */
    private final List<Query<?>> checkQueries;
    
    public CourseDescriptionQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
        this.sequenceQueries = FunctionsJvmKt.copyOnWriteList();
        this.courseQueries = FunctionsJvmKt.copyOnWriteList();
        this.checkQueries = FunctionsJvmKt.copyOnWriteList();
    }
    
    public final List<Query<?>> getSequenceQueries() {
        return this.sequenceQueries;
    }
    
    public final List<Query<?>> getCourseQueries() {
        return this.courseQueries;
    }
    
    public final List<Query<?>> getCheckQueries() {
        return this.checkQueries;
    }
    
    /**
     * The mapper gets the course id and the decoded list, so callers can build any type. Nothing
     * runs until the Query is executed.
     */
    public <T extends Object> Query<T> selectCourseDescription(final String course_id,
            final Function2<? super String, ? super List<SequenceProgressDescription>, ? extends T> mapper) {
        return new SelectByCourseIdQuery<T>(course_id, new Function1<SqlCursor, T>() {
                    @Override
                    public T invoke(SqlCursor cursor) {
                        // Column 0 is the id and column 1 the encoded list. decode must be the
                        // inverse of the encode used in insert, which is why both go through the
                        // same adapter.
                        return mapper.invoke(cursor.getString(0), CourseDescriptionQueriesImpl.this.database.getCourseDescriptionAdapter().getSequenceDescriptionAdapter().decode(cursor.getString(1)));
                    }
                });
    }
    
    @Override
    public Query<CourseDescription> selectCourseDescription(final String course_id) {
        return selectCourseDescription(course_id, CourseDescriptionMapper.INSTANCE);
    }
    
    @Override
    public void insert(final CourseDescription courseDescription) {
        // If a row conflicts on a unique key, INSERT OR REPLACE swaps it out instead of failing.
        // The 2 is the placeholder count.
        this.driver.execute(1531485462, "INSERT OR REPLACE INTO courseDescription(course_id, sequence_description)\nVALUES (?, ?)", 2, new Function1<SqlPreparedStatement, Unit>() {
                    public void bind(SqlPreparedStatement statement) {
                        statement.bindString(1, courseDescription.getCourseId());
                        statement.bindString(2, CourseDescriptionQueriesImpl.this.database.getCourseDescriptionAdapter().getSequenceDescriptionAdapter().encode(courseDescription.getSequenceDescription()));
                    }
                    
                    @Override
                    public Unit invoke(SqlPreparedStatement statement) {
                        bind(statement);
                        return Unit.INSTANCE;
                    }
                });
        // Runs after the write, and the identifier matches the one passed to execute. Inside a
        // transaction, the library waits until commit and then notifies once.
        notifyQueries(1531485462, new Function0<List<? extends Query<?>>>() {
                    @Override
                    public List<Query<?>> invoke() {
                        return CollectionsKt.plus(CollectionsKt.plus(CourseDescriptionQueriesImpl.this.database.getCourseDescriptionQueries().getSequenceQueries(), CourseDescriptionQueriesImpl.this.database.getCourseDescriptionQueries().getCourseQueries()), CourseDescriptionQueriesImpl.this.database.getCourseDescriptionQueries().getCheckQueries());
                    }
                });
    }
    
    @Override
    public Query<Boolean> hasCourse(final String course_id) {
        // SELECT EXISTS always produces exactly one row, so this query yields a single value even
        // when the course is absent.
        return new CheckExistsQuery<Boolean>(course_id, CheckExistsMapper.INSTANCE);
    }
    
    private final class SelectByCourseIdQuery<T> extends Query<T> {
        public final String course_id;
        
        public SelectByCourseIdQuery(String course_id,
                Function1<? super SqlCursor, ? extends T> mapper) {
            super(CourseDescriptionQueriesImpl.this.getCourseQueries(), mapper);
            this.course_id = course_id;
        }
        
        @Override
        public SqlCursor execute() {
            // Each execute binds the stored course id again; the result has no rows when the
            // course is absent.
            return CourseDescriptionQueriesImpl.this.driver.executeQuery(-230700986, "SELECT *\nFROM courseDescription\nWHERE course_id = ?", 1, new Function1<SqlPreparedStatement, Unit>() {
                        public void bind(SqlPreparedStatement statement) {
                            statement.bindString(1, SelectByCourseIdQuery.this.course_id);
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
            return "CourseDescription.sq:selectByCourseId";
        }
    }
    
    private final class CheckExistsQuery<T> extends Query<T> {
        public final String course_id;
        
        public CheckExistsQuery(String course_id,
                Function1<? super SqlCursor, ? extends T> mapper) {
            // Joins checkQueries while observed, separately from the row query.
            super(CourseDescriptionQueriesImpl.this.getCheckQueries(), mapper);
            this.course_id = course_id;
        }
        
        @Override
        public SqlCursor execute() {
            // Yields a single row holding 1 or 0, however many rows match.
            return CourseDescriptionQueriesImpl.this.driver.executeQuery(-1579944121, "SELECT EXISTS (\nSELECT 1\nFROM courseDescription\nWHERE course_id = ?)", 1, new Function1<SqlPreparedStatement, Unit>() {
                        public void bind(SqlPreparedStatement statement) {
                            statement.bindString(1, CheckExistsQuery.this.course_id);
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
            return "CourseDescription.sq:checkExists";
        }
    }
}

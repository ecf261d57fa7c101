/*
 * Reads and overwrites the bookmark table through a SqlDriver. selectCourseSequenceIds returns a
 * deferred query that yields the first column of each row. Neither UPDATE has a WHERE clause, so
 * each write rewrites the bookmark column of every row and then notifies the listener list of the
 * database's course sequence queries object.
 */
package app.db;

import app.progress5.CourseSequenceQueries;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import java.util.List;
import kotlin.jvm.functions.Function0;

final class BookmarkQueriesImpl extends TransacterImpl implements CourseSequenceQueries {
    private final ProgressDatabaseImpl database;
    private final SqlDriver driver;
    
    private final List<Query<?>> queries;
    
    public BookmarkQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
        super(driver);
        this.database = database;
        this.driver = driver;
        this.queries = FunctionsJvmKt.copyOnWriteList();
    }
    
    public final List<Query<?>> getQueries() {
        return this.queries;
    }
    
    @Override
    public Query<String> selectCourseSequenceIds() {
        // QueryKt.Query builds the deferred query against this object's list; the two string
        // labels name it when printed.
        return QueryKt.Query(-1394478161, BookmarkQueriesImpl.this.getQueries(), BookmarkQueriesImpl.this.driver, "Bookmark.sq", "selectAll", "SELECT *\nFROM bookmark", SelectAllMapper.INSTANCE);
    }
    
    @Override
    public void deleteByCourse(final String bookmark) {
        // The passed value fills the single placeholder and is written to every row of the table.
        this.driver.execute(436924511, "UPDATE bookmark\nSET bookmark = ?", 1, new UpdateBookmarkBinder(bookmark));
        notifyQueries(436924511, new Function0<List<? extends Query<?>>>() {
                    @Override
                    public List<Query<?>> invoke() {
                        return BookmarkQueriesImpl.this.database.getCourseSequenceQueries().getQueries();
                    }
                });
    }
    
    @Override
    public void clear() {
        // Overwrites instead of deleting, so the rows stay and only their bookmark column changes.
        // There are no placeholders, so the call passes zero parameters and no binder.
        this.driver.execute(-1942309897, "UPDATE bookmark\nSET bookmark = \"\"", 0, null);
        notifyQueries(-1942309897, new Function0<List<? extends Query<?>>>() {
                    @Override
                    public List<Query<?>> invoke() {
                        return BookmarkQueriesImpl.this.database.getCourseSequenceQueries().getQueries();
                    }
                });
    }
}

/*
 * Maps a cursor row to the text in its first column; it serves as the row mapper of
 * selectCourseSequenceIds.
 */
package app.db;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;

final class SelectAllMapper implements Function1<SqlCursor, String> {
    
    public static final SelectAllMapper INSTANCE = new SelectAllMapper();
    
    @Override
    public final String invoke(SqlCursor cursor) {
        return cursor.getString(0);
    }
}

package app.db;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;

/**
 * Turns the single EXISTS row into a Boolean. One shared instance serves every hasCourse query.
 */
final class CheckExistsMapper implements Function1<SqlCursor, Boolean> {
    
    public static final CheckExistsMapper INSTANCE = new CheckExistsMapper();
    
    // SELECT EXISTS yields 1 when a matching row is present
    @Override
    public final Boolean invoke(SqlCursor cursor) {
        return cursor.getLong(0) == 1L;
    }
}

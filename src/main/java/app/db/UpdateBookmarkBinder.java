/*
 * Binds one bookmark string to placeholder 1 of the bookmark UPDATE. invoke delegates to bind and
 * returns Unit so the driver can call it as a Kotlin function.
 */
package app.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class UpdateBookmarkBinder implements Function1<SqlPreparedStatement, Unit> {
    
    final String bookmark;
    
    UpdateBookmarkBinder(String bookmark) {
        this.bookmark = bookmark;
    }
    
    public final void bind(SqlPreparedStatement statement) {
        statement.bindString(1, this.bookmark);
    }
    
    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        bind(statement);
        return Unit.INSTANCE;
    }
}

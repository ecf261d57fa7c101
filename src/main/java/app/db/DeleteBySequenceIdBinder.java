/*
 * Binds a course id, a sequence id and a version to placeholders 1 to 3 of the delete-by-sequence
 * statement. The version is widened to a long because the driver binds integers as longs. invoke
 * delegates to bind and returns Unit.
 */
package app.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DeleteBySequenceIdBinder implements Function1<SqlPreparedStatement, Unit> {
    
    final String course_id;
    
    final String sequence_id;
    
    final int sequenceVersion;
    
    DeleteBySequenceIdBinder(String course_id, String sequence_id, int sequenceVersion) {
        this.course_id = course_id;
        this.sequence_id = sequence_id;
        this.sequenceVersion = sequenceVersion;
    }
    
    public final void bind(SqlPreparedStatement statement) {
        statement.bindString(1, this.course_id);
        statement.bindString(2, this.sequence_id);
        statement.bindLong(3, (long) this.sequenceVersion);
    }
    
    @Override
    public Unit invoke(SqlPreparedStatement statement) {
        bind(statement);
        return Unit.INSTANCE;
    }
}

/*
 * Binds the key of one rollup row (course id, sequence id, sequence version) to the three
 * placeholders of a prepared delete statement. The driver passes the statement to invoke before
 * running it.
 */
package app.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteSequenceBinder extends Lambda implements Function1 {
    final String $course_id;
    final String $sequence_id;
    final int $sequence_version;

    DeleteSequenceBinder(String str, String str2, int i) {
        super(1);
        this.$course_id = str;
        this.$sequence_id = str2;
        this.$sequence_version = i;
    }

    public final void bind(SqlPreparedStatement receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.bindString(1, this.$course_id);
        receiver.bindString(2, this.$sequence_id);
        // Indices are 1-based and follow the WHERE clause order; the int version is widened to
        // long for bindLong.
        receiver.bindLong(3, (long) this.$sequence_version);
    }

    @Override
    public Object invoke(Object receiver) {
        bind((SqlPreparedStatement) receiver);
        return Unit.INSTANCE;
    }
}

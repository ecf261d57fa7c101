/*
 * Maps the first column of a version row to an int. A NULL value throws a NullPointerException,
 * and a stored value beyond the int range wraps when narrowed; for example, 4294967297 becomes 1.
 */
package app.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VersionMapper extends Lambda implements Function1 {
   public static final VersionMapper INSTANCE = new VersionMapper();

   VersionMapper() {
      super(1);
   }

   public final int mapVersion(SqlCursor cursor) {
      Long version = cursor.getLong(0);
      Intrinsics.checkNotNull(version);
      return (int) version.longValue();
   }

   @Override
   public Object invoke(Object cursor) {
      return mapVersion((SqlCursor) cursor);
   }
}

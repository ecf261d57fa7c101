/*
 * Maps one selectAll row by reading cursor columns 0 to 3 and passing them to the held Function4.
 * Every value is checked non-null, so a NULL in any column throws a NullPointerException instead
 * of reaching the factory. Columns are read by position, relying on SELECT * order guid,
 * endTimestamp, cumulativeDurationMs, category.
 */
package app.db;

import com.squareup.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OverheadTimeMapper extends Lambda implements Function1 {
   final Function4 mapper;

   OverheadTimeMapper(Function4 mapper) {
      super(1);
      this.mapper = mapper;
   }

   public final Object mapRow(SqlCursor cursor) {
      Function4 function = this.mapper;
      String guid = cursor.getString(0);
      Intrinsics.checkNotNull(guid);
      Long endTimestamp = cursor.getLong(1);
      Intrinsics.checkNotNull(endTimestamp);
      Long cumulativeDurationMs = cursor.getLong(2);
      Intrinsics.checkNotNull(cumulativeDurationMs);
      String category = cursor.getString(3);
      Intrinsics.checkNotNull(category);
      // The timestamps are passed as boxed Longs, and the factory unboxes them.
      return function.invoke(guid, endTimestamp, cumulativeDurationMs, category);
   }

   @Override
   public Object invoke(Object cursor) {
      return mapRow((SqlCursor) cursor);
   }
}

/*
 * Binds one OfflineOverheadTime to placeholders 1 to 4 of the overhead insert, in the order guid,
 * endTimestamp, cumulativeDurationMs, category that the INSERT names. Changing either order alone
 * would put values in the wrong columns. The driver calls invoke with the prepared statement, and
 * it returns Unit.
 */
package app.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.progress5.OfflineOverheadTime;

final class OverheadTimeBinder extends Lambda implements Function1 {
   final OfflineOverheadTime offlineOverheadTime;

   OverheadTimeBinder(OfflineOverheadTime offlineOverheadTime) {
      super(1);
      this.offlineOverheadTime = offlineOverheadTime;
   }

   public final void bind(SqlPreparedStatement statement) {
      statement.bindString(1, this.offlineOverheadTime.getGuid());
      statement.bindLong(2, this.offlineOverheadTime.getEndTimestamp());
      statement.bindLong(3, this.offlineOverheadTime.getCumulativeDurationMs());
      statement.bindString(4, this.offlineOverheadTime.getCategory());
   }

   @Override
   public Object invoke(Object statement) {
      bind((SqlPreparedStatement) statement);
      return Unit.INSTANCE;
   }
}

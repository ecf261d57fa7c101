/*
 * Binds the new version number to the single placeholder of the version UPDATE; widening the int
 * to a long loses nothing.
 */
package app.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VersionBinder extends Lambda implements Function1 {
   final int version;

   VersionBinder(int version) {
      super(1);
      this.version = version;
   }

   public final void bind(SqlPreparedStatement statement) {
      statement.bindLong(1, (long) this.version);
   }

   @Override
   public Object invoke(Object statement) {
      bind((SqlPreparedStatement) statement);
      return Unit.INSTANCE;
   }
}

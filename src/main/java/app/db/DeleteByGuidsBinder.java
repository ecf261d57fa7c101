/*
 * Binds a collection of guid strings to the positional placeholders of a DELETE ... WHERE guid IN
 * statement. It binds them in the collection's iteration order, so the collection must yield
 * exactly as many elements as placeholders were generated for its size.
 */
package app.db;

import com.squareup.sqldelight.db.SqlPreparedStatement;

import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeleteByGuidsBinder extends Lambda implements Function1 {
   final Collection guids;

   DeleteByGuidsBinder(Collection guids) {
      super(1);
      this.guids = guids;
   }

   public final void bind(SqlPreparedStatement statement) {
      // Binds each guid to its 1-based placeholder.
      int index = 0;
      for (Object guid : this.guids) {
         int position = index + 1;
         // The index can go negative only after wrapping past Integer.MAX_VALUE; in that case the
         // Kotlin helper throws rather than binding to an invalid position.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
         }
         // Each element is cast to String, so an element of another type throws a
         // ClassCastException.
         statement.bindString(position, (String) guid);
         index = position;
      }
   }

   @Override
   public Object invoke(Object statement) {
      bind((SqlPreparedStatement) statement);
      return Unit.INSTANCE;
   }
}

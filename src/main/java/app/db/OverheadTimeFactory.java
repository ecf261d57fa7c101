/*
 * Serves as the default Function4 for selectAll, turning four mapped values into an
 * OfflineOverheadTime. The invoke method casts the strings and unboxes the two Number arguments,
 * which are the Longs read from the cursor, into primitive longs. OverheadTimeMapper checks for
 * nulls first, so none reach this code.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.progress5.OfflineOverheadTime;

final class OverheadTimeFactory extends Lambda implements Function4 {
   public static final OverheadTimeFactory INSTANCE = new OverheadTimeFactory();

   OverheadTimeFactory() {
      super(4);
   }

   public final OfflineOverheadTime create(String guid, long endTimestamp, long cumulativeDurationMs, String category) {
      return new OfflineOverheadTime(guid, endTimestamp, cumulativeDurationMs, category);
   }

   @Override
   public Object invoke(Object guid, Object endTimestamp, Object cumulativeDurationMs, Object category) {
      return create((String) guid, ((Number) endTimestamp).longValue(), ((Number) cumulativeDurationMs).longValue(), (String) category);
   }
}

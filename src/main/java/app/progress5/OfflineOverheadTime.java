/*
 * Holds one row of overhead time identified by a guid: an end timestamp, a cumulative duration in
 * milliseconds and a category string. Every column is a String or a long, so this row has no
 * nested ColumnAdapter and ProgressDatabase.Companion.invoke takes no adapter for it.
 */
package app.progress5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OfflineOverheadTime {
   private final String guid;
   private final long endTimestamp;
   private final long cumulativeDurationMs;
   private final String category;

   public OfflineOverheadTime(String guid, long end_timestamp, long cumulative_duration_ms, String category) {
      this.guid = guid;
      this.endTimestamp = end_timestamp;
      this.cumulativeDurationMs = cumulative_duration_ms;
      this.category = category;
   }

   public final String getGuid() {
      return this.guid;
   }

   public final long getEndTimestamp() {
      return this.endTimestamp;
   }

   public final long getCumulativeDurationMs() {
      return this.cumulativeDurationMs;
   }

   public final String getCategory() {
      return this.category;
   }

   /**
    * Unlike the other rows here, the labels use the camelCase names endTimestamp and
    * cumulativeDurationMs rather than snake_case.
    */
   public String toString() {
      return StringsKt.trimMargin("\n  |OfflineOverheadTime [\n  |  guid: " + this.guid + "\n  |  endTimestamp: " + this.endTimestamp
            + "\n  |  cumulativeDurationMs: " + this.cumulativeDurationMs + "\n  |  category: " + this.category + "\n  |]\n  ", "|");
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OfflineOverheadTime)) {
         return false;
      } else {
         OfflineOverheadTime that = (OfflineOverheadTime)other;
         if (!Intrinsics.areEqual(this.guid, that.guid)) {
            return false;
         } else if (this.endTimestamp != that.endTimestamp) {
            return false;
         } else if (this.cumulativeDurationMs != that.cumulativeDurationMs) {
            return false;
         } else {
            return Intrinsics.areEqual(this.category, that.category);
         }
      }
   }

   /**
    * Combines guid, both longs and category as result*31+h, using Long.hashCode for the longs and
    * 0 for a null string, in the same order as equals.
    */
   public int hashCode() {
      return (((this.guid != null ? this.guid.hashCode() : 0) * 31 + Long.hashCode(this.endTimestamp)) * 31 + Long.hashCode(this.cumulativeDurationMs)) * 31 + (this.category != null ? this.category.hashCode() : 0);
   }
}

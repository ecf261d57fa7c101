/*
 * Immutable record of one overhead usage entry: a guid, an end timestamp, a cumulative duration in
 * milliseconds and a category string. The class constant "learningOverhead" is the default
 * category. Companion.create applies that default when the category is null, while the constructor
 * itself requires a non-null category.
 */
package app.progress6;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OverheadUsageModel {
   private final String guid;
   private final long endTimestamp;
   private final long cumulativeDurationMs;
   private final String category;
   public static final OverheadUsageModel.Companion Companion = new OverheadUsageModel.Companion((DefaultConstructorMarker)null);
   /**
    * Default category substituted by Companion.create when no category is supplied.
    */
   private static final String LEARNING_OVERHEAD_CATEGORY = "learningOverhead";

   /**
    * Both guid and category are checked for non-null; timestamps and durations are not
    * range-checked.
    */
   public OverheadUsageModel(String guid, long endTimestamp, long cumulativeDurationMs, String category) {
      Intrinsics.checkNotNullParameter(guid, "guid");
      Intrinsics.checkNotNullParameter(category, "category");
      this.guid = guid;
      this.endTimestamp = endTimestamp;
      this.cumulativeDurationMs = cumulativeDurationMs;
      this.category = category;
   }

   public static final String getLearningOverheadCategory() {
      return LEARNING_OVERHEAD_CATEGORY;
   }

   public final String getCategory() {
      return this.category;
   }

   public final long getCumulativeDurationMs() {
      return this.cumulativeDurationMs;
   }

   public final long getEndTimestamp() {
      return this.endTimestamp;
   }

   public final String getGuid() {
      return this.guid;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OverheadUsageModel) {
            OverheadUsageModel that = (OverheadUsageModel)other;
            // Equal only when guid, both long values and category all match exactly.
            if (Intrinsics.areEqual(this.guid, that.guid) && this.endTimestamp == that.endTimestamp && this.cumulativeDurationMs == that.cumulativeDurationMs && Intrinsics.areEqual(this.category, that.category)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Long.hashCode folds each 64-bit value into 32 bits, so differing timestamps can still
    * collide, which equals resolves.
    */
   public int hashCode() {
      String guid = this.guid;
      int result = guid != null ? guid.hashCode() : 0;
      result = result * 31 + Long.hashCode(this.endTimestamp);
      result = result * 31 + Long.hashCode(this.cumulativeDurationMs);
      String category = this.category;
      int categoryHash = category != null ? category.hashCode() : 0;
      return result * 31 + categoryHash;
   }

   public String toString() {
      return "OverheadUsageModel(guid=" + this.guid + ", endTimestamp=" + this.endTimestamp + ", cumulativeDurationMs=" + this.cumulativeDurationMs + ", category=" + this.category + ")";
   }

   public static final class Companion {
      public final String getLearningOverheadCategory() {
         return OverheadUsageModel.getLearningOverheadCategory();
      }

      // Falls back to the learning overhead category when none is given.
      public final OverheadUsageModel create(String guid, long endTimestamp, long cumulativeDurationMs, String category) {
         Intrinsics.checkNotNullParameter(guid, "guid");
         OverheadUsageModel model;
         // For example, create("g", 1000, 250, null) yields category "learningOverhead", while any
         // non-null category is kept exactly as given.
         model = new OverheadUsageModel(guid, endTimestamp, cumulativeDurationMs, category == null ? this.getLearningOverheadCategory() : category);
         return model;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

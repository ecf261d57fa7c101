/*
 * Immutable record of four counts: progress items sent and remaining, and overhead items sent and
 * remaining. It compares and hashes by all four. No count is checked, so negative values are
 * stored as given.
 */
package app.progress6;

public final class OfflineSyncResult {
   private final int progressSent;
   private final int progressRemaining;
   private final int overheadSent;
   private final int overheadRemaining;

   public OfflineSyncResult(int progressSent, int progressRemaining, int overheadSent, int overheadRemaining) {
      this.progressSent = progressSent;
      this.progressRemaining = progressRemaining;
      this.overheadSent = overheadSent;
      this.overheadRemaining = overheadRemaining;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OfflineSyncResult) {
            OfflineSyncResult that = (OfflineSyncResult)other;
            // All four counts must match; sent and remaining are not combined, so 3 sent with 1
            // remaining differs from 2 sent with 2 remaining.
            if (this.progressSent == that.progressSent && this.progressRemaining == that.progressRemaining && this.overheadSent == that.overheadSent && this.overheadRemaining == that.overheadRemaining) {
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

   public int hashCode() {
      // Folds the four counts in declaration order with multiplier 31.
      return ((Integer.hashCode(this.progressSent) * 31 + Integer.hashCode(this.progressRemaining)) * 31 + Integer.hashCode(this.overheadSent)) * 31 + Integer.hashCode(this.overheadRemaining);
   }

   public String toString() {
      return "OfflineSyncResult(progressSent=" + this.progressSent + ", progressRemaining=" + this.progressRemaining + ", overheadSent=" + this.overheadSent + ", overheadRemaining=" + this.overheadRemaining + ")";
   }
}

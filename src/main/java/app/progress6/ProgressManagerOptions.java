/*
 * Immutable tuning options: request concurrency limit, database and network timeouts in
 * milliseconds, course description cache size, a flag for null rollups when there is no progress,
 * and a maximum log level. The mask constructor substitutes a default for each argument whose bit
 * is set. The no-argument constructor sets every bit, yielding the full default set. Values are
 * only stored and compared here; their use happens elsewhere.
 */
package app.progress6;

import app.logging.LogLevel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressManagerOptions {
   private final int requestConcurrencyLimit;
   private final long databaseTimeoutMs;
   private final long networkTimeoutMs;
   private final int courseDescriptionCacheSize;
   private final boolean nullRollupIfNoProgress;
   private final LogLevel maxLogLevel;
   public static final ProgressManagerOptions.Companion Companion = new ProgressManagerOptions.Companion((DefaultConstructorMarker)null);

   /**
    * Only maxLogLevel is checked for null. Limits, timeouts and cache size accept any value,
    * including zero or negatives.
    */
   public ProgressManagerOptions(int requestConcurrencyLimit, long databaseTimeoutMs, long networkTimeoutMs, int courseDescriptionCacheSize, boolean nullRollupIfNoProgress, LogLevel maxLogLevel) {
      Intrinsics.checkNotNullParameter(maxLogLevel, "maxLogLevel");
      this.requestConcurrencyLimit = requestConcurrencyLimit;
      this.databaseTimeoutMs = databaseTimeoutMs;
      this.networkTimeoutMs = networkTimeoutMs;
      this.courseDescriptionCacheSize = courseDescriptionCacheSize;
      this.nullRollupIfNoProgress = nullRollupIfNoProgress;
      this.maxLogLevel = maxLogLevel;
   }

   // Fills in the defaults for the arguments whose bit is set in mask.
   public ProgressManagerOptions(int requestConcurrencyLimit, long databaseTimeoutMs, long networkTimeoutMs, int courseDescriptionCacheSize, boolean nullRollupIfNoProgress, LogLevel maxLogLevel, int mask, DefaultConstructorMarker constructorMarker) {
      // Bit i stands for argument i + 1 (1, 2, 4, 8, 16, 32). For example, mask 6 replaces only
      // the two timeouts with 5000 and 30000 and keeps the other arguments as passed.
      this((mask & 1) != 0 ? 10 : requestConcurrencyLimit,
              (mask & 2) != 0 ? 5000L : databaseTimeoutMs,
              (mask & 4) != 0 ? 30000L : networkTimeoutMs,
              (mask & 8) != 0 ? 5 : courseDescriptionCacheSize,
              (mask & 16) != 0 ? false : nullRollupIfNoProgress,
              (mask & 32) != 0 ? LogLevel.VERBOSE : maxLogLevel);
   }

   public final int getCourseDescriptionCacheSize() {
      return this.courseDescriptionCacheSize;
   }

   public final long getDatabaseTimeoutMs() {
      return this.databaseTimeoutMs;
   }

   public final LogLevel getMaxLogLevel() {
      return this.maxLogLevel;
   }

   public final long getNetworkTimeoutMs() {
      return this.networkTimeoutMs;
   }

   public final boolean getNullRollupIfNoProgress() {
      return this.nullRollupIfNoProgress;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressManagerOptions) {
            ProgressManagerOptions that = (ProgressManagerOptions)other;
            // All six options must match; maxLogLevel is compared with areEqual.
            if (this.requestConcurrencyLimit == that.requestConcurrencyLimit && this.databaseTimeoutMs == that.databaseTimeoutMs && this.networkTimeoutMs == that.networkTimeoutMs && this.courseDescriptionCacheSize == that.courseDescriptionCacheSize && this.nullRollupIfNoProgress == that.nullRollupIfNoProgress && Intrinsics.areEqual(this.maxLogLevel, that.maxLogLevel)) {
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

   public final int getRequestConcurrencyLimit() {
      return this.requestConcurrencyLimit;
   }

   public int hashCode() {
      int concurrencyHash = Integer.hashCode(this.requestConcurrencyLimit);
      int databaseTimeoutHash = Long.hashCode(this.databaseTimeoutMs);
      int networkTimeoutHash = Long.hashCode(this.networkTimeoutMs);
      int cacheSizeHash = Integer.hashCode(this.courseDescriptionCacheSize);
      int nullRollupHash = this.nullRollupIfNoProgress ? 1 : 0;

      LogLevel maxLogLevel = this.maxLogLevel;
      int logLevelHash;
      if (maxLogLevel != null) {
         logLevelHash = maxLogLevel.hashCode();
      } else {
         logLevelHash = 0;
      }

      // Hashes the six options in declaration order with multiplier 31; the timeouts pass through
      // Long.hashCode.
      return ((((concurrencyHash * 31 + databaseTimeoutHash) * 31 + networkTimeoutHash) * 31 + cacheSizeHash) * 31 + nullRollupHash) * 31 + logLevelHash;
   }

   public String toString() {
      return "ProgressManagerOptions(requestConcurrencyLimit=" + this.requestConcurrencyLimit + ", databaseTimeoutMs=" + this.databaseTimeoutMs + ", networkTimeoutMs=" + this.networkTimeoutMs + ", courseDescriptionCacheSize=" + this.courseDescriptionCacheSize + ", nullRollupIfNoProgress=" + this.nullRollupIfNoProgress + ", maxLogLevel=" + this.maxLogLevel + ")";
   }

   public ProgressManagerOptions() {
      // Mask 63 sets all six bits, so the zeros, false and null here are all replaced: the result
      // is 10, 5000, 30000, 5, false, LogLevel.VERBOSE. The null log level never reaches the
      // not-null check.
      this(0, 0L, 0L, 0, false, (LogLevel)null, 63, (DefaultConstructorMarker)null);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}

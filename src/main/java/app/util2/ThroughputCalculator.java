/*
 * Converts a count observed over an interval in a given time unit into a rate per second.
 */
package app.util2;

import java.util.concurrent.TimeUnit;

public class ThroughputCalculator {
    private long count;
    private long interval;
    private TimeUnit unit;

    public ThroughputCalculator(long count, long interval, TimeUnit unit) {
        this.count = count;
        this.interval = interval;
        this.unit = unit;
    }

    /**
     * Sub-second units scale the per-unit rate up; for example, 500 over 250 milliseconds gives
     * 2*1000 = 2000 per second. Other units convert the interval to whole seconds first, so 60
     * over 2 minutes gives 60/120 = 0.5. A zero interval gives Infinity or NaN instead of
     * throwing, because the division is done in double.
     */
    public double getRatePerSecond() {
        switch (unit) {
            case NANOSECONDS:
                return ((double) count / this.interval) * TimeUnit.SECONDS.toNanos(1);
            case MICROSECONDS:
                return ((double) count / this.interval) * TimeUnit.SECONDS.toMicros(1);
            case MILLISECONDS:
                return ((double) count / this.interval) * TimeUnit.SECONDS.toMillis(1);
            default:
                return (double) count / this.unit.toSeconds(interval);
        }
    }
}

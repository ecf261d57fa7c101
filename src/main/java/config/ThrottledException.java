/*
 * Fetch failure for a throttled request. Both constructors store the given millisecond value
 * unchanged; the shorter one supplies a fixed message.
 */
package config;

public class ThrottledException extends FetchException {
    private final long throttleDurationMillis;

    public ThrottledException(long throttleEndTimeMillis) {
        this("Fetch was throttled.", throttleEndTimeMillis);
    }

    public ThrottledException(String message, long throttleEndTimeMillis) {
        super(message);
        this.throttleDurationMillis = throttleEndTimeMillis;
    }
}

/*
 * Immutable fetch settings in seconds, created only through Builder. Set values on the builder,
 * then build copies them into a new instance.
 */
package config;

public class ConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public static class Builder {
        /**
         * Defaults are 60 seconds for the timeout and 12 hours, that is 43200 seconds, for the
         * minimum interval.
         */
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = java.util.concurrent.TimeUnit.HOURS.toSeconds(12);

        /**
         * Zero is accepted. A negative value throws IllegalArgumentException and keeps the
         * previous value. Returns the builder so calls can be chained.
         */
        public Builder setFetchTimeout(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException(String.format("Fetch connection timeout has to be a non-negative number. %d is an invalid argument", new Object[]{Long.valueOf(seconds)}));
            }
            this.fetchTimeout = seconds;
            return this;
        }

        public Builder setMinimumFetchInterval(long seconds) {
            if (seconds < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
            }
            this.minimumFetchInterval = seconds;
            return this;
        }

        /**
         * Each call takes a snapshot of the current values, so the builder can be reused without
         * changing settings already built.
         */
        public ConfigSettings build() {
            return new ConfigSettings(this);
        }
    }

    private ConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return this.fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return this.minimumFetchInterval;
    }
}

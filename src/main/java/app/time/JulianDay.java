/*
 * An immutable point in time, stored as a day value and a separate fraction. Comparison, equality,
 * hashing and printing all go through the combined value that toJulianDay returns.
 */
package app.time;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class JulianDay implements Comparable<JulianDay>, Serializable {
    public static final Companion factory = new Companion((j_2) null);
    private final double day;
    private final double fraction;

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Stores both values exactly as given.
         */
        public final JulianDay of(double d, double d2) {
            return new JulianDay(d, d2, null);
        }

        public final JulianDay ofLocal(double d, double d2) {
            // The day is shifted by the normalized fraction, while the raw fraction is kept as
            // given.
            return new JulianDay(JulianMath.addDays(d, Rounding.normalize(d2)), d2, null);
        }
    }

    private JulianDay(double d, double d2) {
        this.day = d;
        this.fraction = d2;
    }

    public JulianDay(double d, double d2, j_2 defaultConstructorMarker) {
        this(d, d2);
    }

    public int compareTo(JulianDay julianDay) {
        // Ordering uses the unrounded combined double.
        return Double.compare(toJulianDay(), julianDay.toJulianDay());
    }

    public final double getDay() {
        return this.day;
    }

    public final double getFraction() {
        return this.fraction;
    }

    public final double toJulianDay() {
        return JulianMath.combine(this.day, Rounding.normalize(this.fraction));
    }

    public boolean equals(Object obj) {
        // Equality rounds the combined value to a long. Two instances with different day and
        // fraction splits are equal when their combined values round to the same long, and
        // hashCode uses the same rounding, so equal instances share a hash.
        return (obj instanceof JulianDay) && JulianMath.roundToLong(toJulianDay()) == JulianMath.roundToLong(((JulianDay) obj).toJulianDay());
    }

    public int hashCode() {
        return Long.hashCode(JulianMath.roundToLong(toJulianDay()));
    }

    public String toString() {
        // Printed in the shared RFC 1123 pattern.
        return DateFormatter.formats.getRfc1123Format().format(this);
    }
}

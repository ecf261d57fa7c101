/*
 * Declares conversion between JulianDay and strings. It also holds a shared set of four pattern
 * formats: RFC 1123, ISO with an offset, ISO with milliseconds, and a plain ISO date.
 */
package app.time;

import java.util.List;

import ld.n_2;

public interface DateFormatter {
    public static final DateFormats formats = DateFormats.INSTANCE;
    public static final class DateFormats {
        /**
         * INSTANCE is declared before the format fields because their initializers call
         * createFormat on it; in the reverse order it would still be null there.
         */
        static final DateFormats INSTANCE = new DateFormats();
        private static final PatternFormat isoDateFormat = INSTANCE.createFormat("yyyy-MM-dd");
        private static final PatternFormat isoMillisFormat = INSTANCE.createFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        private static final PatternFormat isoOffsetFormat = INSTANCE.createFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        private static final PatternFormat rfc1123Format = INSTANCE.createFormat("EEE, dd MMM yyyy HH:mm:ss z");
        /**
         * The list keeps this order: RFC 1123, offset, milliseconds, then date only.
         */
        private static final List<PatternFormat> allFormats = n_2.k(new PatternFormat[]{rfc1123Format, isoOffsetFormat, isoMillisFormat, isoDateFormat});

        private DateFormats() {
        }

        public final PatternFormat getRfc1123Format() {
            return rfc1123Format;
        }

        public final PatternFormat createFormat(String str) {
            // Mask 14 leaves the three optional arguments at their defaults.
            return new PatternFormat(str, null, null, null, 14, null);
        }
    }

    String format(JulianDay julianDay);

    JulianDay parse(String str, boolean z);
}

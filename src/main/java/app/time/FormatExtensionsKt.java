/*
 * Helpers for DateFormatter: one formats a plain double value, and one parses a string or throws
 * when the result is null.
 */
package app.time;

public final class FormatExtensionsKt {
    public static final String formatDouble(DateFormatter dateFormatter, double d) {
        // The double is converted to a JulianDay with a zero-fraction offset before it is
        // formatted.
        return dateFormatter.format(JulianMath.toJulianDay(d, Duration.Companion.ofFraction(0)));
    }

    public static final JulianDay parseOrThrow(DateFormatter dateFormatter, String str) {
        JulianDay parse = dateFormatter.parse(str, true);
        if (parse != null) {
            return parse;
        }
        // The message holds both the rejected input and the formatter's toString.
        throw new InvalidFormatException("Not a valid format: '" + str + "' for '" + dateFormatter + '\'');
    }
}

/*
 * Week-of-year helpers anchored on the first Thursday of a year.
 */
package app.time;

public final class WeekNumberKt {
    public static final double findWeekdayOfYear(int i, DayOfWeek dayOfWeek) {
        // Mask 120 leaves hour, minute, second and millisecond at their defaults.
        double fromDate = JulianMath.Companion.fromDate$default(JulianMath.companion, i, 1, 1, 0, 0, 0, 0, 120, null);
        int i2 = 0;
        // The loop steps forward one day at a time from January 1 of year i and returns the first
        // day whose weekday matches.
        while (true) {
            double addDays = JulianMath.addDays(fromDate, Duration.Companion.ofDays(i2));
            if (JulianMath.weekdayOf(addDays) == dayOfWeek) {
                return addDays;
            }
            i2++;
        }
    }

    public static final int getWeekOfYear(double d) {
        // Subtracting 3 from the first Thursday of the year given by floorToInt(d) gives the day
        // that starts week zero.
        int dayInt = JulianMath.toDayInt(findWeekdayOfYear(JulianMath.floorToInt(d), DayOfWeek.Thursday)) - 3;
        // Integer division truncates, so differences from 0 to 6 give week 0 and 10 gives week 1;
        // getWeekOfYearNumber adds 1 to these.
        return (JulianMath.ordinalDay(d) - dayInt) / 7;
    }

    public static final int getWeekOfYearNumber(double d) {
        return getWeekOfYear(d) + 1;
    }
}

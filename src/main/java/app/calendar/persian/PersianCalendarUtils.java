/*
 * Helpers for Persian dates: a floor-based modulus that is never negative for a positive divisor,
 * and conversion of a Persian year, zero-based month and day to a Julian day number.
 */
package app.calendar.persian;

public class PersianCalendarUtils {
    public static long floorMod(double a, double b) {
        return (long) (a - b * Math.floor(a / b));
    }

    public static long toJulianDay(long year, int month, int day) {
        long persianEpoch = 1_948_321;
        double epochYear = year - 474;
        long date = persianEpoch - 1 + (floorMod(epochYear, 2_820d) + 474 - 1) * 365 + (long) Math.floor(((floorMod(epochYear, 2_820d) + 474) * 682 - 110) / 2_816d) + 1_029_983 * (long) Math.floor(epochYear / 2_820d);

        // Months 0 to 5 have 31 days and later ones 30 plus a 6-day shift, so month 6 starts at
        // 186 either way.
        date += month < 7 ? 31 * month : 30 * month + 6;

        date += day;

        return date;
    }
}

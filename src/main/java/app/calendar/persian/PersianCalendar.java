/*
 * Gregorian calendar that also keeps Persian year, month, day and day-of-year fields.
 * computeFields turns the instant into a Julian day number, places it in the 2,820-year cycle
 * using PersianCalendarUtils, then derives month and day. The constructor and the time, field and
 * zone setters rerun it, and the other methods read the stored fields.
 */
package app.calendar.persian;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar {

    public String separator = "/";
    public int year;
    public int month;
    /**
     * Zero-based, so 0 is the first month; toString adds 1 for display.
     */
    public int day;
    public int dayOfYear;

    /**
     * Converts the current time into the Persian year, zero-based month and day.
     */
    public void computeFields() {
        super.computeFields();

        // Adding 2,440,588 days of milliseconds and then dividing by the 86,400,000 ms in a day
        // gives a Julian day number from the raw instant, so the time zone does not shift it.
        long julianDay = (long) Math.floor(getTimeInMillis() + 210_866_803_200_000L) / 86_400_000L;

        double daysSinceEpoch = julianDay - PersianCalendarUtils.toJulianDay(475, 0, 1);
        long cycleYear = PersianCalendarUtils.floorMod(daysSinceEpoch, 1_029_983d);
        long yearInCycle;
        // The cycle's last day takes year 2,820 directly; otherwise day offset 0 gives
        // floor(1,031,337 / 1,028,522) = 1, so the year is 474 + 1 = 475.
        if (cycleYear == 1_029_982) {
            yearInCycle = 2_820;
        } else {
            double aa = (double) cycleYear * 2_816d + 1_031_337d;
            double bb = 1_028_522d;
            yearInCycle = (long) Math.floor(aa / bb);
        }
        long year = 2_820 * (long) Math.floor(daysSinceEpoch / 1_029_983d) + 474 + yearInCycle;

        long yearStart = PersianCalendarUtils.toJulianDay(year, 0, 1);
        long dayOfYear = julianDay + 1 - yearStart;

        // Days past 186, the first six 31-day months, fall in 30-day months shifted by 6: day 186
        // gives ceil(186/31) − 1 = 5, and day 187 gives ceil(181/30) − 1 = 6.
        double ccc = dayOfYear > 186 ? dayOfYear - 6 : dayOfYear;
        double ddd = dayOfYear > 186 ? 30 : 31;
        double monthParam = Math.ceil(ccc / ddd) - 1;
        int month = (int) monthParam;

        long startMonth = PersianCalendarUtils.toJulianDay(year, month, 1);

        int day = (int) (julianDay - startMonth) + 1;

        long persianDate = (year << 16) | (month << 8) | day;
        long packedYear = persianDate >> 16;
        this.month = (int) (persianDate & 0xff00L) >> 8;
        this.day = (int) (persianDate & 0xffL);
        this.dayOfYear = (int) dayOfYear;
        // A year of zero or less is lowered by one, so year zero is never stored.
        this.year = (int) (packedYear <= 0 ? packedYear - 1 : packedYear);
    }

    @Override
    public String toString() {
        // Drops the inherited description's closing bracket, then appends PersianDate as year,
        // one-based month and day joined by separator, each padded to two digits, and closes it
        // again.
        String date = super.toString();
        date = date.substring(0, date.length() - 1);
        String fa = padNumber(year) + separator + padNumber(month + 1) + separator + padNumber(day);
        date += ",PersianDate=" + fa + "]";
        return date;
    }

    public final String padNumber(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    public String getMonthName() {
        return PersianNames.monthNames[month];
    }

    public PersianCalendar(long timeInMillis) {
        super();
        super.setTimeInMillis(timeInMillis);
        this.computeFields();
    }


    public String getWeekdayName() {
        int day = this.get(Calendar.DAY_OF_WEEK);

        // DAY_OF_WEEK 7 is Saturday, so the names array starts at Saturday, and Friday (6) is the
        // only value left to default.
        switch (day) {
            case 7:
                return PersianNames.weekdayNames[0];
            case 1:
                return PersianNames.weekdayNames[1];
            case 2:
                return PersianNames.weekdayNames[2];
            case 3:
                return PersianNames.weekdayNames[3];
            case 4:
                return PersianNames.weekdayNames[4];
            case 5:
                return PersianNames.weekdayNames[5];
            default:
                return PersianNames.weekdayNames[6];
        }
    }



    @Override
    public boolean equals(Object object) {
        // Delegates entirely, so the Persian fields and separator play no part in equality or
        // hashing.
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void set(int field, int value) {
        super.set(field, value);
        // complete recomputes the time and all fields at once, the Persian ones included through
        // the overridden computeFields.
        this.complete();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        this.computeFields();
    }

    @Override
    public void setTimeZone(TimeZone value) {
        super.setTimeZone(value);
        this.computeFields();
    }

}

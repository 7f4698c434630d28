// Stand-in for the persian date picker library (ir.hamsaa.persiandatepicker), which no registry here serves:
// a GregorianCalendar that also reads and sets its date in the Persian (Jalali) calendar.
package ir.hamsaa.persiandatepicker.util;

import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar {

    public PersianCalendar() {
        super();
    }

    public PersianCalendar(long timeInMillis) {
        super();
        setTimeInMillis(timeInMillis);
    }

    private int[] jalali() {
        return JalaliMath.gregorianToJalali(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    public int getPersianYear() {
        return jalali()[0];
    }

    /** Month of the Persian year, 1 (Farvardin) to 12 (Esfand). */
    public int getPersianMonth() {
        return jalali()[1];
    }

    public int getPersianDay() {
        return jalali()[2];
    }

    public String getPersianMonthName() {
        return JalaliMath.monthName(getPersianMonth());
    }

    public String getPersianWeekDayName() {
        return JalaliMath.weekDayName(get(DAY_OF_WEEK));
    }

    /** For example "شنبه 5 تیر 1402". */
    public String getPersianLongDate() {
        int[] j = jalali();
        return getPersianWeekDayName() + " " + j[2] + " " + JalaliMath.monthName(j[1]) + " " + j[0];
    }

    /** For example "1402/04/05". */
    public String getPersianShortDate() {
        int[] j = jalali();
        return j[0] + "/" + pad(j[1]) + "/" + pad(j[2]);
    }

    /** Moves to the given Persian date (month 1-12), keeping the time of day. */
    public void setPersianDate(int persianYear, int persianMonth, int persianDay) {
        int[] g = JalaliMath.epochDayToGregorian(
                JalaliMath.jalaliToEpochDay(persianYear, persianMonth, persianDay));
        set(YEAR, g[0]);
        set(MONTH, g[1] - 1);
        set(DAY_OF_MONTH, g[2]);
        complete();
    }

    /**
     * Adds an amount in the Persian calendar. YEAR and MONTH move by Persian years and months,
     * keeping the day within the target month; other fields behave as in Calendar.add.
     */
    public void addPersianDate(int field, int amount) {
        if (amount == 0) {
            return;
        }
        if (field == YEAR || field == MONTH) {
            int[] j = jalali();
            int months = j[1] - 1 + (field == YEAR ? amount * 12 : amount);
            int year = j[0] + Math.floorDiv(months, 12);
            int month = Math.floorMod(months, 12) + 1;
            int day = Math.min(j[2], JalaliMath.monthLength(year, month));
            setPersianDate(year, month, day);
        } else {
            add(field, amount);
        }
    }

    /** True when both calendars fall on the same Persian date, whatever the time of day. */
    public boolean equalsTo(PersianCalendar other) {
        if (other == null) {
            return false;
        }
        int[] a = jalali();
        int[] b = other.jalali();
        return a[0] == b[0] && a[1] == b[1] && a[2] == b[2];
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

// Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves:
// a moment in time read in the Persian (Jalali) calendar, plus Jalali <-> Gregorian conversion.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

import ir.hamsaa.persiandatepicker.util.JalaliMath;

public class PersianDate {
    private long timeInMillis;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public long getTime() {
        return timeInMillis;
    }

    /** {year, month, day} in the Persian calendar of a Gregorian date (months 1-12). */
    public int[] toJalali(int year, int month, int day) {
        return JalaliMath.gregorianToJalali(year, month, day);
    }

    /** {year, month, day} in the Gregorian calendar of a Persian date (months 1-12). */
    public int[] toGregorian(int year, int month, int day) {
        return JalaliMath.jalaliToGregorian(year, month, day);
    }

    /** Moves this object to the given Persian date, keeping the time of day, and returns it. */
    public PersianDate initJalaliDate(int year, int month, int day) {
        int[] g = toGregorian(year, month, day);
        Calendar calendar = calendar();
        calendar.set(g[0], g[1] - 1, g[2]);
        timeInMillis = calendar.getTimeInMillis();
        return this;
    }

    public String monthName() {
        return JalaliMath.monthName(jalali()[1]);
    }

    public String dayName() {
        return JalaliMath.weekDayName(calendar().get(Calendar.DAY_OF_WEEK));
    }

    /** Day of the Persian week: 0 for Saturday, 1 for Sunday ... 6 for Friday. */
    public int dayOfWeek() {
        return calendar().get(Calendar.DAY_OF_WEEK) % 7;
    }

    /** A new PersianDate the given number of calendar days later (earlier when negative). */
    public PersianDate addDay(long days) {
        Calendar calendar = calendar();
        calendar.add(Calendar.DAY_OF_MONTH, Math.toIntExact(days));
        return new PersianDate(calendar.getTimeInMillis());
    }

    public boolean after(PersianDate other) {
        return timeInMillis > other.timeInMillis;
    }

    public boolean before(PersianDate other) {
        return timeInMillis < other.timeInMillis;
    }

    int[] jalali() {
        Calendar calendar = calendar();
        return JalaliMath.gregorianToJalali(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    @Override
    public String toString() {
        int[] j = jalali();
        return j[0] + "/" + j[1] + "/" + j[2];
    }
}

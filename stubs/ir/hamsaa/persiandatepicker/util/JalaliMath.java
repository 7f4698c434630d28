// Helper for the stand-ins of the Persian date libraries (ir.hamsaa.persiandatepicker, saman.zamani.persiandate):
// Jalali <-> Gregorian arithmetic through day numbers, with the 33-year leap cycle.
package ir.hamsaa.persiandatepicker.util;

public final class JalaliMath {
    public static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
    };

    /** Persian week day names, Saturday first. */
    public static final String[] WEEK_DAY_NAMES = {
            "شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنج‌شنبه", "جمعه"
    };

    // Years whose remainder modulo 33 is one of these have 366 days.
    private static final int[] LEAP_POSITIONS = {1, 5, 9, 13, 17, 22, 26, 30};
    private static final int CYCLE_YEARS = 33;
    private static final int CYCLE_DAYS = 33 * 365 + 8;
    // 1 Farvardin 1353 (a cycle start) fell on 21 March 1974.
    private static final int ANCHOR_YEAR = 1353;
    private static final long ANCHOR_DAY = gregorianToEpochDay(1974, 3, 21);

    private JalaliMath() {
    }

    public static boolean isLeapYear(int jy) {
        int pos = Math.floorMod(jy, CYCLE_YEARS);
        for (int p : LEAP_POSITIONS) {
            if (p == pos) {
                return true;
            }
        }
        return false;
    }

    public static int monthLength(int jy, int jm) {
        if (jm <= 6) {
            return 31;
        }
        if (jm <= 11) {
            return 30;
        }
        return isLeapYear(jy) ? 30 : 29;
    }

    public static String monthName(int jm) {
        return MONTH_NAMES[(jm - 1 + 12) % 12];
    }

    /** Name of a week day given as java.util.Calendar.DAY_OF_WEEK (Sunday = 1 ... Saturday = 7). */
    public static String weekDayName(int calendarDayOfWeek) {
        return WEEK_DAY_NAMES[calendarDayOfWeek % 7];
    }

    /** Days since 1970-01-01 of a Jalali date; a month or day out of range rolls over. */
    public static long jalaliToEpochDay(int jy, int jm, int jd) {
        jy += Math.floorDiv(jm - 1, 12);
        jm = Math.floorMod(jm - 1, 12) + 1;
        int offset = jy - ANCHOR_YEAR;
        long days = ANCHOR_DAY + (long) Math.floorDiv(offset, CYCLE_YEARS) * CYCLE_DAYS;
        int pos = Math.floorMod(offset, CYCLE_YEARS);
        for (int i = 0; i < pos; i++) {
            days += isLeapYear(ANCHOR_YEAR + i) ? 366 : 365;
        }
        int dayOfYear = jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30;
        return days + dayOfYear + jd - 1;
    }

    /** {year, month (1-12), day} of the Jalali date for days since 1970-01-01. */
    public static int[] epochDayToJalali(long epochDay) {
        long offset = epochDay - ANCHOR_DAY;
        long cycles = Math.floorDiv(offset, (long) CYCLE_DAYS);
        long rest = offset - cycles * CYCLE_DAYS;
        int year = (int) (ANCHOR_YEAR + cycles * CYCLE_YEARS);
        while (true) {
            int length = isLeapYear(year) ? 366 : 365;
            if (rest < length) {
                break;
            }
            rest -= length;
            year++;
        }
        int dayOfYear = (int) rest;
        int month;
        int day;
        if (dayOfYear < 186) {
            month = dayOfYear / 31 + 1;
            day = dayOfYear % 31 + 1;
        } else {
            month = (dayOfYear - 186) / 30 + 7;
            day = (dayOfYear - 186) % 30 + 1;
        }
        return new int[]{year, month, day};
    }

    /** Days since 1970-01-01 of a proleptic Gregorian date. */
    public static long gregorianToEpochDay(int gy, int gm, int gd) {
        // Count years from March so that the leap day is the last day of the year.
        long y = gm <= 2 ? gy - 1 : gy;
        long era = Math.floorDiv(y, 400);
        long yearOfEra = y - era * 400;
        int shiftedMonth = gm > 2 ? gm - 3 : gm + 9;
        long dayOfYear = (153L * shiftedMonth + 2) / 5 + gd - 1;
        long dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }

    /** {year, month (1-12), day} of the Gregorian date for days since 1970-01-01. */
    public static int[] epochDayToGregorian(long epochDay) {
        long z = epochDay + 719468;
        long era = Math.floorDiv(z, 146097);
        long dayOfEra = z - era * 146097;
        long yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        long dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        long shiftedMonth = (5 * dayOfYear + 2) / 153;
        int day = (int) (dayOfYear - (153 * shiftedMonth + 2) / 5 + 1);
        int month = (int) (shiftedMonth < 10 ? shiftedMonth + 3 : shiftedMonth - 9);
        int year = (int) (yearOfEra + era * 400 + (month <= 2 ? 1 : 0));
        return new int[]{year, month, day};
    }

    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        return epochDayToJalali(gregorianToEpochDay(gy, gm, gd));
    }

    public static int[] jalaliToGregorian(int jy, int jm, int jd) {
        return epochDayToGregorian(jalaliToEpochDay(jy, jm, jd));
    }
}

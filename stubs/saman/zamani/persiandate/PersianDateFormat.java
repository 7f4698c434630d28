// Stand-in for the PersianDate library (saman.zamani.persiandate), which no registry here serves: formats a
// PersianDate with letters Y y m n d j F l H G h g i s a (as in PHP's date()); a backslash quotes a letter.
package saman.zamani.persiandate;

import java.util.Calendar;

public class PersianDateFormat {
    private final String pattern;

    public PersianDateFormat(String pattern) {
        this.pattern = pattern;
    }

    /** For example "Y/m/d" gives "1402/03/07". */
    public String format(PersianDate date) {
        int[] j = date.jalali();
        Calendar calendar = date.calendar();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int hour12 = hour % 12 == 0 ? 12 : hour % 12;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            switch (c) {
                case '\\':
                    if (i + 1 < pattern.length()) {
                        out.append(pattern.charAt(++i));
                    }
                    break;
                case 'Y':
                    out.append(j[0]);
                    break;
                case 'y':
                    out.append(pad(Math.floorMod(j[0], 100)));
                    break;
                case 'm':
                    out.append(pad(j[1]));
                    break;
                case 'n':
                    out.append(j[1]);
                    break;
                case 'd':
                    out.append(pad(j[2]));
                    break;
                case 'j':
                    out.append(j[2]);
                    break;
                case 'F':
                    out.append(date.monthName());
                    break;
                case 'l':
                    out.append(date.dayName());
                    break;
                case 'H':
                    out.append(pad(hour));
                    break;
                case 'G':
                    out.append(hour);
                    break;
                case 'h':
                    out.append(pad(hour12));
                    break;
                case 'g':
                    out.append(hour12);
                    break;
                case 'i':
                    out.append(pad(calendar.get(Calendar.MINUTE)));
                    break;
                case 's':
                    out.append(pad(calendar.get(Calendar.SECOND)));
                    break;
                case 'a':
                    out.append(hour < 12 ? "ق.ظ" : "ب.ظ");
                    break;
                default:
                    out.append(c);
            }
        }
        return out.toString();
    }

    private static String pad(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

// Stand-in for the persian date picker library (ir.hamsaa.persiandatepicker), which no registry here serves:
// an AlertDialog with year/month/day NumberPickers in the Persian calendar that reports to a Listener.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.hamsaa.persiandatepicker.util.JalaliMath;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public class PersianDatePickerDialog {
    /** Stands for the current Persian year in setMinYear and setMaxYear. */
    public static final int THIS_YEAR = -1;
    private static final int UNSET = Integer.MIN_VALUE;

    private final Context context;
    private PersianCalendar initDate;
    private boolean forceInitDate;
    private boolean todayButtonVisible;
    private boolean showInBottomSheet;
    private int minYear = UNSET;
    private int maxYear = UNSET;
    private Listener listener;

    public PersianDatePickerDialog(Context context) {
        this.context = context;
    }

    /**
     * Date the pickers open on (today when null). With forceInitDate a date outside the year
     * range widens the range; otherwise it is moved into the range.
     */
    public PersianDatePickerDialog setInitDate(PersianCalendar initDate, boolean forceInitDate) {
        this.initDate = initDate;
        this.forceInitDate = forceInitDate;
        return this;
    }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) {
        this.todayButtonVisible = visible;
        return this;
    }

    /** Shows the dialog full width at the bottom of the screen. */
    public PersianDatePickerDialog setShowInBottomSheet(boolean showInBottomSheet) {
        this.showInBottomSheet = showInBottomSheet;
        return this;
    }

    public PersianDatePickerDialog setMinYear(int minYear) {
        this.minYear = minYear;
        return this;
    }

    public PersianDatePickerDialog setMaxYear(int maxYear) {
        this.maxYear = maxYear;
        return this;
    }

    public PersianDatePickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        PersianCalendar today = new PersianCalendar();
        int thisYear = today.getPersianYear();
        int min = resolveYear(minYear, thisYear - 100, thisYear);
        int max = resolveYear(maxYear, thisYear + 10, thisYear);
        if (max < min) {
            max = min;
        }
        PersianCalendar start = initDate != null ? initDate : today;
        int year = start.getPersianYear();
        int month = start.getPersianMonth();
        int day = start.getPersianDay();
        if (year < min || year > max) {
            if (forceInitDate) {
                min = Math.min(min, year);
                max = Math.max(max, year);
            } else {
                year = Math.max(min, Math.min(max, year));
                day = Math.min(day, JalaliMath.monthLength(year, month));
            }
        }

        final NumberPicker yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(min);
        yearPicker.setMaxValue(max);
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        final NumberPicker monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(JalaliMath.MONTH_NAMES);
        monthPicker.setValue(month);

        final NumberPicker dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(JalaliMath.monthLength(year, month));
        dayPicker.setValue(day);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        // Left to right: year, month, day, so it reads day, month, year from the right.
        row.addView(yearPicker, cell);
        row.addView(monthPicker, new LinearLayout.LayoutParams(cell));
        row.addView(dayPicker, new LinearLayout.LayoutParams(cell));

        final boolean[] selected = {false};
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(longDate(year, month, day))
                .setView(row)
                .setPositiveButton("تایید", (dialogInterface, which) -> {
                    selected[0] = true;
                    PersianCalendar result = new PersianCalendar();
                    result.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
                    if (listener != null) {
                        listener.onDateSelected(result);
                    }
                })
                .setNegativeButton("انصراف", null);
        if (todayButtonVisible) {
            builder.setNeutralButton("امروز", null);
        }
        final AlertDialog dialog = builder.create();
        dialog.setOnDismissListener((DialogInterface dialogInterface) -> {
            if (!selected[0] && listener != null) {
                listener.onDismissed();
            }
        });

        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            int y = yearPicker.getValue();
            int m = monthPicker.getValue();
            dayPicker.setMaxValue(JalaliMath.monthLength(y, m));
            dialog.setTitle(longDate(y, m, dayPicker.getValue()));
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        dayPicker.setOnValueChangedListener(onChange);

        dialog.show();

        if (showInBottomSheet) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        if (todayButtonVisible) {
            Button todayButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            if (todayButton != null) {
                // Moves the pickers to today without closing the dialog.
                todayButton.setOnClickListener(v -> {
                    PersianCalendar now = new PersianCalendar();
                    int y = now.getPersianYear();
                    if (y < yearPicker.getMinValue()) {
                        yearPicker.setMinValue(y);
                    }
                    if (y > yearPicker.getMaxValue()) {
                        yearPicker.setMaxValue(y);
                    }
                    yearPicker.setValue(y);
                    monthPicker.setValue(now.getPersianMonth());
                    dayPicker.setMaxValue(JalaliMath.monthLength(y, now.getPersianMonth()));
                    dayPicker.setValue(now.getPersianDay());
                    dialog.setTitle(now.getPersianLongDate());
                });
            }
        }
    }

    private static int resolveYear(int year, int fallback, int thisYear) {
        if (year == UNSET) {
            return fallback;
        }
        return year == THIS_YEAR ? thisYear : year;
    }

    private static String longDate(int year, int month, int day) {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(year, month, day);
        return calendar.getPersianLongDate();
    }
}

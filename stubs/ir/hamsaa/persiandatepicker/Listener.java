// Stand-in for the persian date picker library (ir.hamsaa.persiandatepicker), which no registry here serves:
// told the picked date on OK, or that the dialog closed without one.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

public interface Listener {
    void onDateSelected(PersianCalendar persianCalendar);

    void onDismissed();
}

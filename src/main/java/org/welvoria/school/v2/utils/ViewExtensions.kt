package org.welvoria.school.v2.utils

import android.view.View
import ir.hamsaa.persiandatepicker.util.PersianCalendar

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * True when both calendars are on the same Persian day, whatever the time of day.
 */
fun PersianCalendar.equalsTo(other: PersianCalendar): Boolean {
    return persianYear == other.persianYear && persianMonth == other.persianMonth &&
            persianDay == other.persianDay
}

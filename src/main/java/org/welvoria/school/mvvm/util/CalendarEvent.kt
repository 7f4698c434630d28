/*
 * Inserts one event into the device calendar through the CalendarContract provider, then attaches
 * an alert reminder to it. The event row must go in first, because the reminder needs the event ID
 * parsed from the returned URI. Both inserts need calendar write permission; without it the
 * provider throws a SecurityException.
 */
package org.welvoria.school.mvvm.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract

import java.util.Calendar

object CalendarEvent {

    /**
     * Months are zero-based as in java.util.Calendar, so startMonth = 11, startDay = 25 and
     * startHour = 9 mean 25 December at 09:00.
     */
    fun addEventToCalendar(context:Context, title:String?, description:String?, eventLocation:String?, startYear:Int, startMonth:Int, startDay:Int, endYear:Int, endMonth:Int, endDay:Int, startHour:Int, startMinute:Int, endHour:Int, endMinute:Int, allDay:Boolean?, rrule:String?) {
        val event  = ContentValues()
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        // set(year, month, day, hour, minute) does not reset seconds or milliseconds, so both
        // carry over from the current time.
        startDate.set(startYear, startMonth, startDay, startHour, startMinute)
        endDate.set(endYear, endMonth, endDay, endHour, endMinute)
        // Always writes into the calendar whose ID is 1.
        event.put(CalendarContract.Events.CALENDAR_ID, 1)
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.EVENT_LOCATION, eventLocation)
        event.put(CalendarContract.Events.DTSTART, startDate.timeInMillis)
        event.put(CalendarContract.Events.DTEND, endDate.timeInMillis)
        event.put(CalendarContract.Events.ALL_DAY, allDay)
        event.put(CalendarContract.Events.HAS_ALARM, true)
        event.put(CalendarContract.Events.RRULE, rrule)
        // DTSTART and DTEND were computed above in the device's default time zone; this field only
        // stores the fixed zone string.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, "GMT+04:30")

        // Insert the event into the calendar
        val uri: Uri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event)!!
        // The last path segment of the returned URI is the new event's row ID. toLong throws if
        // that segment is not numeric, and the !! above throws if the provider returns null.
        val eventId = uri.lastPathSegment!!.toLong()

        val values = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            // MINUTES counts minutes before DTSTART, so 3600 fires the alert 60 hours ahead.
            put(CalendarContract.Reminders.MINUTES, 3600)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)

    }
}

/*
 * Converts dates between the Gregorian and Persian (Jalali) calendars, formats the current date
 * and time, finds dates in the current week by weekday, measures elapsed years or days, and pads
 * or compares date strings. Every function is a standalone top-level function. The Persian side
 * goes through PersianDate's toJalali and toGregorian on year, month and day integers, while the
 * Gregorian side uses SimpleDateFormat and Calendar with the default time zone and the current
 * clock. Input strings are split on a delimiter and indexed by position, so a string with fewer
 * than three parts throws, except in getTimeFormDateTime, which catches it. isBeforeDate builds on
 * getPDateTwoDigitFormat.
 */
package org.welvoria.school.controller.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.Period
import org.joda.time.PeriodType

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

fun currentDate(dateFormat: String = "yyyy-MM-dd") =
    SimpleDateFormat(dateFormat).format(Date())

fun persianCurrentDate(dateFormat: String = "Y/m/d") =
    PersianDateFormat(dateFormat).format(PersianDate())

/**
 * The "hh" pattern is a 12-hour clock with no AM/PM marker, unlike currentTime24Format.
 */
fun currentTime() =
    SimpleDateFormat("hh:mm:ss").format(Date())

fun currentTime24Format() =
    SimpleDateFormat("HH:mm").format(Date())

/**
 * Takes the first "/"-separated part of the formatted Persian date; currentPersianDay takes the
 * third.
 */
fun currentPersianYear() =
    PersianDateFormat("Y/m/d").format(PersianDate()).split("/")[0]

fun currentPersianDay() =
    PersianDateFormat("Y/m/d").format(PersianDate()).split("/")[2]

fun getPersianMonthName(
    format: String = "d/M/yyyy hh:mm:ss aa",
    dateStr: String? = null
): String {
    var persianMonth = ""
    // The lambda ends in an assignment, so it yields Unit and the run branch is reached only when
    // dateStr is null or empty; the result is then the literal text "null".
    dateStr?.takeIf { it.isNotEmpty() }?.let {
        val date = SimpleDateFormat(format).parse(dateStr)
        val yearSdf = SimpleDateFormat("yyyy")
        val monthSdf = SimpleDateFormat("MM")
        val daySdf = SimpleDateFormat("dd")
        val dateObj = PersianDate()
        // Formatting the parsed Date back through single-field patterns pulls out the Gregorian
        // year, month and day as integers in the default time zone.
        val geoYear = yearSdf.format(date).toInt()
        val geoMonth = monthSdf.format(date).toInt()
        val geoDay = daySdf.format(date).toInt()
        val jalali = dateObj.toJalali(geoYear, geoMonth, geoDay)
        persianMonth = PersianDate().initJalaliDate(jalali[0], jalali[1], jalali[2]).monthName()
    } ?: kotlin.run {
        persianMonth = "null"
    }
    return persianMonth
}

fun getWeekDayNameFromPersian(
    date: String,
    delimiter: String = "/",
    dateFormatPattern: String = "yyyy/MM/dd"
): String {
    val splitVal = date.split(delimiter)
    val gregorianVal =
        PersianDate().toGregorian(splitVal[0].toInt(), splitVal[1].toInt(), splitVal[2].toInt())
    // The converted parts are joined with "/" whatever the input delimiter is, so
    // dateFormatPattern must parse a "/"-separated year, month and day.
    val dateParse =
        SimpleDateFormat(dateFormatPattern).parse("${gregorianVal[0]}/${gregorianVal[1]}/${gregorianVal[2]}")
    val p = PersianDate(dateParse)
    return p.dayName()
}

/**
 * Takes the same steps and returns the same result as getWeekDayNameFromPersian.
 */
fun getWeekDayNameFromPersianPlus(
    date: String,
    delimiter: String = "/",
    dateFormatPattern: String = "yyyy/MM/dd"
): String {
    val splitVal = date.split(delimiter)
    val gregorianVal =
        PersianDate().toGregorian(splitVal[0].toInt(), splitVal[1].toInt(), splitVal[2].toInt())
    val dateParse =
        SimpleDateFormat(dateFormatPattern).parse("${gregorianVal[0]}/${gregorianVal[1]}/${gregorianVal[2]}")
    val p = PersianDate(dateParse)
    return p.dayName()
}

fun getPersianDateGregorianByWeekDay(weekDayName: String, dateFormat: String = "Y/m/d"): String {
    // Sun through Fri map to 1 to 6, and any other text, including "Sat" or a misspelled name,
    // maps to 0.
    val weekDay = when (weekDayName) {
        "Sun" -> {
            1
        }
        "Mon" -> {
            2
        }
        "Tue" -> {
            3
        }
        "Wed" -> {
            4
        }
        "Thu" -> {
            5
        }
        "Fri" -> {
            6
        }
        else -> {
            0
        }
    }
    val today = PersianDate()
    // Moves today to the day whose number matches, so if today reports 4 and "Mon" gives 2, the
    // offset is -2 and the date lands two days back.
    val dayOffset = ((weekDay - today.dayOfWeek()))
    val time = today.addDay(dayOffset.toLong())
    return PersianDateFormat(dateFormat).format(time)
}

fun getNextPersianDateGregorianByWeekDay(weekDayName: String, dateFormat: String = "Y/m/d"): String {
    val weekDay = when (weekDayName) {
        "Sun" -> {
            1
        }
        "Mon" -> {
            2
        }
        "Tue" -> {
            3
        }
        "Wed" -> {
            4
        }
        "Thu" -> {
            5
        }
        "Fri" -> {
            6
        }
        else -> {
            0
        }
    }
    val today = PersianDate()
    val dayOffset = ((weekDay - today.dayOfWeek()))
    val time = today.addDay(dayOffset.toLong())
    // When the matching day in this week is not later than the current moment, one week is added,
    // so past days and today itself roll forward by seven days.
    return if (time.after(today))
        PersianDateFormat(dateFormat).format(time)
    else
        PersianDateFormat(dateFormat).format(time.addDay(7))
}

fun currentDateByDayWeek(day: Int, dateFormat: String = "yyyy-MM-dd"): String {
    val now = Date()
    val calendar = Calendar.getInstance()
    calendar.time = now
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives a Sunday-based 0 to
    // 6 that day must also use. On a Wednesday (3) with day = 1, the offset is -2, which gives
    // Monday.
    val dayOffset = (day - (calendar.get(Calendar.DAY_OF_WEEK) - 1))
    calendar.add(Calendar.DAY_OF_YEAR, dayOffset)
    return SimpleDateFormat(dateFormat).format(calendar.time)
}

fun pCurrentDateByDayWeek(
    day: Int,
    dateFormat: String = "yyyy-MM-dd",
    delimiter: String = "-"
): String {
    val now = Date()
    val calendar = Calendar.getInstance()
    calendar.time = now
    val dayWeek = calendar.get(Calendar.DAY_OF_WEEK)
    // Saturday counts as the start of the week
    val dayOffset = if (dayWeek == 7) {
        (day - 0)
    } else {
        (day - dayWeek)
    }
    calendar.add(Calendar.DAY_OF_YEAR, dayOffset)
    val formatGeo = SimpleDateFormat(dateFormat).format(calendar.time)
    // dateFormat must produce year, month and day in that order, separated by delimiter, or the
    // indexes below read the wrong fields.
    val splitGeo = formatGeo.split(delimiter)
    val persianDate = PersianDate().toJalali(splitGeo[0].toInt(), splitGeo[1].toInt(), splitGeo[2].toInt())
    var month = persianDate[1].toString()
    var day = persianDate[2].toString()
    // Month and day are padded to two digits, so 3 becomes "03", while the year is left as it is.
    month = if (month.length == 1) "0$month" else month
    day = if (day.length == 1) "0$day" else day
    return "${persianDate[0]}$delimiter$month$delimiter$day"
}

fun differCurrentPersianDatePerYear(persianDate: String, delimiters: String = "-"): Int {
    val splitVal = persianDate.split(delimiters)
    val gregorianDate =
        PersianDate().toGregorian(
            splitVal[0].toInt(),
            splitVal[1].toInt(),
            splitVal[2].toInt()
        )
    val dateG =
        "${gregorianDate[0]}/${gregorianDate[1]}/${gregorianDate[2]}"
    val d2 = SimpleDateFormat("yyyy/MM/dd").parse(dateG)
    val nowDate = Date()
    var diff = 0
    // A date that is today or in the future gives 0, because Period is only built when now is
    // after the parsed date.
    if (nowDate.after(d2))
        // The standard period type splits the gap into years, months and days, so .years counts
        // only whole years elapsed.
        diff = Period(d2.time, nowDate.time).years
    return diff
}

fun differCurrentPersianDatePerDay(persianDate: String, delimiters: String = "-"): Int {
    val splitVal = persianDate.split(delimiters)
    val gregorianDate =
        PersianDate().toGregorian(
            splitVal[0].toInt(),
            splitVal[1].toInt(),
            splitVal[2].toInt()
        )
    val dateG =
        "${gregorianDate[0]}/${gregorianDate[1]}/${gregorianDate[2]}"
    val d2 = SimpleDateFormat("yyyy/MM/dd").parse(dateG)
    val nowDate = Date()
    var diff = 0
    if (nowDate.after(d2))
        // PeriodType.days() puts the entire gap into the days field instead of spreading it over
        // larger units.
        diff = Period(d2.time, nowDate.time, PeriodType.days()).days
    return diff
}

fun getPDateTwoDigitFormat(delimiter: String, pDate: String): String {
    val split = pDate.split(delimiter)
    // Only month and day are padded, for example "3" becomes "03". The year part and any parts
    // after the third are dropped.
    val month = if (split[1].length == 1) "0${split[1]}" else split[1]
    val day = if (split[2].length == 1) "0${split[2]}" else split[2]
    return "${split[0]}$delimiter$month$delimiter$day"
}

fun getDateTwoDigitFormat(delimiter: String, date: String): String {
    val split = date.split(delimiter)
    val dateResult = arrayListOf<String>()
    // Each part gets padded, but only the first three parts are joined into the result.
    split.forEachIndexed { index, s ->
        if (s.length == 1)
            dateResult.add(index, "0$s")
        else
            dateResult.add(index, s)
    }
    return "${dateResult[0]}$delimiter${dateResult[1]}$delimiter${dateResult[2]}"
}

fun getTimeFormDateTime(date: String): String {
    // Returns the hour and minute of an "…T08:30:15" style string as "08:30". A missing "T" or ":"
    // makes the indexing throw, which gives "".
    return try {
        val split = date.split("T")
        val startDate = split[0]
        val startTime = split[1]
        val splitTime = startTime.split(":")
        "${splitTime[0]}:${splitTime[1]}"
    } catch (e: Exception) {
        ""
    }
}

fun persianToGregorian(
    date: String,
    delimiter: String,
    dateFormat: String = "MM/dd/yyyy"
): String {
    val splitVal = date.split(delimiter)
    // The input is read day first and year last, the reverse of the other converters here.
    val gregorianVal = PersianDate().toGregorian(
        splitVal[2].toInt(),
        splitVal[1].toInt(),
        splitVal[0].toInt()
    )
    val gregorianDate = SimpleDateFormat("yyyy/M/d")
        .parse("${gregorianVal[0]}/${gregorianVal[1]}/${gregorianVal[2]}")
    return SimpleDateFormat(dateFormat).format(gregorianDate!!)
}

fun convertMiladiToShamsi(
    format: String = "M/d/yyyy",
    dateStr: String? = null
): String {
    var persianDate = ""
    // A null dateStr gives "", unlike getPersianMonthName, which gives "null". The output month
    // and day are not zero-padded.
    dateStr?.let {
        val date = SimpleDateFormat(format).parse(dateStr)
        val yearSdf = SimpleDateFormat("yyyy")
        val monthSdf = SimpleDateFormat("MM")
        val daySdf = SimpleDateFormat("dd")
        val dateObj = PersianDate()
        val geoYear = yearSdf.format(date).toInt()
        val geoMonth = monthSdf.format(date).toInt()
        val geoDay = daySdf.format(date).toInt()
        val jalali = dateObj.toJalali(geoYear, geoMonth, geoDay)
        persianDate = "${jalali[0]}/${jalali[1]}/${jalali[2]}"
    }
    return persianDate
}

fun convertGeoToPersian(delimiter: String, dateStr: String): String {
    val splitVal = dateStr.split(delimiter)
    val persianVal =
        PersianDate().toJalali(splitVal[0].toInt(), splitVal[1].toInt(), splitVal[2].toInt())
    // The output is always joined with "/", whatever delimiter the input used.
    return "${persianVal[0]}/${persianVal[1]}/${persianVal[2]}"
}

fun isBeforeDate(startDate: String, endDate: String, delimiter: String = "/"): Boolean {
    // Padding keeps the concatenated numbers in calendar order. Without it, month 1 day 12 and
    // month 11 day 2 would both read "112".
    val splitStartDate = getPDateTwoDigitFormat(delimiter, startDate).split(delimiter)
    val startDateVal = "${splitStartDate[0]}${splitStartDate[1]}${splitStartDate[2]}"
    val splitEndDate = getPDateTwoDigitFormat(delimiter, endDate).split(delimiter)
    val endDateVal = "${splitEndDate[0]}${splitEndDate[1]}${splitEndDate[2]}"
    // The comparison is strict, so equal dates return false.
    return startDateVal.toInt() < endDateVal.toInt()
}

fun removeZero(str: String): String {
    // When the string starts with "0", every "0" character is removed, so "05" becomes "5".
    return if (str.startsWith("0")) {
        str.replace("0", "")
    } else str
}
fun twoDigitHours(){

}

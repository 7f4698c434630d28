/*
 * Builds a home-screen tile that shows a Persian year, month name and day, and lets the user pick
 * a new date from a PersianDatePickerDialog shown in a bottom sheet. The init block parses the
 * row's eventData JSON into DatePickerEventData, sizes the tile from rowData, styles the three
 * text views through initUI and wires the tap handler. When a pick is accepted, the handler
 * updates the year, month, monthName and day fields and currentCalendar. It then stores the date
 * as JSON under the event key in AppSchema.instance.templateReferenceData, refreshes the texts
 * with setDateTextUI and asks viewModel to rebuild the templates tied to that key.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.gson.Gson
import com.google.gson.JsonObject

import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.welvoria.school.R
import org.welvoria.school.controller.utils.currentPersianDay
import org.welvoria.school.controller.utils.currentPersianYear
import org.welvoria.school.controller.utils.getPDateTwoDigitFormat
import org.welvoria.school.controller.utils.getPersianMonthName
import org.welvoria.school.controller.utils.isBeforeDate
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.PartialDatePickerBinding
import org.welvoria.school.mvvm.data.models.local.eventdata.DatePickerEventData
import org.welvoria.school.mvvm.extentions.setFont
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase

class DatePickerElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    /**
     * Row configuration for this tile, supplying tile sizes, coverUrl, serverId, percentWidth and
     * the raw eventData JSON.
     */
    private val data = homeElementInterface.rowData
    /**
     * Shown date parts kept as strings. The init block sets year, monthName and day to today's
     * values, while month stays empty until the first accepted pick.
     */
    var year: String = ""
    var month: String = ""
    var monthName: String = ""
    var day: String = ""
    /**
     * Replaced by each accepted selection, so reopening the dialog starts at the last chosen date
     * instead of the starting value.
     */
    private var currentCalendar = PersianCalendar()
    /**
     * Parsed tile options (loadPrev, key, font, fontSize, fontColor) that are read by initUI and
     * the dialog listener.
     */
    var datePickerEventData: DatePickerEventData

    init {
        Calendar.getInstance(Locale("Ar"))
        year = currentPersianYear()
        // monthName comes from the current time formatted with the same pattern string that is
        // passed alongside it. A null result becomes an empty string.
        monthName = getPersianMonthName(
            "yyyy-MM-dd hh:mm:ss aa", SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa")
                .format(
                    Date()
                ).toString()
        ) ?: ""
        day = currentPersianDay()
        // Any exception thrown while parsing eventData gives a default DatePickerEventData, so a
        // malformed JSON string still produces a working tile.
        datePickerEventData = try {
            Gson().fromJson(data.eventData, DatePickerEventData::class.java)
        } catch (e: Exception) {
            DatePickerEventData()
        }

        val datePickerView =
            PartialDatePickerBinding.inflate(LayoutInflater.from(context), parentView, false)

        // The outer tile takes the full configured size and the shimmer content takes 90 percent
        // of it. For example, a 200x100 tile gets 180x90 content, with fractions dropped by toInt.
        val params = RelativeLayout.LayoutParams(
            data.tileImageWidth, data.tileImageHeight
        )
        val imgParams = datePickerView.imgTileDatePicker.layoutParams
        val contentParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
        )
        imgParams.width = data.tileImageWidth
        imgParams.height = data.tileImageHeight
        // A configured height of zero falls back to WRAP_CONTENT so the image is not forced to
        // zero height. The width keeps its configured value.
        if (imgParams.height == 0)
            imgParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        contentParams.width = (data.tileImageWidth * 0.9).toInt()
        contentParams.height = (data.tileImageHeight * 0.9).toInt()
        datePickerView.llTileDatePicker.layoutParams = params
        datePickerView.shimmerContentDatePicker.layoutParams = contentParams
        datePickerView.shimmerHolderDatePicker.visibility = View.VISIBLE
        // initUI runs before the listener is set, so the tile shows today's styled date before any
        // pick.
        initUI(datePickerView)
        checkLoadImage(
            imgParams,
            data.coverUrl,
            datePickerView.imgTileDatePicker,
            datePickerView.shimmerHolderDatePicker,
            datePickerView.lottieTileDatePicker
        )
        // The dialog opens at currentCalendar. Its year range spans last year through next year
        // when loadPrev is set, and this year through next year otherwise. For example, with a
        // current year of 1402 the range is 1401..1403 or 1402..1403.
        datePickerView.llTileDatePicker.setOnClickListener {
            PersianDatePickerDialog(context)
                .setInitDate(currentCalendar, true)
                .setTodayButtonVisible(true)
                .setShowInBottomSheet(true)
                .setMinYear(if (datePickerEventData.loadPrev) currentPersianYear().toInt() - 1 else currentPersianYear().toInt())
                .setMaxYear(currentPersianYear().toInt() + 1)
                .setListener(object : Listener {
                    override fun onDateSelected(persianCalendar: PersianCalendar?) {

                        // A null selection from the dialog leaves everything unchanged.
                        persianCalendar?.let {
                            // Without loadPrev, a date before today only shows the expiredTime
                            // toast, and no fields or stored data change. With loadPrev, any date
                            // in the dialog's range is accepted.
                            if (!datePickerEventData.loadPrev &&
                                //if date is before now
                                isBeforeDate(
                                    "${persianCalendar.persianYear}/${persianCalendar.persianMonth}/${persianCalendar.persianDay}",
                                    persianCurrentDate()
                                )
                            ) {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.expiredTime),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                // The fields are updated first because the JSON below and
                                // setDateTextUI both read them. monthName here comes from the
                                // calendar rather than from the formatter used in init.
                                year = persianCalendar.persianYear.toString()
                                monthName = persianCalendar.persianMonthName.toString()
                                month = persianCalendar.persianMonth.toString()
                                day = persianCalendar.persianDay.toString()
                                currentCalendar = persianCalendar

                                // The stored object has a single datepicker property holding
                                // "$year/$month/$day" passed through getPDateTwoDigitFormat with
                                // "/". For example, year 1402, month 3 and day 5 go in as
                                // "1402/3/5".
                                var jsonData = JsonObject()
                                jsonData.addProperty(
                                    "datepicker",
                                    getPDateTwoDigitFormat(
                                        "/",
                                        "$year/$month/$day"
                                    )
                                )
                                // The entry is written before reCreateTemplatesByRefKey runs, so
                                // templates rebuilt for this key see the new date. A later pick
                                // overwrites the value under the same key.
                                AppSchema.instance.templateReferenceData.put(
                                    datePickerEventData.key,
                                    Gson().toJson(jsonData)
                                )

                                setDateTextUI(datePickerView)
                                viewModel.reCreateTemplatesByRefKey(datePickerEventData.key)
                            }
                        }
                    }

                    override fun onDismissed() {

                    }
                }).show()
        }

        // The view is attached to the parent only when percentWidth is non-zero. Otherwise it is
        // built and wired but not added.
        if (data.percentWidth != 0)
            addToParent(datePickerView.root)

        // This call runs whether or not the view was attached, with serverId converted to a
        // string.
        saveImageViewAtViewModel(
            datePickerView.imgTileDatePicker,
            data.coverUrl,
            data.serverId.toString()
        )

    }

    /**
     * maxTextSize is fontSize when it lies in 14..52 and 14 otherwise, so 20 stays 20 and 60 or 0
     * become 14. Each text view then auto-sizes uniformly from 12 to that maximum in steps of 2,
     * with unit 2, which Android defines as COMPLEX_UNIT_SP.
     */
    private fun initUI(datePickerView: PartialDatePickerBinding) {

        val fontSize = datePickerEventData.fontSize
        val minTextSize = 12
        val maxTextSize =
            if (fontSize in 14..52)
                datePickerEventData.fontSize
            else
                14

        setDateTextUI(datePickerView)

        datePickerView.tvDatePickerYear.setFont(datePickerEventData.font)
        datePickerView.tvDatePickerMonth.setFont(datePickerEventData.font)
        datePickerView.tvDatePickerDay.setFont(datePickerEventData.font)

        // The configured color is parsed only when fontColor contains "#". Any other value,
        // including an empty one, uses color_black.
        datePickerView.tvDatePickerYear.setTextColor(
            if (datePickerEventData.fontColor.contains("#"))
                Color.parseColor(datePickerEventData.fontColor)
            else
                ContextCompat.getColor(context, R.color.color_black)
        )

        datePickerView.tvDatePickerMonth.setTextColor(
            if (datePickerEventData.fontColor.contains("#"))
                Color.parseColor(datePickerEventData.fontColor)
            else
                ContextCompat.getColor(context, R.color.color_black)
        )

        datePickerView.tvDatePickerDay.setTextColor(
            if (datePickerEventData.fontColor.contains("#"))
                Color.parseColor(datePickerEventData.fontColor)
            else
                ContextCompat.getColor(context, R.color.color_black)
        )

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            datePickerView.tvDatePickerYear,
            minTextSize,
            maxTextSize,
            2,
            2
        )

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            datePickerView.tvDatePickerMonth,
            minTextSize,
            maxTextSize,
            2,
            2
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            datePickerView.tvDatePickerDay,
            minTextSize,
            maxTextSize,
            2,
            2
        )
    }

    /**
     * Copies the current year, monthName and day fields into the views and centers them. It is
     * called from initUI and again after each accepted pick, so the fields must be set before
     * calling it.
     */
    internal fun setDateTextUI(datePickerView: PartialDatePickerBinding) {

        datePickerView.tvDatePickerYear.text = year
        datePickerView.tvDatePickerMonth.text = monthName
        datePickerView.tvDatePickerDay.text = day

        datePickerView.tvDatePickerYear.gravity = Gravity.CENTER
        datePickerView.tvDatePickerMonth.gravity = Gravity.CENTER
        datePickerView.tvDatePickerDay.gravity = Gravity.CENTER
    }
}

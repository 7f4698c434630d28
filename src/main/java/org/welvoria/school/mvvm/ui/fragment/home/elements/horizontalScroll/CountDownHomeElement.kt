/*
 * Builds a home-screen tile that shows a cover image with a live countdown to an event whose date,
 * time, color and font come from the row's eventData JSON. The init block sizes the tile and image
 * from the row's dimensions, starts the image load, inflates the countdown layout into the include
 * frame, calls initCountDown and only then adds the tile root to the parent. initCountDown reads
 * the event settings once, styles the six text views and drives a Runnable on a Handler that
 * refreshes the numbers every second. Attaching the tile root to a window restarts that loop, and
 * detaching stops it.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.horizontalScroll

import android.graphics.Color
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.getDateTwoDigitFormat
import org.welvoria.school.controller.utils.persianToGregorian
import org.welvoria.school.databinding.IncCountDownConstBinding
import org.welvoria.school.databinding.RowHomeCountDownItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.joda.time.Period

class CountDownHomeElement(homeElementInterface: HomeElementInterface): HomeElementsBase(homeElementInterface) {

    /**
     * Root binding of the tile; its root is what addToParent receives at the end of init.
     */
    val countView: RowHomeCountDownItemviewBinding
    /**
     * Row model read for the tile sizes, the cover URL and the event JSON.
     */
    private val data = homeElementInterface.rowData

    init {
        /////////////tileSimple////////////////////
        countView = RowHomeCountDownItemviewBinding.inflate(LayoutInflater.from(context), parentView, false)

        // The outer container takes the row's width and height as given, with no zero fallback.
        val llTileSimpleParams= ConstraintLayout.LayoutParams(data.tileImageWidth , data.tileImageHeight)
        val imgTileSimpleParams= countView.imgTileSimple.layoutParams
        val shimmerContentParams= FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imgTileSimpleParams.width = data.tileImageWidth
        imgTileSimpleParams.height = data.tileImageHeight
        // Only a zero height falls back to WRAP_CONTENT, and only for the image; a zero width
        // stays zero.
        if (imgTileSimpleParams.height==0) {
            imgTileSimpleParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // The shimmer placeholder is 90% of the tile, truncated by toInt: a 300x200 tile gives
        // 270x180.
        shimmerContentParams.width = (data.tileImageWidth * 0.9).toInt()
        shimmerContentParams.height = (data.tileImageHeight * 0.9).toInt()
        countView.llTileSimple.layoutParams = llTileSimpleParams
        countView.shimmerContent.layoutParams = shimmerContentParams
        countView.shimmerHolder.visibility = View.VISIBLE

        checkLoadImage(imgTileSimpleParams , data.coverUrl, countView.imgTileSimple,countView.shimmerHolder,  countView.lottieTileSimple)


        // The include frame gets the same size as the tile, so the countdown layout occupies the
        // tile's area.
        val includeLayoutParams= RelativeLayout.LayoutParams(data.tileImageWidth , data.tileImageHeight)
        val inflater = LayoutInflater.from(context)
        countView.flIncludeModule.layoutParams = includeLayoutParams
        countView.flIncludeModule.visibility = View.VISIBLE
        // Inflated without attaching, so it gets layout params for the frame's type, then added
        // explicitly on the next line.
        var viewForThisModule: IncCountDownConstBinding = IncCountDownConstBinding.inflate(inflater, countView.flIncludeModule, false)
        countView.flIncludeModule.addView(viewForThisModule.root)
        countView.flIncludeModule.invalidate()
        countView.flIncludeModule.requestLayout()
        initCountDown( imgTileSimpleParams,  data,  viewForThisModule)

        addToParent(countView.root)
    }

    /**
     * Reads the event settings from data.eventData, applies font, size and color to the six text
     * views, and starts the once-per-second refresh tied to the view's attach state.
     */
    private fun initCountDown(imgTileSimpleParams: ViewGroup.LayoutParams, data: TileAdapterModel, view: IncCountDownConstBinding) {
        // Fallback date and time, used when eventData has no Date or Time key.
        val date = "10/10/1398"
        val time = "10:00"
        val handler = Handler()
        var jsonObj = JsonObject()
        // If eventData cannot be parsed, a JSON object holding the fallback date and time is built
        // instead, so the code below always has an object to read.
        try {
            jsonObj = Gson().fromJson(data.eventData, JsonObject::class.java)
        } catch (e: Exception) {
            jsonObj = JsonObject().apply {
                addProperty("Date", "10/10/1398")
                addProperty("Time", "10:00")
            }
        }

        var dateCountDown = if (jsonObj.has("Date")) jsonObj.get("Date").asString else date
        // Dashes become slashes so both the split below and the later slash-based pattern can read
        // the date.
        dateCountDown = dateCountDown.replace("-", "/")
        dateCountDown = getDateTwoDigitFormat("/", dateCountDown)
        // years below 1500 are treated as Persian calendar dates
        if (dateCountDown.split("/")[2].toInt() < 1500) {
            dateCountDown = persianToGregorian(dateCountDown, "/")
        }
        val timeCountDown = if (jsonObj.has("Time")) jsonObj.get("Time").asString else time
        // The runnable parses this string with the pattern MM/dd/yyyy HH:mm, so the date part is
        // read as month, day, year and the time as 24-hour hours and minutes.
        val dateFull = "$dateCountDown $timeCountDown"
        // A color containing '#' that Color.parseColor rejects becomes empty, so the parseColor
        // calls below cannot throw. A value without '#' is kept but ignored, and the views fall
        // back to black.
        val color = (if (jsonObj.has("Color")) jsonObj.get("Color").asString else "").let { c -> if (c.contains("#") && runCatching { Color.parseColor(c) }.isFailure) "" else c }
        val font = if (jsonObj.has("Font")) jsonObj.get("Font").asString else ""

        // Each of the six views auto-sizes uniformly between 12 and 16 sp in 2 sp steps, so only
        // 12, 14 and 16 sp are possible.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view.tvCountDownPartOne ,
                12, 16, 2, TypedValue.COMPLEX_UNIT_SP)

        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view.tvCountDownPartOneTitle ,
                12, 16, 2, TypedValue.COMPLEX_UNIT_SP)


        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view.tvCountDownPartTwo ,
                12, 16, 2, TypedValue.COMPLEX_UNIT_SP)


        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view.tvCountDownPartTwoTitle ,
                12, 16, 2, TypedValue.COMPLEX_UNIT_SP)


        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view.tvCountDownPartThree ,
                12,16, 2, TypedValue.COMPLEX_UNIT_SP)


        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                view.tvCountDownPartThreeTitle ,
                12, 16, 2, TypedValue.COMPLEX_UNIT_SP)

        // The same font string, which may be empty, goes to all six views.
        val appUtils = MApp.appUtils()
        appUtils.setFont(appUtils.context , view.tvCountDownPartOne , font)
        appUtils.setFont(appUtils.context , view.tvCountDownPartOneTitle , font)
        appUtils.setFont(appUtils.context , view.tvCountDownPartTwo , font)
        appUtils.setFont(appUtils.context , view.tvCountDownPartTwoTitle , font)
        appUtils.setFont(appUtils.context , view.tvCountDownPartThree , font)
        appUtils.setFont(appUtils.context , view.tvCountDownPartThreeTitle , font)



        // A color containing '#' is parsed (it passed the check above); otherwise the color_black
        // resource is used.
        view.tvCountDownPartOne.setTextColor (if (color.contains("#")) Color.parseColor(color) else ContextCompat.getColor(view.root.context, R.color.color_black) )
        view.tvCountDownPartOneTitle.setTextColor (if (color.contains("#")) Color.parseColor(color) else ContextCompat.getColor(view.root.context, R.color.color_black) )
        view.tvCountDownPartTwo.setTextColor(if (color.contains("#")) Color.parseColor(color) else ContextCompat.getColor(view.root.context, R.color.color_black) )
        view.tvCountDownPartTwoTitle.setTextColor (if (color.contains("#")) Color.parseColor(color) else ContextCompat.getColor(view.root.context, R.color.color_black) )
        view.tvCountDownPartThree.setTextColor(if (color.contains("#")) Color.parseColor(color) else ContextCompat.getColor(view.root.context, R.color.color_black) )
        view.tvCountDownPartThreeTitle.setTextColor (if (color.contains("#")) Color.parseColor(color) else ContextCompat.getColor(view.root.context, R.color.color_black) )


        // Declared before assignment so the lambda can refer to itself when it reposts and removes
        // itself.
        lateinit var runnable: Runnable
        runnable = Runnable {
            try {
                // The next tick is queued before any parsing, so a thrown exception below still
                // leaves the countdown retrying every second. Only the past-event branch, or
                // detaching the tile from its window, cancels it.
                handler.postDelayed(runnable, 1000)


                // Built on every tick with the default locale and time zone; a malformed dateFull
                // throws here and lands in the catch block.
                val eventDate = SimpleDateFormat("MM/dd/yyyy HH:mm").parse(dateFull)
                val currentTime = Date()
                // Counts down while the event is now or later; once the current time has passed
                // the event, the else branch runs.
                if (!currentTime.after(eventDate)) {
                    // Joda splits the gap into years, months, weeks, days, hours, minutes and
                    // seconds, each counted after the larger units.
                    val period = Period(currentTime.time, eventDate.time)

                    val year = period.years.toString()
                    val month = period.months.toString()
                    // Weeks are folded back into days: 2 weeks and 3 days show as 17.
                    val day = (7 * period.weeks + period.days).toString()

                    val hour = period.hours.toString()
                    val min = period.minutes.toString()
                    val second = period.seconds.toString()

                    var titleOne = ""
                    var titleTwo = ""
                    var titleThree = ""

                    var one = ""
                    var two = ""
                    var three = ""

                    // show the three most significant non-zero units
                    if (year != "0") {
                        // The largest non-zero unit picks the tier, and the two lower units may
                        // still show 0. For example, 0 years, 0 months, 17 days, 5 hours and 30
                        // minutes gives 17 days, 5 hours, 30 minutes.
                        one = year
                        two = month
                        three = day

                        titleOne = context.getString(R.string.year)
                        titleTwo = context.getString(R.string.month)
                        titleThree = context.getString(R.string.day)

                    } else if (month != "0") {
                        one = month
                        two = day
                        three = hour

                        titleOne = context.getString(R.string.month)
                        titleTwo = context.getString(R.string.day)
                        titleThree = context.getString(R.string.hour)

                    } else if (day != "0") {
                        one = day
                        two = hour
                        three = min

                        titleOne = context.getString(R.string.day)
                        titleTwo = context.getString(R.string.hour)
                        titleThree = context.getString(R.string.min)

                    } else {
                        one = hour
                        two = min
                        three = second

                        titleOne = context.getString(R.string.hour)
                        titleTwo = context.getString(R.string.min)
                        titleThree = context.getString(R.string.second)

                    }
                    view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                    view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                    view.tvCountDownPartThreeTitle.visibility = View.VISIBLE
                    // The largest unit goes to the Part Three views and the smallest to the Part
                    // One views, the reverse of their names.
                    view.tvCountDownPartThree.text = one
                    view.tvCountDownPartThreeTitle.text = titleOne
                    view.tvCountDownPartTwo.text = two
                    view.tvCountDownPartTwoTitle.text = titleTwo
                    view.tvCountDownPartOne.text = three
                    view.tvCountDownPartOneTitle.text = titleThree

                } else {
                    // The event has passed, so zeros are shown with hour, minute and second
                    // labels.
                    view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                    view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                    view.tvCountDownPartThreeTitle.visibility = View.VISIBLE
                    view.tvCountDownPartThree.text = "0"
                    view.tvCountDownPartTwo.text = "0"
                    view.tvCountDownPartOne.text = "0"
                    view.tvCountDownPartThreeTitle.text = context.getString(R.string.hour)
                    view.tvCountDownPartTwoTitle.text = context.getString(R.string.min)
                    view.tvCountDownPartOneTitle.text=   context.getString(R.string.second)
                    // Removes the tick queued at the top of this same run, so updates stop until
                    // the view is attached again.
                    handler.removeCallbacks(runnable)

                }
            } catch (e: Exception) {
                // Shows the same zero display as a passed event but leaves the queued tick in
                // place, so the parse is retried every second.
                e.printStackTrace()
                view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                view.tvCountDownPartThreeTitle.visibility = View.VISIBLE
                view.tvCountDownPartThree.text = "0"
                view.tvCountDownPartTwo.text = "0"
                view.tvCountDownPartOne.text = "0"
                view.tvCountDownPartThreeTitle.text = context.getString(R.string.hour)
                view.tvCountDownPartTwoTitle.text = context.getString(R.string.min)
                view.tvCountDownPartOneTitle.text=   context.getString(R.string.second)

            }



        }


        // Ties the loop to the window. On attach, pending runs are removed before posting, so only
        // one chain runs. On detach, all pending runs are removed.
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                handler.removeCallbacks(runnable)
                // Runs immediately on attach; after a passed event this shows the zeros once and
                // stops again.
                handler.post(runnable)
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(runnable)
            }
        })

        // First run with no delay. If the view attaches later, the listener's removeCallbacks
        // drops any still-pending run before reposting, so two chains never overlap.
        handler.postDelayed(runnable, 0)
    }

}

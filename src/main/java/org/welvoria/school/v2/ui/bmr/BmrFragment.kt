/*
 * Shows a day's calorie and protein intake against a computed daily allowance, with tabs for a
 * reference Persian date (today or a picked one) and the three days before it. A single mutable
 * PersianCalendar field holds the reference date. Tab handlers shift it back, let showInfo read
 * the shifted date through getDate, and then shift it forward again, so that order must be kept.
 * showInfo either fetches the user's BMI from the server first (getLastBmiOnline, then
 * insertBmiLocal) or goes straight to getBmr. getBmr loads the BMI, BMR and food rows for the date
 * on the IO dispatcher, then fills the progress bars on the main thread. When a date has no BMR,
 * calculateBmr computes one and stores it for that date.
 */
package org.welvoria.school.v2.ui.bmr

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.differCurrentPersianDatePerDay
import org.welvoria.school.controller.utils.differCurrentPersianDatePerYear
import org.welvoria.school.controller.utils.getPDateTwoDigitFormat
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.controller.utils.painandgain.painCreateNewBmi
import org.welvoria.school.controller.utils.painandgain.painGetBmiByDate
import org.welvoria.school.controller.utils.painandgain.painInsertBmr
import org.welvoria.school.databinding.FragmentBmrBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.painandgain.BmiProfile
import org.welvoria.school.model.painandgain.Bmr
import org.welvoria.school.model.painandgain.FoodAndFoodProgram
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showWaitingDialog
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.v2.ui.bmi.BmiFragment
import org.welvoria.school.v2.utils.equalsTo
import org.welvoria.school.view.fragment.painandgain.student.bmr.BmrStudentProgramFragment

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements Listener to receive the date picker's onDateSelected, and CustomLifeCycles so that
 * onCustomResume can reload the current date's data.
 */
class BmrFragment : BaseFragment(), Listener, BaseFragment.CustomLifeCycles {

    lateinit var mBinding: FragmentBmrBinding
    /**
     * Selected tab: 0 for the reference date and -1, -2 or -3 for the days before it. sendDate and
     * selectCurrentDay handle only these values.
     */
    var btnState: Int = 0

    /**
     * Reference date that the tabs count back from. onDateSelected replaces it, and several
     * helpers shift it in place for a moment and then shift it back.
     */
    private var calendar = PersianCalendar()
    /**
     * Initial date for the picker. Nothing in this class changes it, so the picker opens at the
     * time this fragment was created.
     */
    private val selectCalendar = PersianCalendar()
    /**
     * Formatted date of the last load, taken from getDate. getBmr, onCustomResume and calculateBmr
     * (as the stored BMR date) all use it. It is empty only until onViewCreated sets it.
     */
    private var lastSelectedCalendar: String = ""
    /**
     * bmi, bmr and foodPrograms hold the results of the latest getBmr run. They are written on the
     * IO dispatcher and read afterwards on the main thread.
     */
    private var bmi: Bmi? = null
    private var bmr: Bmr? = null
    private var foodPrograms: List<FoodAndFoodProgram>? = null
    private var painProfile: PainProfile? = null
    var waitingDialog: DialogPlus? = null

    companion object {
        /**
         * Creates the fragment with no arguments. btnState therefore starts at 0, and btnBmrAdd
         * has nowhere to save the tab.
         */
        @JvmStatic
        fun newInstance() = BmrFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restores the tab that btnBmrAdd stored before navigating away, so the view rebuilt on
        // return reselects the same day; setTabDays applies it.
        if (arguments != null) {
            this.btnState = arguments!!.getInt("btnState")
        }
        mBinding = FragmentBmrBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getPainProfile()

        // Comes from the unshifted calendar. setTabDays then compares this getDate string with
        // persianCurrentDate.
        lastSelectedCalendar = getDate()

        mBinding.textToday.setOnClickListener {
            btnState = 0
            clearBackgroundOfButtons()
            it.setBackgroundResource(R.color.cyan_300)
            showInfo(calendar)
        }
        mBinding.textYesterday.setOnClickListener {
            btnState = -1
            clearBackgroundOfButtons()
            it.setBackgroundResource(R.color.cyan_300)
            // Order matters here. getCalendarForDaysAgo moves the field back a day, showInfo reads
            // that shifted date through getDate, and the next line moves the field forward again.
            // On 5/10 this loads 5/9 and leaves calendar at 5/10.
            showInfo(getCalendarForDaysAgo(calendar, -1))
            calendar.addPersianDate(Calendar.DAY_OF_MONTH, 1)
        }
        mBinding.text2DaysAgo.setOnClickListener {
            btnState = -2
            clearBackgroundOfButtons()
            it.setBackgroundResource(R.color.cyan_300)
            showInfo(getCalendarForDaysAgo(calendar, -2))
            calendar.addPersianDate(Calendar.DAY_OF_MONTH, 2)
        }
        mBinding.text3DaysAgo.setOnClickListener {
            btnState = -3
            clearBackgroundOfButtons()
            it.setBackgroundResource(R.color.cyan_300)
            showInfo(getCalendarForDaysAgo(calendar, -3))
            calendar.addPersianDate(Calendar.DAY_OF_MONTH, 3)
        }
        mBinding.btnCalendar.setOnClickListener {
            btnState = 0
            // Opens at selectCalendar and allows years up to the reference date's year; the chosen
            // date arrives in onDateSelected. btnState is reset to 0 so that sendDate uses the
            // chosen date itself.
            val picker = PersianDatePickerDialog(requireContext())
                .setInitDate(selectCalendar, true)
                .setTodayButtonVisible(true)
                .setShowInBottomSheet(true)
                .setMaxYear(calendar.persianYear)
                .setListener(this)
            picker.show()
        }
        mBinding.btnBmrAdd.setOnClickListener {
            // Stores the tab in the existing arguments so onCreateView can restore it when this
            // fragment's view is recreated. When there are no arguments, the tab is not kept.
            if (arguments != null) {
                arguments!!.putInt("btnState", btnState)
            }
            val fr = BmrStudentProgramFragment()
            val bundle = Bundle()
            // The program screen receives the selected tab's date from sendDate, such as
            // yesterday's date when btnState is -1, or null for any other btnState.
            bundle.putString("date", sendDate())
            fr.arguments = bundle
            mFragmentNavigation.pushFragmentSaveCurrent(fr)
        }

        setTabDays()

    }

    private fun setTabDays() {
        // Labels the tabs with month/day numbers when the last loaded date is not today, and with
        // weekday names otherwise. The else branch also resets the figures to 0 used and 1850
        // allowed until getBmr replaces them.
        if (lastSelectedCalendar != persianCurrentDate() && lastSelectedCalendar.isNotEmpty()) {

            mBinding.today =
                calendar.persianMonth.toString() + "/" + calendar.persianDay.toString()

            val yesterDay = checkDate(
                calendar.persianDay - 1,
                calendar.persianMonth
            )
            mBinding.yesterday = yesterDay

            val twoDaysAgo = checkDate(
                calendar.persianDay - 2,
                calendar.persianMonth
            )
            mBinding.twoDaysAgo = twoDaysAgo
            val threeDaysAgo = checkDate(
                calendar.persianDay - 3,
                calendar.persianMonth
            )
            mBinding.threeDaysAgo = threeDaysAgo

            mBinding.executePendingBindings()
        } else {
            mBinding.today = getString(R.string.title_today)
            mBinding.yesterday = getWeekNameOfDaysAgo(calendar, 1)
            mBinding.twoDaysAgo = getWeekNameOfDaysAgo(calendar, 2)
            mBinding.threeDaysAgo = getWeekNameOfDaysAgo(calendar, 3)
            mBinding.usedCalorie = 0
            mBinding.allowedCalorie = 1850
            mBinding.executePendingBindings()
        }
        // Highlights and loads the tab restored from the arguments. Any value outside 0 to -3
        // leaves all tabs plain and loads nothing.
        selectCurrentDay(btnState)
    }

    override fun onDateSelected(persianCalendar: PersianCalendar?) {
        if (persianCalendar == null) return
        // Only dates before the current moment are accepted. The picked object replaces the field,
        // so later tab shifts move the picked date.
        if (persianCalendar < PersianCalendar()) {
            calendar = persianCalendar

            // When equalsTo reports the pick equal to a new PersianCalendar, the tabs get weekday
            // names; otherwise they get month/day labels built by checkDate.
            if (persianCalendar.equalsTo(PersianCalendar())) {
                mBinding.today = getString(R.string.title_today)
                mBinding.yesterday = getWeekNameOfDaysAgo(calendar, 1)
                mBinding.twoDaysAgo = getWeekNameOfDaysAgo(calendar, 2)
                mBinding.threeDaysAgo = getWeekNameOfDaysAgo(calendar, 3)
                mBinding.executePendingBindings()
            } else {
                mBinding.today =
                    calendar.persianMonth.toString() + "/" + calendar.persianDay.toString()
                val yesterDay = checkDate(
                    calendar.persianDay - 1,
                    calendar.persianMonth
                )
                mBinding.yesterday = yesterDay

                val twoDaysAgo = checkDate(
                    calendar.persianDay - 2,
                    calendar.persianMonth
                )
                mBinding.twoDaysAgo = twoDaysAgo
                val threeDaysAgo = checkDate(
                    calendar.persianDay - 3,
                    calendar.persianMonth
                )
                mBinding.threeDaysAgo = threeDaysAgo
                mBinding.executePendingBindings()
            }
            // A pick always returns to the first tab, which matches the btnState 0 set by the
            // calendar button.
            selectTodayTextView()
            showInfo(calendar)
        } else {
            showMessage(
                requireContext(), "خطا در اتنخاب تاریخ",
                "شما قادر به انتخاب تاریخ تا امروز  ${persianCurrentDate()} هستید !",
                getString(R.string.yes),
                null, null, null
            )
        }

    }

    // Formats month/day; days 0, -1 and -2 wrap to the end of the previous month.
    private fun checkDate(day: Int, month: Int): String {
        return when (day) {
            -2 -> {
                // For months 2 to 7 the previous month is given 31 days, for months 8 to 12 it is
                // given 30, and month 1 asks daysInPreviousMonth for the length of month 12. For
                // example, month 5 with day -2 gives 4/29.
                if (month <= 7) {
                    if (month == 1) {
                        "12/${daysInPreviousMonth() - 2}"
                    } else {
                        "${month - 1}/29"
                    }
                } else {
                    "${month - 1}/28"
                }

            }
            -1 -> {
                if (month <= 7) {
                    if (month == 1) {
                        "12/${daysInPreviousMonth() - 1}"
                    } else {
                        "${month - 1}/30"
                    }
                } else {
                    "${month - 1}/29"
                }

            }
            // Day 0 is the last day of the previous month. On 8/1 the yesterday label is 7/30, and
            // on 3/1 it is 2/31.
            0 -> {
                if (month <= 7) {
                    if (month == 1) {
                        "12/${daysInPreviousMonth()}"
                    } else {
                        "${month - 1}/31"
                    }
                } else {
                    "${month - 1}/30"
                }
            }
            else -> "$month/$day"
        }
    }

    private fun daysInPreviousMonth(): Int {
        // Moving a copy back by its own day number lands on the last day of the previous month,
        // whose day number is that month's length. On 1/5 this returns 29 or 30, and the clone
        // leaves the field unchanged.
        val c = calendar.clone() as PersianCalendar
        c.addPersianDate(Calendar.DAY_OF_MONTH, -c.persianDay)
        return c.persianDay
    }

    private fun yearOfDay(day: Int): Int {
        // Steps back a year only when the offset day falls before day 1 of month 1, pairing with
        // checkDate's wrap to month 12. On day 1 of month 1 in year Y, yesterday belongs to year
        // Y-1.
        return if (day < 1 && calendar.persianMonth == 1) calendar.persianYear - 1 else calendar.persianYear
    }

    private fun sendDate(): String? {
        // Builds year/month/day for the selected tab from the restored reference date and formats
        // it with getPDateTwoDigitFormat. Offsets that cross a month border go through checkDate
        // and yearOfDay. For state 0 the day is at least 1, so checkDate just formats it.
        return when (btnState) {
            0 -> {
                val date = checkDate(calendar.persianDay, calendar.persianMonth)
                getPDateTwoDigitFormat("/", "${calendar.persianYear}/$date")
            }
            -1 -> {
                val date = checkDate(calendar.persianDay - 1, calendar.persianMonth)
                getPDateTwoDigitFormat("/", "${yearOfDay(calendar.persianDay - 1)}/$date")
            }
            -2 -> {
                val date = checkDate(calendar.persianDay - 2, calendar.persianMonth)
                getPDateTwoDigitFormat("/", "${yearOfDay(calendar.persianDay - 2)}/$date")
            }
            -3 -> {
                val date = checkDate(calendar.persianDay - 3, calendar.persianMonth)
                getPDateTwoDigitFormat("/", "${yearOfDay(calendar.persianDay - 3)}/$date")
            }
            else -> null
        }
    }

    /**
     * Uses the day count that differCurrentPersianDatePerDay gives for the reference date. A count
     * above 3 labels the tabs with month/day numbers and highlights the first tab; otherwise the
     * count picks the tab. Either way, the date is then loaded.
     */
    private fun selectedDate() {

        val selectedDay = differCurrentPersianDatePerDay(getDate(), "/")

        if (selectedDay > 3) {
            mBinding.today =
                calendar.persianMonth.toString() + "/" + calendar.persianDay.toString()
            mBinding.yesterday =
                calendar.persianMonth.toString() + "/" + (calendar.persianDay - 1).toString()
            mBinding.twoDaysAgo =
                calendar.persianMonth.toString() + "/" + (calendar.persianDay - 2).toString()
            mBinding.threeDaysAgo =
                calendar.persianMonth.toString() + "/" + (calendar.persianDay - 3).toString()
            mBinding.executePendingBindings()
            selectTodayTextView()
        } else {
            selectDayTextView(selectedDay)
        }
        showInfo(calendar)
    }

    //this method is used to view registered programs exist in database
    private fun countDb() {
        // Runs on the IO dispatcher and only writes each food program's bmrId and the two program
        // counts to Logcat. No fields or views change.
        GlobalScope.launch(Dispatchers.IO) {
            val s = MApp.getPgDatabase()!!.foodDao.getAllFoodPrograms()
            for (item in s) {
                Log.d("foodProgs", item.bmrId.toString())
            }
            Log.d("foodProgs", s.size.toString())
            val e = MApp.getPgDatabase()!!.exerciseDao.getAllExercisePrograms()
            Log.d("exerciseProgs", e.size.toString())
        }
    }

    /**
     * Every highlight goes through this first, so at most one tab stays colored.
     */
    private fun clearBackgroundOfButtons() {
        mBinding.textToday.setBackgroundResource(android.R.color.transparent)
        mBinding.textYesterday.setBackgroundResource(android.R.color.transparent)
        mBinding.text2DaysAgo.setBackgroundResource(android.R.color.transparent)
        mBinding.text3DaysAgo.setBackgroundResource(android.R.color.transparent)
    }

    /**
     * Maps a day difference of 0 to 3 to a tab, with 0 for the reference date. Any other index
     * highlights the first tab.
     */
    private fun selectDayTextView(index: Int) {

        when (index) {
            0 -> {
                clearBackgroundOfButtons()
                mBinding.textToday.setBackgroundResource(R.color.cyan_300)
            }
            1 -> {
                clearBackgroundOfButtons()
                mBinding.textYesterday.setBackgroundResource(R.color.cyan_300)
            }
            2 -> {
                clearBackgroundOfButtons()
                mBinding.text2DaysAgo.setBackgroundResource(R.color.cyan_300)
            }
            3 -> {
                clearBackgroundOfButtons()
                mBinding.text3DaysAgo.setBackgroundResource(R.color.cyan_300)
            }
            else -> selectTodayTextView()
        }
    }

    /**
     * Repeats the tab click handlers for a saved state: shift calendar back, load through
     * showInfo, then shift it forward. Unlike the handlers, it leaves btnState as it is.
     */
    private fun selectCurrentDay(state: Int) {
        when (state) {
            0 -> {
                clearBackgroundOfButtons()
                mBinding.textToday.setBackgroundResource(R.color.cyan_300)
                showInfo(calendar)
            }
            -1 -> {
                clearBackgroundOfButtons()
                mBinding.textYesterday.setBackgroundResource(R.color.cyan_300)
                showInfo(getCalendarForDaysAgo(calendar, -1))
                calendar.addPersianDate(Calendar.DAY_OF_MONTH, 1)
            }
            -2 -> {
                clearBackgroundOfButtons()
                mBinding.text2DaysAgo.setBackgroundResource(R.color.cyan_300)
                showInfo(getCalendarForDaysAgo(calendar, -2))
                calendar.addPersianDate(Calendar.DAY_OF_MONTH, 2)
            }
            -3 -> {
                clearBackgroundOfButtons()
                mBinding.text3DaysAgo.setBackgroundResource(R.color.cyan_300)
                showInfo(getCalendarForDaysAgo(calendar, -3))
                calendar.addPersianDate(Calendar.DAY_OF_MONTH, 3)
            }
        }
    }

    private fun selectTodayTextView() {
        clearBackgroundOfButtons()
        mBinding.textToday.setBackgroundResource(R.color.cyan_300)
    }

    /**
     * The loaded date comes from the field through getDate, not from the argument. This is why
     * callers shift the field itself before calling.
     */
    private fun showInfo(calendar: PersianCalendar) {
        // Until a BMI has been recorded in AppSchema, the data load is replaced by a server fetch.
        // Its success path calls back here through insertBmiLocal, and that later call reads
        // calendar as it is at that moment.
        if (!AppSchema.getInstance().bmiInserted) {
            getLastBmiOnline()
        } else {
            // Records the loaded date so that calculateBmr and onCustomResume use the same day.
            lastSelectedCalendar = getDate()
            getBmr(lastSelectedCalendar)
        }
    }

    private fun forceInputBmi() {
        // Shows the prompt after 700 ms on a new Handler. The positive choice opens BmiFragment.
        // The negative choice builds a Simple tile with serverId 0, sets page id 0 and hands the
        // tile to EventClickClass.
        Handler().postDelayed({
            showMessage(
                requireContext(), null,
                "لطفا قبل از ورود به این بخش اطلاعات BMI خود را وارد کنید.",
                getString(R.string.yes),
                getString(R.string.yes_latter),
                {
                    mFragmentNavigation.pushFragmentSaveCurrent(
                        BmiFragment.newInstance(false)
                    )
                },
                {
                    val m = TileAdapterModel()
                    m.event = "Simple"
                    m.serverId = 0
                    mainViewModel.setPageId("0")
                    EventClickClass.create(m, mainViewModel)
                }
            )
        }, 700)
    }

    /**
     * mHandler schedules failedMessage. Calling removeCallbacks before each postDelayed keeps at
     * most one pending copy.
     */
    val mHandler = Handler()
    val failedMessage = Runnable {
        // Runs 700 ms after the failure, when the fragment may already be detached; without this
        // guard, requireActivity would throw.
        if (!isAdded) return@Runnable
        showMessage(
            requireActivity(), null,
            "بازیابی اطلاعات BMI در حال حاضر امکان پذیر نمی باشد" +
                    " تمایل به ورود اطلاعات جدید دارید؟",
            getString(R.string.try_again), "ورود اطلاعات",
            {
                // Retry waits 700 ms and calls getLastBmiOnline again, which shows a new waiting
                // dialog and repeats the whole flow.
                Handler().postDelayed({
                    getLastBmiOnline()
                }, 700)
            },
            {
                mFragmentNavigation.pushFragmentSaveCurrent(
                    BmiFragment.newInstance(false)
                )
            }
        )
    }

    internal fun getLastBmiOnline() {
        // Kept in a field so that every response path can dismiss it.
        waitingDialog = showWaitingDialog(requireActivity(), null, "در حال دریافت اطلاعات...")
        val args = HashMap<String, String>()
        // The request carries the mobile number from appUtils under the key Value_1278. enqueue
        // runs it asynchronously and delivers the callback later.
        args["Value_1278"] = MApp.appUtils().getMobile(MApp.applicationContext())
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/250", args)
            .enqueue(object : Callback<JsonArray?> {
                override fun onResponse(
                    call: Call<JsonArray?>,
                    response: Response<JsonArray?>
                ) {
                    if (response.isSuccessful) {
                        waitingDialog?.dismiss()
                        val g = Gson()
                        // The body is parsed as an array of BmiProfile, and only its first element
                        // is used.
                        val profiles = g.fromJson(response.body()!!, Array<BmiProfile>::class.java)
                        val m = profiles.toList()
                        if (m.isNotEmpty()) {
                            val p = m[0]
                            // Copies weight, height, bmi, birth date and BMI date into a local Bmi
                            // with id 0.
                            val bmi = Bmi(
                                0,
                                p.weight,
                                p.height,
                                p.bmi,
                                p.birthDate,
                                p.bmiDate
                            )

                            insertBmiLocal(bmi)
                        } else {
                            // An empty array means the server has no BMI, so the user is asked to
                            // enter one.
                            forceInputBmi()
                        }
                    } else {
                        waitingDialog?.dismiss()
                        // HTTP errors and transport failures both end in failedMessage.
                        mHandler.removeCallbacks(failedMessage)
                        mHandler.postDelayed(failedMessage, 700)
                    }
                }

                override fun onFailure(call: Call<JsonArray?>, t: Throwable) {
                    waitingDialog?.dismiss()
                    mHandler.removeCallbacks(failedMessage)
                    mHandler.postDelayed(failedMessage, 700)
                }

            })
    }

    private fun insertBmiLocal(bmi: Bmi) {
        // The insert runs on IO without being awaited. The flag is set and showInfo is called
        // right away on the calling thread.
        GlobalScope.launch(Dispatchers.IO) {
            MApp.getPgDatabase()!!.bmiDao.insertBmi(bmi)
        }
        // Setting the flag makes the following showInfo take the local branch instead of fetching
        // again.
        AppSchema.getInstance().bmiInserted = true
        showInfo(calendar)
    }

    private fun getDate(): String {
        // This string is the key that getBmr uses for BMI, BMR and food lookups. It is built from
        // the field's current year, month and day.
        val date = "${calendar.persianYear}/${calendar.persianMonth}/${calendar.persianDay}"
        return getPDateTwoDigitFormat("/", date)
    }

    private fun getBmr(date: String) {

        // Holds the binding that is current at launch. Lines that use mBinding read the field when
        // they run.
        val binding = mBinding

        // Database reads and any BMR calculation run on the IO dispatcher. The views are filled on
        // Main once withContext returns.
        GlobalScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {

                painProfile = MApp.getPgDatabase()!!.painProfileDao.getPainProfile()

                val bmrDao = MApp.getPgDatabase()!!.bmrDao
                val foodDao = MApp.getPgDatabase()!!.foodDao

                // A date without a BMI row gets one from painCreateNewBmi before the BMR step
                // reads bmi.
                bmi = painGetBmiByDate(date)
                if (bmi == null) {
                    bmi = painCreateNewBmi(date)
                }

                // A stored BMR for the date supplies the allowance. Otherwise calculateBmr
                // computes and saves one, so the next load of this date finds a row.
                bmr = bmrDao.getBmrByDate(date)
                if (bmr != null)
                    mBinding.allowedCalorie = bmr!!.calorie.toInt()
                else
                    calculateBmr()

                foodPrograms = foodDao.todayFoods(date)
            }

            // The IO work can outlast the fragment. Returning here keeps getString and the views
            // from being used after detach.
            if (!isAdded) return@launch
            if (foodPrograms != null && foodPrograms!!.isNotEmpty()) {

                var itemCalorie: Float = 0f
                var itemCalorieProtein: Float = 0f

                // Each row adds gram times its calorie and protein values. For example, rows (2,
                // 100) and (1.5, 50) give 275 calories. The views are set on every pass, so they
                // end up showing the totals.
                for (item in foodPrograms!!) {
                    itemCalorie += item.gram * item.calorie.toFloat()

                    itemCalorieProtein += item.gram * item.protein.toFloat()

                    binding.progressBarCalories.progress = itemCalorie

                    // The calorie bar's maximum is four thirds of the allowance, so the allowance
                    // sits at 75% of the bar.
                    binding.progressBarCalories.progressMax =
                        setMaxCalorie(mBinding.allowedCalorie.toFloat())

                    binding.progressBarProtein.progress = itemCalorieProtein.toInt()

                    binding.progressBarProtein.max = getMaxProtein()

                    mBinding.usedCalorie = itemCalorie.toInt()
                    binding.tvUsedProtein.text =
                        getString(R.string.value_progress_bar_protein) + " " + itemCalorieProtein.toInt() + "  گرم"
                }
            } else {
                // With no food rows, the bars show zeros against the same maxima.
                binding.progressBarCalories.progress = 0f
                binding.progressBarCalories.progressMax =
                    setMaxCalorie(mBinding.allowedCalorie.toFloat())

                binding.progressBarProtein.progress = 0
                binding.progressBarProtein.max = getMaxProtein()

                mBinding.usedCalorie = 0
                binding.progressBarCalories.progress = 0f
                binding.progressBarCalories.progressMax =
                    setMaxCalorie(mBinding.allowedCalorie.toFloat())

                binding.progressBarProtein.progress = 0
                binding.progressBarProtein.max = getMaxProtein()

                mBinding.usedCalorie = 0
                binding.tvUsedProtein.text =
                    getString(R.string.value_progress_bar_protein) + " " + 0 + " گرم"
            }
        }
    }

    private fun getMaxProtein(): Int {
        // Protein target is weight times 0.8, truncated, then scaled by 100/75 in integer math. A
        // weight of 70 gives 56 and then 74. This relies on bmi having been set by getBmr.
        return (bmi!!.weight.toFloat() * 0.8).toInt() * 100 / 75
    }

    /**
     * Called from getBmr's IO block when no BMR exists for the date. It picks a formula from the
     * additional profile data, writes the allowance to the binding, and saves a Bmr row dated
     * lastSelectedCalendar.
     */
    suspend fun calculateBmr() {
        if (bmi != null) {
            val profileValue: KeyValueData? =
                MApp.getDatabase()?.keyValueDataDao?.getKeyValueData(
                    KeyValueTable.PROFILE_ADDITIONAL_DATA.value
                )

            try {
                val json =
                    Gson().fromJson(profileValue?.valueData, JsonObject::class.java)
                // When the JSON has key 11237 with int value 5119, the men's formula is used; any
                // other value uses the female one. A missing key or any exception, such as a null
                // parsed object, falls back to the men's formula.
                if (json.has("11237")) {
                    if (json["11237"].asInt == 5119) {
                        mBinding.allowedCalorie = getMenColories(bmi!!)
                    } else {
                        mBinding.allowedCalorie = getFemaleColories(bmi!!)
                    }
                } else {
                    mBinding.allowedCalorie = getMenColories(bmi!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                mBinding.allowedCalorie = getMenColories(bmi!!)
            }
        }
        // Saved even when bmi is null. In that case the allowance is whatever the binding already
        // holds, such as the 1850 default, and the BMI id is null.
        bmr = Bmr(
            0,
            mBinding.allowedCalorie.toString(),
            lastSelectedCalendar,
            bmi?.id
        )
        withContext(Dispatchers.IO) {
            painInsertBmr(bmr!!)
        }
    }

    private fun getMenColories(bmi: Bmi): Int {
        // Computes 66.47 + 13.75·weight + 5.003·height − 6.755·age, with age in years from
        // differCurrentPersianDatePerYear, then truncates. Weight 70, height 175 and age 30 give
        // 1701.
        val w = (bmi.weight.toFloat() * 13.75f + 66.47f).toDouble()
        val h = (bmi.height.toFloat() * 5.003)
        val a = (differCurrentPersianDatePerYear(bmi.birthDate, "/") * 6.755f).toDouble()
        return (w + h - a).toInt()
    }

    private fun getFemaleColories(bmi: Bmi): Int {
        // Computes 655.1 + 9.563·weight + 1.85·height − 4.676·age, then truncates. Weight 60,
        // height 165 and age 30 give 1393.
        val w = (bmi.weight.toFloat() * 9.563f + 655.1f).toDouble()
        val h = (bmi.height.toFloat() * 1.85)
        val a = (differCurrentPersianDatePerYear(bmi.birthDate, "/") * 4.676f).toDouble()
        return (w + h - a).toInt()
    }

    private fun setMaxCalorie(mBmr: Float): Float {
        // Scales by 100/75, so an allowance of 1701 becomes a calorie bar maximum of 2268.
        return mBmr * 100 / 75
    }

    private fun getPainProfile() {
        // Fills painProfile on the IO dispatcher without waiting. getBmr reloads it on each run.
        GlobalScope.launch(Dispatchers.IO) {
            painProfile =
                MApp.getPgDatabase()!!.painProfileDao.getPainProfile()
        }
    }

    private fun getWeekNameOfDaysAgo(calendar: PersianCalendar, howManyDaysAgo: Int): String {
        // Moves the passed calendar back, reads the weekday name, then moves it forward again, so
        // the caller's object ends unchanged. With 1 on a Friday, it returns Thursday's name.
        calendar.addPersianDate(Calendar.DAY_OF_MONTH, -howManyDaysAgo)
        val dayName = calendar.persianWeekDayName
        calendar.addPersianDate(Calendar.DAY_OF_MONTH, howManyDaysAgo)
        return dayName
    }

    private fun getCalendarForDaysAgo(
        calendar: PersianCalendar,
        howManyDaysAgo: Int
    ): PersianCalendar {
        // Shifts the given object in place and returns that same object, so a negative count moves
        // the field itself back. Callers undo the shift with a matching addPersianDate.
        calendar.addPersianDate(Calendar.DAY_OF_MONTH, howManyDaysAgo)
        return calendar
    }

    override fun onDismissed() {
    }

    override fun onCustomCreate() {
    }

    override fun onCustomResume(bundle: Bundle?) {
        // Reloads the last loaded date whenever the fragment resumes, for example after returning
        // from the program screen.
        getBmr(lastSelectedCalendar)
    }

    override fun onCustomPause() {
    }

}

/*
 * Lets the user set height, weight and birth date, shows which of five BMI bands the result falls
 * in, and saves the values when back is pressed. Height and weight come from text fields and from
 * seek bars that are rebuilt on every change. Each value is posted to BmiViewModel, whose bmi
 * LiveData sets the band flags on the binding. On start the screen restores today's stored BMI row
 * or uses the pain profile's birth date. If nothing has been inserted yet and checkBmi allows it,
 * the last BMI is fetched from the server and stored. Local inserts also store a BMR estimate from
 * one of two formulas.
 */
package org.welvoria.school.v2.ui.bmi

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.bmiupsert.UPsertBMIManager
import org.welvoria.school.controller.utils.differCurrentPersianDatePerYear
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.FragmentBmiBinding
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.painandgain.BmiProfile
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showWaitingDialog
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Also acts as the date picker Listener, so a chosen birth date arrives through onDateSelected.
 */
class BmiFragment : BaseFragment(), BaseFragment.CommonFunctions, Listener {

    private lateinit var mBinding: FragmentBmiBinding
    private var painProfile: PainProfile? = null
    lateinit var viewModel: BmiViewModel
    var waitingDialog: DialogPlus? = null

    /**
     * Bounds for both seek bars and for clamping typed height; normHeight is the starting value
     * until a stored row replaces it.
     */
    val maxHeight = 250
    val minHeight = 40
    private val normHeight = 170

    /**
     * Weight counterparts of the height bounds, used the same way by the weight field and seek
     * bar.
     */
    private val normWeight = 70
    val maxWeight = 200
    val minWeight = 30

    /**
     * Computed once when the fragment is built, so a screen left open past midnight keeps the
     * earlier day.
     */
    private var currentDate: String = persianCurrentDate("Y/m/d")

    private var calendar: PersianCalendar = PersianCalendar()
    /**
     * Starts as a placeholder object, not null, so a back press before getBmi finishes takes the
     * update branch of customOnBackPress. getBmi replaces it with today's row, which can be null.
     */
    private var lastBmi: Bmi? = Bmi(0)
    /**
     * Set by getBmi so that getPainProfile, if it finishes later, does not overwrite the restored
     * birth date.
     */
    private var birthDateRestored = false

    companion object {

        /**
         * Stored in the companion, so the last value given to newInstance applies to every
         * instance, not only the one returned. The arguments bundle carries nothing.
         */
        var checkBmi: Boolean = true

        fun newInstance(checkBmiOnline: Boolean = true): BmiFragment {
            checkBmi = checkBmiOnline
            val args = Bundle()
            val fragment = BmiFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is obtained by calling create on the factory directly, with a repository
        // over the pg database. That database must already be set or the !! throws.
        viewModel = BaseViewModelFactory(
            MApp.applicationContext(), BmiRepository(MApp.pgDatabase!!)
        ).create(BmiViewModel::class.java)
        mBinding = FragmentBmiBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Every band flag starts false and height, weight and birth date start at their defaults
        // until the stored row or the user changes them.
        mBinding.underweight = false
        mBinding.normal = false
        mBinding.overweight = false
        mBinding.obese = false
        mBinding.extremelyObese = false
        mBinding.height = normHeight
        mBinding.weight = normWeight
        mBinding.birthDate = currentDate

        // Moves focus from the weight field to the height field and toggles the soft keyboard on
        // the parent's window. tvWeight below does the mirror image.
        mBinding.tvHeight.setOnClickListener {
            mBinding.etWeight.clearFocus()
            mBinding.etHeight.requestFocus()
            inputMethodManager.toggleSoftInputFromWindow(
                mBinding.clBmiParent.windowToken,
                InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }


        mBinding.tvWeight.setOnClickListener {
            mBinding.etHeight.clearFocus()
            mBinding.etWeight.requestFocus()
            inputMethodManager.toggleSoftInputFromWindow(
                mBinding.clBmiParent.windowToken,
                InputMethodManager.SHOW_IMPLICIT,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }

        mBinding.etHeight.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each edit also rebuilds the height seek bar and posts the height to the view model,
            // so typing and dragging stay in step.
            override fun afterTextChanged(s: Editable?) {
                when {
                    // An emptied field falls back to minHeight rather than zero, so the view model
                    // never gets an empty height. Typing 300 is clamped to maxHeight, 250.
                    s.toString().isEmpty() -> {
                        mBinding.height = minHeight
                        setHeightSeekBar(minHeight)
                    }

                    s.toString().toInt() > maxHeight -> {
                        mBinding.height = maxHeight
                        setHeightSeekBar(maxHeight)
                    }

                    else -> {
                        mBinding.height = s.toString().toInt()
                        setHeightSeekBar(s.toString().toInt())
                    }
                }
            }
        })

        mBinding.etWeight.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Same clamping as height, with the weight bounds: empty becomes 30 and 250 becomes
            // 200.
            override fun afterTextChanged(s: Editable?) {
                when {
                    s.toString().isEmpty() -> {
                        mBinding.weight = minWeight
                        setWeightSeekBar(minWeight)
                    }

                    s.toString().toInt() > maxWeight -> {
                        mBinding.weight = maxWeight
                        setWeightSeekBar(maxWeight)
                    }

                    else -> {
                        mBinding.weight = s.toString().toInt()
                        setWeightSeekBar(s.toString().toInt())
                    }
                }
            }
        })

        mBinding.executePendingBindings()

        // Order matters here. The default seek bars post 170 and 70 at once, then getBmi may
        // replace them with today's stored row. The online fetch runs only when no insert has been
        // recorded yet.
        getPainProfile()
        setHeightSeekBar(normHeight)
        setWeightSeekBar(normWeight)

        getBmi()

        subscribe()
        if (!AppSchema.instance.bmiInserted && checkBmi) {
            getLastBmiOnline()
        }

    }

    /**
     * The phone number is sent as the only map entry. On success only the first BmiProfile in the
     * array is used; it becomes a new row with id 0 that is stored through insertBmiLocal.
     */
    fun getLastBmiOnline() {
        waitingDialog =
            requireActivity().showWaitingDialog(null, "در حال دریافت اطلاعات...", null, null)
        val map = HashMap<String, String?>()
        map["Value_1278"] = MApp.appUtils().getMobile(MApp.applicationContext())
        RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/250", map)
            .enqueue(object : Callback<JsonArray> {
                override fun onResponse(call: Call<JsonArray>, response: Response<JsonArray>) {

                    // The dialog is dismissed before parsing, so a parse error in fromJson leaves
                    // no dialog up.
                    if (response.isSuccessful) {
                        waitingDialog?.dismiss()
                        val json = Gson().fromJson<Array<BmiProfile>>(
                            response.body()!!, Array<BmiProfile>::class.java
                        ).toList()

                        if (json.isNotEmpty()) {
                            val bmiObject = Bmi(
                                id = 0,
                                weight = json[0].weight,
                                height = json[0].height,
                                bmi = json[0].bmi,
                                birthDate = json[0].birthDate,
                                dateTime = json[0].bmiDate
                            )

                            insertBmiLocal(bmiObject)
                        } else {
                            waitingDialog?.dismiss()
                        }


                    } else {
                        waitingDialog?.dismiss()
                        // Removing any queued failedMessage first means repeated failures show a
                        // single prompt, 600 ms after the last one.
                        mHandler.removeCallbacks(failedMessage)
                        mHandler.postDelayed(failedMessage, 600)
                    }

                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    waitingDialog?.dismiss()
                    mHandler.removeCallbacks(failedMessage)
                    mHandler.postDelayed(failedMessage, 600)
                }

            })


    }

    val mHandler = Handler()
    /**
     * Skips the prompt if the fragment has been detached during the delay, since requireActivity
     * would throw. The lambda passed to showMessage starts a fresh getLastBmiOnline after 700 ms.
     */
    val failedMessage = Runnable {
        if (!isAdded) return@Runnable

        requireActivity().showMessage(
            null,
            "بازیابی اطلاعات BMI در حال حاضر امکان پذیر نمی باشد تمایل به ورود اطلاعات جدید دارید؟",
            getString(R.string.try_again), "ورود اطلاعات",
            {

                Handler().postDelayed({
                    this@BmiFragment.getLastBmiOnline()
                }, 700)

            }
        )
    }

    /**
     * Always returns false. The non-local return inside let leaves early without saving when the
     * stored row already holds the on-screen height and weight.
     */
    override fun customOnBackPress(): Boolean {

        lastBmi?.let {
            if (it.weight == mBinding.weight.toString() && it.height == mBinding.height.toString()) {
                return false
            }
            // The existing row is updated in place. Its bmi is the view model's value rounded half
            // up to two places, so 24.2254 is stored as "24.23". It is then both upserted through
            // UPsertBMIManager and written locally.
            it.weight = mBinding.weight.toString()
            it.height = mBinding.height.toString()
            it.bmi = "${viewModel.bmi.value}"
            it.bmi =
                BigDecimal.valueOf(it.bmi!!.toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toString()
            UPsertBMIManager(this).upsertBmi(it)
            insertBmiLocal(it)
        } ?: kotlin.run {
            // Reached only when getBmi found no row for today. A new row is saved only if both
            // values are nonzero, and it is kept in lastBmi so a second back press with the same
            // values saves nothing.
            if (mBinding.weight != 0 && mBinding.height != 0) {
                val bmi = Bmi(
                    id = 0,
                    weight = mBinding.weight.toString(),
                    height = mBinding.height.toString(),
                    bmi = BigDecimal.valueOf("${viewModel.bmi.value}".toDouble())
                        .setScale(2, BigDecimal.ROUND_HALF_UP).toString(),
                    birthDate = viewModel.birthDate ?: currentDate,
                    dateTime = persianCurrentDate()

                )
                lastBmi = bmi
                UPsertBMIManager(this).upsertBmi(bmi)
                insertBmiLocal(bmi)
            }
        }
        return false
    }

    private fun subscribe() {

        // A value below 18.5 marks underweight, 27.3 marks overweight and 35 or more marks
        // extremely obese. A NaN matches no branch and leaves the flags as they were.
        viewModel.bmi.observe(viewLifecycleOwner) {

            // Each branch sets all five flags.
            if (it < 18.5) {
                mBinding.underweight = true
                mBinding.normal = false
                mBinding.overweight = false
                mBinding.obese = false
                mBinding.extremelyObese = false
            } else if (it >= 18.5 && it < 25.0) {
                mBinding.underweight = false
                mBinding.normal = true
                mBinding.overweight = false
                mBinding.obese = false
                mBinding.extremelyObese = false
            } else if (it >= 25.0 && it < 30.0) {
                mBinding.underweight = false
                mBinding.normal = false
                mBinding.overweight = true
                mBinding.obese = false
                mBinding.extremelyObese = false
            } else if (it >= 30.0 && it < 35.0) {
                mBinding.underweight = false
                mBinding.normal = false
                mBinding.overweight = false
                mBinding.obese = true
                mBinding.extremelyObese = false
            } else if (it >= 35.0) {
                mBinding.underweight = false
                mBinding.normal = false
                mBinding.overweight = false
                mBinding.obese = false
                mBinding.extremelyObese = true
            }
        }

    }


    /**
     * Builds a new seek bar each call and swaps it into the container, so earlier bars and their
     * listeners are dropped. The given height is posted to the view model right away.
     */
    fun setHeightSeekBar(height: Int = minHeight) {
        val seekbar = IndicatorSeekBar.with(requireContext())
            .max(maxHeight.toFloat())
            .min(minHeight.toFloat())
            .progress(height.toFloat())
            .tickCount(0)
            .indicatorColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .indicatorTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .indicatorTextSize(18)
            .thumbColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .thumbSize(20)
            .trackProgressColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .trackProgressSize(4)
            .trackBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
            .trackBackgroundSize(2)
            .onlyThumbDraggable(false)
            .build()

        viewModel.postHeight(height)

        seekbar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // While dragging, only the binding changes. The view model gets the value once the
                // touch ends, so the BMI band is recomputed once per drag rather than on every
                // step.
                mBinding.height = seekParams?.progress

                mBinding.executePendingBindings()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                if (seekBar != null) {
                    viewModel.postHeight(seekBar.progressFloat)
                }
            }
        }

        mBinding.flHeightSeekBarContainer.removeAllViews()
        mBinding.flHeightSeekBarContainer.addView(seekbar)


    }

    /**
     * Weight twin of setHeightSeekBar. It replaces the bar in its container and posts the starting
     * weight before any drag.
     */
    fun setWeightSeekBar(weight: Int = minWeight) {
        val seekbar = IndicatorSeekBar.with(requireContext())
            .max(maxWeight.toFloat())
            .min(minWeight.toFloat())
            .progress(weight.toFloat())
            .tickCount(0)
            .indicatorColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .indicatorTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .indicatorTextSize(18)
            .thumbColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .thumbSize(20)
            .trackProgressColor(ContextCompat.getColor(requireContext(), R.color.cyan_300))
            .trackProgressSize(4)
            .trackBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
            .trackBackgroundSize(2)
            .onlyThumbDraggable(false)
            .build()

        viewModel.postWeight(weight)


        seekbar.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                mBinding.weight = seekParams?.progress
                mBinding.executePendingBindings()
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                if (seekBar != null) {
                    viewModel.postWeight(seekBar.progressFloat)
                }
            }
        }

        mBinding.flWeightSeekBarContainer.removeAllViews()
        mBinding.flWeightSeekBarContainer.addView(seekbar)


    }

    private fun calculateBmi(weight: Float? = 0.0f, height: Float? = 0.0f) {

    }

    /**
     * Reads the pain profile on the IO dispatcher, then sets the birth date on the main thread. It
     * does this only if getBmi has not already restored one, whichever finishes first.
     */
    private fun getPainProfile() {
        GlobalScope.launch(Dispatchers.IO) {
            painProfile = MApp.pgDatabase!!.painProfileDao.getPainProfile()
            withContext(Dispatchers.Main) {
                if (!birthDateRestored) {
                    viewModel.birthDate = painProfile?.birthDate
                }
            }
        }
    }

    /**
     * Picks the formula from the stored profile JSON, and the men's formula is the fallback. If no
     * profile row exists, fromJson gets null and returns null, so the has call throws and the
     * catch also chooses the men's formula.
     */
    suspend fun calculateBmr(bmi: Bmi): String {
        val dao = MApp.database?.keyValueDataDao
        return try {
            val expertData =
                dao?.getKeyValueData(KeyValueTable.PROFILE_ADDITIONAL_DATA.value)
            val jsonObject = Gson().fromJson(expertData?.valueData, JsonObject::class.java)
            // Value 5119 in field 11237 selects the men's formula
            if (jsonObject.has("11237")) {
                if (jsonObject["11237"].asInt == 5119) {
                    getMenColories(bmi)
                } else
                    getFemaleColories(bmi)
            } else
                getMenColories(bmi)
        } catch (e: Exception) {
            getMenColories(bmi)
        }
    }

    /**
     * The expression is Float weight times 13.75 plus 66.47, plus height times a Double. The
     * Double term makes the sum a Double, which is truncated. For example, with 70, 170 and a year
     * difference of 30: 962.5 + 66.47 + 850.51 − 202.65 gives 1676.83, returned as "1676".
     */
    private fun getMenColories(bmi: Bmi): String {
        return (bmi.weight!!.toFloat() * 13.75f + 66.47f + bmi.height!!.toFloat() * 5.003 - differCurrentPersianDatePerYear(
            bmi.birthDate,
            "/"
        ) * 6.755f).toInt().toString()
    }

    /**
     * Same shape as the men's formula with other coefficients. For 70, 170 and a year difference
     * of 30: 669.41 + 655.1 + 314.5 − 140.28 gives 1498.73, returned as "1498".
     */
    private fun getFemaleColories(bmi: Bmi): String {
        return (bmi.weight!!.toFloat() * 9.563f + 655.1f + bmi.height!!.toFloat() * 1.85 - differCurrentPersianDatePerYear(
            bmi.birthDate,
            "/"
        ) * 4.676f).toInt().toString()
    }

    /**
     * The birth date is built as year/month/day with no zero padding, so single-digit months and
     * days stay one digit. It goes to the view model, not straight to the binding.
     */
    override fun onDateSelected(calendar: PersianCalendar?) {
        if (calendar == null)
            return
        this@BmiFragment.calendar = calendar
        viewModel.birthDate =
            "${calendar.persianYear}/${calendar.persianMonth}/${calendar.persianDay}"
        mBinding.executePendingBindings()
    }

    override fun onDismissed() {

    }

    /**
     * The row is read back by its own date to get its id before the BMR is written. The flag is
     * set on the calling thread right away, before the background insert finishes.
     */
    private fun insertBmiLocal(bmi: Bmi) {
        // The BMR update uses the row read back from the database, whose id is the generated one.
        // The id 0 on the passed object is not used for this.
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                val bmiDao = MApp.pgDatabase!!.bmiDao
                bmiDao.insertBmi(bmi)
                bmiDao.getBmiByDate(bmi.dateTime ?: persianCurrentDate())?.let {
                    val bmr = calculateBmr(it)
                    MApp.pgDatabase!!.bmrDao.updateBmrByBmiId(bmr, it.id)
                }

            }

        }
        // Checked in onViewCreated, so once any insert has been requested the online fetch is
        // skipped for later screens that share AppSchema.instance.
        AppSchema.instance.bmiInserted = true
    }

    /**
     * Runs on the main dispatcher, so the DAO lookup must not block the main thread. Stored values
     * are parsed as Float first, so "170.0" becomes 170 before setting the binding and the seek
     * bars.
     */
    private fun getBmi() {
        GlobalScope.launch(Dispatchers.Main) {
            lastBmi = MApp.pgDatabase!!.bmiDao.getBmiByDate(persianCurrentDate())
            if (lastBmi != null) {
                birthDateRestored = true
                // A row with an empty birth date falls back to the date computed at construction
                // rather than the pain profile's date.
                viewModel.birthDate = if (lastBmi?.birthDate.isNullOrEmpty()) {
                    currentDate
                } else {
                    lastBmi?.birthDate
                }
                mBinding.height = lastBmi?.height?.toFloat()?.toInt()!!
                mBinding.weight = lastBmi?.weight?.toFloat()?.toInt()!!
                // The Double values posted here are then posted again as Ints by the two seek bar
                // rebuilds that follow, so the view model ends with the truncated height and
                // weight.
                viewModel.postHeight(lastBmi?.height?.toDouble()!!)
                viewModel.postWeight(lastBmi?.weight?.toDouble()!!)
                setHeightSeekBar(lastBmi?.height?.toFloat()?.toInt()!!)
                setWeightSeekBar(lastBmi?.weight?.toFloat()?.toInt()!!)
            }

        }

    }

}

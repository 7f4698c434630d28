/*
 * Runs the entry screen, which sends a returning user on through a lock check and lets a new user
 * register before opening the main screen. onResume checks whether the image data is installed
 * and, if so, watches the stored last exit time. A recent exit, or a successful
 * AuthenticationBottomFragment callback, leads through checkSplashAndPlay to completeLogin.
 * Registration goes through registerValidate, which stores the name, family and birth date in
 * MSharePk and either calls the Gmail register job or moves to the second section. completeLogin
 * and the Gmail observer both end in startMainActivity, which records the login and app version,
 * starts the workers and finishes this activity.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.io.Serializable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.utils.painandgain.painCheckBmi
import org.welvoria.school.controller.utils.painandgain.painInsertPainProfile
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.AppVersionEntity
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.LoginInfo
import org.welvoria.school.model.Update
import org.welvoria.school.model.painandgain.DataType
import org.welvoria.school.model.painandgain.PainApiData
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.versionCode
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.constants.BIRTH_DATE
import org.welvoria.school.mvvm.data.models.constants.FAMILY
import org.welvoria.school.mvvm.data.models.constants.NAME
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.UpdateActivity
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.joda.time.DateTime

@AndroidEntryPoint
class WelcomeActivity :
    BaseActivity(),
    AdapterView.OnItemSelectedListener,
    Listener,
    BaseFragment.FragmentNavigation,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    /**
     * Supplies the phone check, access-group and Gmail observers, the lastExitTime data, and the
     * inserts for login info and app version.
     */
    private val viewModel by viewModels<WelcomeViewModel>()
    lateinit var binding: ActivityLoginMotionBinding
    private lateinit var imm: InputMethodManager
    /**
     * Set only by onDateSelected as year/MM/DD text, and written into the birthday field so
     * registerValidate reads it from there.
     */
    private var birthDate: String? = null
    private var calendar: PersianCalendar? = null
    private var shortAnimationDuration: Int = 0
    /**
     * Filled by the access-group observer in onCreate and read by registerValidate; the list order
     * matches the spinner entries because the adapter is built from the titles in the same order.
     */
    private var accessGroups: List<AccessGroups> = emptyList()
    /**
     * Passed as is to each data worker that runGetDataWorkers starts.
     */
    private var profile : Profile? = null

    /**
     * Each callback has an empty body; this listener is only passed to removeTransitionListener
     * before another listener is set on llContainer.
     */
    val mainMotionTransitionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

        }

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
        }

        override fun onTransitionCompleted(p0: MotionLayout?, id: Int) {
        }

        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {

        }
    }

    /**
     * Set on llContainer by onCreate and hideIcon, so whichever logo transition they play to its
     * end leads to showIcon.
     */
    val logoMotionTransitionListner = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
        }

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {

        }

        // Waits 500 ms after the transition completes, then calls showIcon, which plays
        // llContainer back to its start state.
        override fun onTransitionCompleted(p0: MotionLayout?, id: Int) {
            handler.postDelayed({
                showIcon()
            }, 500)
        }

        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
        }

    }


    /**
     * Shared by the five buttons wired at the end of onCreate and dispatched on view id; the 100
     * ms posts let the tap finish before the layout starts its transition back.
     */
    private val clickListener = View.OnClickListener { v ->
        when (v!!.id) {
            R.id.btn_login_continue -> {
                // The phone number is trimmed before it is checked, so surrounding spaces in the
                // input do not reach the view model.
                viewModel.checkPhoneNumber(binding.etPhoneNumberInput.text.toString().trim())
            }
            R.id.tv_back_top -> {
                handler.postDelayed({
                    binding.rlLoginInnerSec.visibility = View.INVISIBLE
                    binding.llContainer.transitionToStart()
                    binding.rlLoginInnerSec.animate().alpha(0f).duration = 500
                }, 100)
            }
            R.id.btn_register_continue -> {
                registerValidate()
            }
            // Returns from personal information to the first section and restores the continue
            // button in place of the register spinner.
            R.id.tv_back_personalInformation -> {
                hideIcon()
                binding.rlLoginInnerSec.visibility = View.INVISIBLE
                binding.rlLoginInnerFirst.animate().alpha(1f).duration = 500
                binding.rlLoginInnerFirst.visibility = View.VISIBLE
                binding.btnRegisterContinue.visibility = View.VISIBLE
                binding.loadingRegisterSubmit.visibility = View.GONE
            }
            // Unlike the top back button, this also swaps the phone spinner back to the continue
            // button, so the number can be sent again after editing.
            R.id.tv_mobile_number_edit -> {
                hideIcon()

                handler.postDelayed({
                    binding.rlLoginInnerSec.visibility = View.INVISIBLE
                    binding.loadingPhoneSubmit.visibility = View.GONE
                    binding.btnLoginContinue.visibility = View.VISIBLE
                    binding.loadingPhoneSubmit.visibility = View.GONE
                    binding.llContainer.transitionToStart()
                    binding.rlLoginInnerSec.animate().alpha(0f).duration = 500
                }, 100)
            }
        }
    }

    /**
     * Shows the ready text on whichever section is visible, records the typed mobile as a
     * registered login, closes the keyboard and leaves the screen. insertLoginInfo must run before
     * startMainActivity, because startMain finishes this activity.
     */
    private fun completeLogin() {
        if (binding.rlLoginInnerSec.visibility == View.VISIBLE) {
            binding.tvDataSyncState.text = resources.getString(R.string.ready_to_enter)
        }
        if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE) {
            binding.tvDataSync.text = resources.getString(R.string.ready_to_enter)
        }
        viewModel.insertLoginInfo(
            loginInfo = LoginInfo(
                mobileNumber = binding.etPhoneNumberInput.text.toString(),
                userType = "registered"
            )
        )
        imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)
        startMainActivity()
    }

    private fun startMainActivity() {
        // The key holds the version name, so the flag is set for the installed version only; each
        // new version name gets its own key.
        MSharePk.putBoolean(this, "hasLogin${MApp.packageInfo!!.versionName}", true)
        val ver = AppVersionEntity(appVersion = MApp.packageInfo!!.versionCode.toString())
        // The id is always 1, so every call writes the same app version key.
        ver.id = 1
        viewModel.insertAppVersion(ver)
        startMain()
    }

    private fun startMain() {
        // This guard stops MainActivity and the workers from starting again once finish() has run.
        // That can happen when a delayed completeLogin or a second observer result arrives late.
        if (!isFinishing) {
            // The open log and data workers start before MainActivity is launched, so they are
            // already queued when the main screen appears.
            MApp.appUtils().initSendLogWorker(0, LogType.Open, LogPosition.Main)
            runGetDataWorkers()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    private fun checkSplashAndPlay() {
        // completeLogin runs 1500 ms after authentication or a fresh exit-time check, giving the splash
        // time to show.
        handler.postDelayed({
            completeLogin()
        }, 1500)
    }

    private fun playSplash() {
    }

    /**
     * Extracts the bundled archive if getExtract returns one and unzips it, then calls playSplash
     * on the main thread; when there is nothing to extract it only calls playSplash.
     */
    private fun getZip() {
        val finalZip = MApp.appUtils().getExtract(MApp.appUtils().getExtractFile())


        MApp.appUtils().getScope().launch {
            if (finalZip != null) {
                getUnzip(finalZip) {
                    playSplash()
                }
                withMain {
                    playSplash()
                }
            } else {
                withMain {
                    playSplash()
                }
            }
        }


    }

    private fun getImageZip() {

        // The download branch runs only when both the image and image-type flags are false. If
        // exactly one is installed, the else branch refreshes the local images instead. onResume
        // needs both flags true before it checks the exit time.
        if ((!MApp.appUtils().isInstalledImage() && !MApp.appUtils().isInstalledImageType())) {
            MApp.appUtils().getScope().launch {
                // Observed once, so a later emission does not unzip again; a null archive skips
                // straight to getZip.
                MApp.appUtils().getImageZip().observeOnce(this@WelcomeActivity, {
                    if (it != null) {
                        getUnzipTypeImage(it) {
                            getZip()
                        }
                    } else {
                        getZip()
                    }
                }).run {}


            }
            // Called right after the coroutine is launched, so it does not wait for the image
            // archive to be unzipped.
            updateImageCacheDatabase()




        } else {
            MApp.appUtils().getScope().launch {
                // fileUri and typeUri come from the base activity; the result value is ignored and
                // only its arrival triggers getZip.
                MApp.appUtils().updateLocalImagesOnce(
                    fileUri, typeUri
                ).observeOnce(this@WelcomeActivity, {

                    getZip()
                })
            }
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_motion)
        // imm is kept so that completeLogin and the gmail observer can close the keyboard before
        // leaving.
        imm = getSystemService(Service.INPUT_METHOD_SERVICE) as InputMethodManager
        // A light status bar gives dark status icons over the light login layout.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        binding.apply {
            ivAuthenticationFinger.setOnClickListener{
                fingerRunnable()
            }
        }

        binding.apply {
            rlGoogleAccountLogin.visibility = View.GONE

            // On focus the arcs are hidden and the hint is cleared, giving the keyboard room; on
            // losing focus the 09xxxxxxxxx hint and the arcs come back.
            etPhoneNumberInput.setOnFocusChangeListener { v, hasFocus ->
                when (hasFocus) {
                    true -> {
                        containerArc.visibility = View.INVISIBLE
                        logoArc.visibility = View.INVISIBLE
                        etPhoneNumberInput.hint = ""
                    }
                    false -> {
                        containerArc.visibility = View.VISIBLE
                        logoArc.visibility = View.VISIBLE
                        etPhoneNumberInput.hint = "09xxxxxxxxx"
                    }
                }
            }
            // The picker opens when the birthday field loses focus, and also on click below; in
            // both cases this activity is the Listener, so the chosen date comes back through
            // onDateSelected.
            etRegisterBirthdayDate.setOnFocusChangeListener { v, hasFocus ->
                when (hasFocus) {
                    false -> {

                        val calendar = PersianCalendar()
                        val mDatePicker = DatePickerDialog(
                            this@WelcomeActivity, this@WelcomeActivity,
                            calendar
                        )
                        // Capping the picker at the current year keeps future birth years out of
                        // the choices.
                        mDatePicker.maxYear = PersianDatePickerDialog.THIS_YEAR
                        mDatePicker.showDialog()

                    }
                }
            }

            // Selection callbacks are no-ops; registerValidate reads accessSpinner.selectedItem
            // directly when the form is sent.
            accessSpinner.onItemSelectedListener = this@WelcomeActivity

            viewModel.apply {
                observeAllAccessGroup(this@WelcomeActivity) {
                    accessGroups = it
                    // Only titles go into the adapter, so a title is the only value the spinner
                    // can give back to checkAccessGroup.
                    val accessArray: ArrayList<String> = ArrayList()
                    it.forEach { agc ->
                        accessArray.add(agc.title)
                    }
                    val accessAdapter = ArrayAdapter(
                        this@WelcomeActivity,
                        android.R.layout.simple_spinner_item, accessArray
                    )
                    accessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                    binding.accessSpinner.adapter = accessAdapter
                }


            }
            etRegisterBirthdayDate.setOnClickListener {
                val calendar = PersianCalendar()
                val mDatePicker = DatePickerDialog(
                    this@WelcomeActivity, this@WelcomeActivity,
                    calendar
                )
                mDatePicker.maxYear = PersianDatePickerDialog.THIS_YEAR
                mDatePicker.showDialog()
            }

            // Read from the platform's short animation time; the fades in this file use a fixed
            // 500 ms instead.
            shortAnimationDuration =
                resources.getInteger(android.R.integer.config_shortAnimTime)

            viewModel.apply {
                // Reacts to the Gmail register result: a "success" status runs the same steps as
                // completeLogin without the 1500 ms delay, any other status shows the network
                // error, and a null response does nothing.
                observeGmailLoginRegistering(this@WelcomeActivity, { response ->
                    if (response != null) {
                        if (response.status.equals("success")) {

                            if (rlLoginInnerSec.visibility == View.VISIBLE) {
                                tvDataSyncState.text = resources.getString(R.string.ready_to_enter)
                            }
                            if (rlGoogleAccountLogin.visibility == View.VISIBLE) {
                                tvDataSync.text = resources.getString(R.string.ready_to_enter)
                            }
                            viewModel.insertLoginInfo(
                                loginInfo = LoginInfo(
                                    mobileNumber = binding.etPhoneNumberInput.text.toString(),
                                    userType = "registered"
                                )
                            )
                            imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)
                            startMainActivity()
                        } else {
                            showMessage(
                                this@WelcomeActivity,
                                message = getString(R.string.error_network),
                                buttonText = getString(R.string.yes)
                            )

                        }
                    }


                }).run {
                    observeOnce(this@WelcomeActivity, {
                    })
                }

            }



            // All five buttons share clickListener, which picks its branch by view id.
            btnLoginContinue.setOnClickListener(clickListener)
            btnRegisterContinue.setOnClickListener(clickListener)
            tvMobileNumberEdit.setOnClickListener(clickListener)
            tvBackTop.setOnClickListener(clickListener)
            tvBackPersonalInformation.setOnClickListener(clickListener)

        }

        // Plays the opening logo motion: center_motion is set with the logo listener, so reaching
        // its end schedules showIcon.
        binding.llContainer.removeTransitionListener(mainMotionTransitionListener)
        binding.llContainer.setTransition(R.id.center_motion)
        binding.llContainer.setTransitionListener(logoMotionTransitionListner)
        binding.llContainer.transitionToEnd()
        // Fullscreen is added after the motion starts, so the intro plays without the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }





    /**
     * Checks the fields in order and returns on the first failure, so only one message shows at a
     * time. Name and family must be non-empty. The birth date is checked only for packages
     * matching the name test; elsewhere the field may still hold the placeholder title, and that
     * text is stored as is.
     */
    private fun registerValidate() {


        binding.apply {
            if (etRegisterName.text!!.isEmpty()) {
                showMessage(
                    this@WelcomeActivity,
                    null,
                    getString(R.string.error_name),
                    getString(R.string.yes),
                    null,
                    null
                )
                return
            } else if (etRegisterFamily.text!!.isEmpty()) {
                showMessage(
                    this@WelcomeActivity,
                    null,
                    getString(R.string.error_family),
                    getString(R.string.yes),
                    null,
                    null
                )
                return

            } else if (etRegisterBirthdayDate.text == getString(R.string.title_birth_date)) {
                if (packageName.contains("PainAndGain")) {
                    showMessage(
                        this@WelcomeActivity,
                        null,
                        getString(R.string.error_birthDate),
                        getString(R.string.yes),
                        null,
                        null
                    )
                    return
                }

            }

            // With two or more groups the spinner's shown title is checked. With exactly one, its
            // title is used without looking at the spinner. With none, no group check is made.
            if (accessGroups.isNotEmpty() && accessGroups.size>1) {
                viewModel.checkAccessGroup(accessGroups, binding.accessSpinner.selectedItem.toString())
            } else if ( accessGroups.size == 1) {
                viewModel.checkAccessGroup(accessGroups, accessGroups[0].title)

            }


            // Name and family are trimmed before storing, but the birth date is stored as shown,
            // in the year/MM/DD form that onDateSelected writes.
            MSharePk.putString(
                this@WelcomeActivity,
                NAME,
                binding.etRegisterName.text.toString().trim()
            )
            MSharePk.putString(
                this@WelcomeActivity,
                FAMILY,
                binding.etRegisterFamily.text.toString().trim()
            )
            MSharePk.putString(
                this@WelcomeActivity,
                BIRTH_DATE,
                binding.etRegisterBirthdayDate.text.toString()
            )
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Stays null when viewModel.gmail is null, and only then does the form animate to the
            // second section; with Gmail, the register observer decides what follows.
            var checkRegistering: Job? = null
            if (viewModel.gmail != null ) {
                checkRegistering = viewModel.gmailLoginRegister(
                    MSharePk.getString(
                        this@WelcomeActivity,
                        NAME,
                        ""
                    ) ?: "",
                    MSharePk.getString(
                        this@WelcomeActivity,
                        FAMILY,
                        ""
                    ) ?: "",
                    MSharePk.getString(
                        this@WelcomeActivity,
                        BIRTH_DATE,
                        ""
                    )
                )
            }
            if (checkRegistering == null) {
                // Fades the first section out over 500 ms; only when the fade ends are the
                // sections swapped, the typed mobile copied into tvMobileNumber, and the second
                // section faded in.
                rlLoginInnerFirst.animate()
                    .alpha(0f)
                    .setDuration(500L)
                    .withStartAction {

                    }
                    .withEndAction {
                        showIcon()
                        rlLoginInnerFirst.visibility = View.GONE
                        loadingRegisterSubmit.visibility = View.GONE
                        btnRegisterContinue.visibility = View.VISIBLE
                        rlLoginInnerSec.visibility = View.VISIBLE
                        tvMobileNumber.text = etPhoneNumberInput.text.toString()
                        rlLoginInnerSec.animate().alpha(1f)
                            .setDuration(500L)
                    }
            }
        }
    }

    /**
     * A null calendar leaves the stored date and the field unchanged.
     */
    override fun onDateSelected(calendar: PersianCalendar?) {
        if (calendar == null) {
            return
        }
        this.calendar = calendar
        // Month and day are zero-padded to two digits
        val month = if (calendar.persianMonth.toString().length == 1)
            "0${calendar.persianMonth}"
        else
            calendar.persianMonth.toString()
        val day = if (calendar.persianDay.toString().length == 1)
            "0${calendar.persianDay}"
        else
            calendar.persianDay.toString()
        // For example, month 3 and day 7 give "03" and "07", so the field reads year/03/07,
        // matching the string written by registerValidate.
        birthDate = "${calendar.persianYear}/$month/$day"
        binding.etRegisterBirthdayDate.setText(birthDate)
    }

    private fun checkAppUpgrade(updateData: Update) {
        // An update is offered only when AppSchema has update data and the given versionCode is
        // strictly higher than the installed one; an equal code does nothing.
        if (AppSchema.instance.appUpdate != null && updateData.versionCode > versionCode) {
            // A forced update opens UpdateActivity at once. Otherwise a message is shown, and the
            // lambda given to it opens the same activity with the same Serializable extra.
            if (updateData.forceUpgrade) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                val intent = Intent(this, UpdateActivity::class.java)
                intent.putExtra("updateData", updateData as Serializable)
                startActivity(intent)
            } else {
                showMessage(
                    this,
                    null,
                    getString(R.string.update_permission_msg),
                    getString(R.string.yes),
                    getString(R.string.no),
                    {
                        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                        startActivity(
                            Intent(this, UpdateActivity::class.java)
                                .putExtra("updateData", updateData as Serializable)
                        )
                    }
                )
            }
        }
    }

    /**
     * Runs only when the package name matches the checked text. It first runs the BMI check and
     * profile insert, then starts one data worker each for food categories, serving units and
     * exercise categories, all keyed by the stored mobile number.
     */
    private fun runGetDataWorkers() {
        if (packageName.contains("PainAndGain")) {
            painCheckBmi()
            painInsertPainProfile()
            MApp.appUtils().initGetPainDataWorker(
                PainApiData(
                    "http://api.example/Api/Flow/MapProcess/103?withData=false",
                    MApp.appUtils().getMobile(this),
                    DataType.FOOD_CATEGORY
                ), profile
            )
            MApp.appUtils().initGetPainDataWorker(
                PainApiData(
                    "http://api.example/Api/Flow/MapProcess/105?withData=false",
                    MApp.appUtils().getMobile(this),
                    DataType.SERVING_UNIT
                ), profile
            )
            MApp.appUtils().initGetPainDataWorker(
                PainApiData(
                    "http://api.example/Api/Flow/MapProcess/102?withData=false",
                    MApp.appUtils().getMobile(this),
                    DataType.EXERCISE_CATEGORY
                ), profile
            )
        }
    }

    /**
     * Runs on every return to the screen. With both image flags set, it checks the last exit time
     * against 300000 ms, which is five minutes; otherwise it goes to playSplash.
     */
    override fun onResume() {
        binding.llContainer.removeTransitionListener(mainMotionTransitionListener)
        // The two strings are the message and title passed to the fingerprint bottom sheet.
        val userLoginData = AuthenticationLockData(
            "لطفا با  ثبت اثر انگشت خود وارد شوید",
            " ورود به اپلیکیشن"
        )
        if (MApp.appUtils().isInstalledImageType() && MApp.appUtils().isInstalledImage()) {
            observeLastExitTime(300000,userLoginData)
        } else {
            playSplash()
        }
        super.onResume()
    }

    private fun observeGmailLoginRegistering() {
        viewModel.apply {

            observeGmailLoginRegistering(this@WelcomeActivity, { response ->

                if (response != null) {
                    // In this observer, a false success flag records the login info and any other
                    // result shows the network error; it does not start the main screen.
                    if (!response.success) {
                        if (binding.rlLoginInnerSec.visibility == View.VISIBLE) {
                            binding.tvDataSyncState.text = resources.getString(R.string.ready_to_enter)
                        }
                        if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE) {
                            binding.tvDataSync.text = resources.getString(R.string.ready_to_enter)
                        }
                        viewModel.insertLoginInfo(
                            loginInfo = LoginInfo(
                                mobileNumber = binding.etPhoneNumberInput.text.toString(),
                                userType = "registered"
                            )
                        )
                    } else {

                        showMessage(
                            this@WelcomeActivity,
                            message = getString(R.string.error_network),
                            buttonText = getString(R.string.yes)
                        )
                    }
                }


            }).run {
                observeOnce(this@WelcomeActivity, {
                })
            }

        }
    }

    /**
     * Both lock callbacks have empty bodies, so only authenticateSuccess moves the flow forward.
     */
    override fun canNotBeLockPattern(count: Int) {
    }

    override fun lockPattern() {
    }

    override fun authenticateSuccess() {
        checkSplashAndPlay()
    }

    /**
     * Old observers are removed first, because onResume calls this on each return and would
     * otherwise stack one observer per resume.
     */
    fun observeLastExitTime(target: Long, data: AuthenticationLockData) {
        viewModel.lastExitTime.removeObservers(this)
        viewModel.lastExitTime.observe(this) {

            if (it != null && !it.eventData.isNullOrEmpty()) {
                // For example, with an exit 120000 ms ago and target 300000, the login goes ahead
                // without the sheet; at 400000 ms the fingerprint sheet is shown. eventData must
                // be numeric text, since toLong throws on anything else.
                if ((DateTime.now().millis - it.eventData.toLong()) < target) {
                    checkSplashAndPlay()
                } else {

                    val bottomSheetFragmentFinger =
                        AuthenticationBottomFragment(data, this)
                    bottomSheetFragmentFinger.show(supportFragmentManager, "")
                }
            } else {
                // No stored exit time, or an empty one, always asks for the fingerprint.
                val bottomSheetFragmentFinger =
                    AuthenticationBottomFragment(data, this)
                bottomSheetFragmentFinger.show(supportFragmentManager, "")


            }
        }
    }
    /**
     * Plays llContainer back to the start of whichever transition is currently set.
     */
    private fun showIcon() {
        binding.llContainer.apply {
            transitionToStart()
        }

    }

    /**
     * Switches llContainer to the welcome logo motion and plays it to the end; the logo listener
     * then returns it to the start after 500 ms.
     */
    private fun hideIcon() {
        binding.llContainer.apply {
            removeTransitionListener(mainMotionTransitionListener)
            setTransition(R.id.logo_welcome_motion)
            setTransitionListener(logoMotionTransitionListner)
            transitionToEnd()

        }
    }

    /**
     * The navigation callbacks below have empty bodies and the fragment name is empty, so fragment
     * push and pop requests have no effect on this activity.
     */
    override val currentFragmentName: String get() = ""

    /**
     * Dismissing the authentication sheet leaves the screen as it is; login only continues through
     * authenticateSuccess.
     */
    override fun onDismissed() {
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, item: Long) {
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    override fun popFragment(transactionOptions: FragNavTransactionOptions?) {
    }

    override fun pushFragment(fragment: Fragment) {
    }

    override fun pushFragmentSaveCurrent(
        fragment: Fragment,
        transactionOptions: FragNavTransactionOptions?,
        customTag: String?
    ) {
    }

    override fun setActiveFragmentName() {
    }
}

package org.welvoria.school.mvvm.ui.fragment.login

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.request.DownloadRequest
import com.bumptech.glide.Glide
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.painandgain.painCheckBmi
import org.welvoria.school.controller.utils.painandgain.painInsertPainProfile
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.AppVersionEntity
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.LoginInfo
import org.welvoria.school.model.Update
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.painandgain.DataType
import org.welvoria.school.model.painandgain.PainApiData
import org.welvoria.school.mvvm.appUtils.MyUtils
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showMessageDialog
import org.welvoria.school.mvvm.appUtils.versionCode
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.constants.BIRTH_DATE
import org.welvoria.school.mvvm.data.models.constants.FAMILY
import org.welvoria.school.mvvm.data.models.constants.NAME
import org.welvoria.school.mvvm.data.models.constants.REMAIN
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.local.KeyValue
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.other.enums.MyConstantsUserStates
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.SuspensionActivity
import org.welvoria.school.mvvm.ui.activity.UpdateActivity
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.DownTimer
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.util.showMessageDialog
import org.welvoria.school.mvvm.util.zip.IZipCallback
import org.welvoria.school.mvvm.util.zip.ZipManager
import org.welvoria.school.view.fragment.authentication.IntroFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.runOnUiThread
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Welcome and login screen. It covers phone-number login, SMS code confirmation, registration with
 * an optional profile form, and Google sign-in.
 *
 * The entry screen: it checks the authentication lock, plays or skips the splash video, and
 * handles Google and code-based login.
 *
 * Hilt entry point, so the view models below can be obtained with viewModels(). The activity also
 * serves as the listener and callback for spinner selection, the date picker, fragment navigation
 * and the authentication bottom sheet.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    /**
     * Marks that the global sync failed or returned JSON null. Only while it is true does a null
     * settings result post settingFailureRunnable. It is cleared again when a later sync succeeds.
     */
    private var apiFail = false
    /**
     * Set on every login-info emission, whether or not a login exists. In the video case
     * checkSplashType waits for it together with videoComplete. onResume replays the welcome
     * transition only when it is set and there is no splash resource.
     */
    private var apiSuccess = false
    /**
     * Theme colour taken from settings. setStyles applies it only when it starts with "#" and does
     * not contain "trans"; null or any other value leaves the layout's own colours.
     */
    private var barColor: String? = null
    /**
     * Inflated in onCreate. Every other method and listener reads it without checks, so none of
     * them may run before onCreate.
     */
    lateinit var binding: ActivityLoginMotionBinding
    private var birthDate: String? = null
    /**
     * Set by the first back press on the idle screen. A second press within 2000 ms leaves the
     * screen.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Kept so the skip button can cancel the image download and its onError can cancel a failed
     * one.
     */
    private var downloadImgZipReq: DownloadRequest? = null
    /**
     * Request for the data archive, kept so it can be cancelled when its download fails.
     */
    private var downloadSyncZipReq: DownloadRequest? = null
    /**
     * Created only on API 23 and above; on older devices it stays null.
     */
    var fingerPrintManager: FingerprintManagerCompat? = null
    /**
     * Counts failed image-archive downloads. getImageZip retries while it is below 3, then resets
     * it to 0 and completes login without images.
     */
    private var imageDownloadRetry = 0
    /**
     * Input method service, set in onCreate and used to hide the keyboard before dialogs and panel
     * changes.
     */
    private lateinit var imm: InputMethodManager
    /**
     * True once stored login info exists. checkSplashType then goes straight to MainActivity
     * instead of showing the welcome panels.
     */
    private var isLogin = false
    //Google Authentication
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Makes loadAuthenticationStatus run only for the first non-null login info, so later
     * emissions of the same LiveData do not start the lock flow again.
     */
    private var once = false
    /**
     * Parsed from the settings sent by the global sync. Non-null means the server asked for extra
     * profile data. A profileFormId of "0" means there is no form to show, fill or send.
     */
    internal var profileAdditional: ProfileAdditional? = null
    /**
     * Form structure fetched for profileAdditional. With profileShowType 1 it is embedded in the
     * register view, and its values are then required before registering.
     */
    private var profileAdditionalFormData: FormMakerData? = null
    /**
     * Set from the login result: false for result 1 (a new user who fills the register form) and
     * true for result 2. observeGmailLoginRegistering uses it to pick which panel to fade out.
     */
    private var register = false
    private var settingGetRetry = 0
    private var shortAnimationDuration: Int = 0
    /**
     * Delay in milliseconds before the next splash step. checkSplashType sets it to 500, 1500 or
     * 2000 depending on the path.
     */
    private var splashDuration = 0
    /**
     * True after the splash video ends, or when the video is skipped because it was shown in the
     * last hour. observeLoginInfo does not restart the splash once it is set.
     */
    private var videoComplete = false
    /**
     * Raw resource id of the "splash" video, 0 when the app has none. onPause and onResume touch
     * the video view only when it is non-zero.
     */
    var videoId = 0
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * Set when the data archive has downloaded. The image download shows its progress only after
     * that, so the two downloads do not both write the status text at once.
     */
    internal var zipDownloadCompleted = false

    /**
     * Provided by Hilt through viewModels(). It is scoped to the activity's ViewModelStore, so the
     * Google account fields and request state kept in it outlive a configuration change.
     */
    internal val viewModel: WelcomeViewModel by viewModels()
    // Parts of this class read viewModel and binding through getter calls. The JvmName stops
    // getBinding() clashing on the JVM with the binding property's getter.
    @JvmName("viewModel") private fun getViewModel() = viewModel
    @JvmName("binding") private fun getBinding() = binding
    private val formViewModel: FormMakerViewModel by viewModels()

    /**
     * Data archive name, taken from the sync response in getSyncData.
     */
    private var fileName = ""
    /**
     * Set to "downloading" when the image download starts.
     */
    internal var zipImageDownloadingStatus = "complete"
    /**
     * Filled from the global sync's "isSuspended" value. When that value is true, the screen hands
     * over to SuspensionActivity.
     */
    private var isSuspended = true

    /**
     * Drives the resend countdown. runTimer replaces it with a new instance each time, and
     * destroyTimer stops the current one.
     */
    var downTimer = DownTimer()

    private var radioItems = HashMap<Int, View>()

    /**
     * Access groups from the login response. registerValidate checks the chosen group, or the only
     * one, against them.
     */
    private var accessGroups: List<AccessGroups> = ArrayList()

    /**
     * Last date picked in the birth-date dialog. It is passed back as the dialog's initial date,
     * so a reopened picker starts at that date.
     */
    private var calendar = PersianCalendar()
    /**
     * Handler for the delayed error dialogs. Each post is preceded by removeCallbacks for the same
     * runnable, so at most one copy of each dialog is pending.
     */
    private var mHandler = Handler()
    private val handler = Handler(Looper.getMainLooper())
    private var fingerHandler = Handler()
    /**
     * Defaults to true. It is overwritten by the global sync's "forceLocal" value when that key is
     * present.
     */
    internal var forceLocal = true
    private var passCode = ""
    /**
     * User profile built from the global sync. runGetDataWorkers passes it to the data workers.
     */
    private var profile = Profile()

    /**
     * Values of the inline additional-profile form, keyed by element id. After code confirmation
     * the profile element's entry is replaced with the user id, and the map is stored and sent to
     * the server.
     */
    internal var profileAdditionalMapData: MutableMap<String, String> = HashMap()

    /**
     * Record id of the user's additional profile from the login-code response, 0 when absent. It
     * is used to fetch existing form values.
     */
    private var profileAdditionalId: Int? = 0

    /**
     * Attached whenever the welcome transition runs. Only completion is handled: it calls
     * checkLanguages, which fades in either the language chooser or the first login panel.
     */
    val mainMotionTransitionListener: MotionLayout.TransitionListener =
        object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            // Runs each time the welcome transition completes, including the replays started from
            // onResume.
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                checkLanguages()
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        }

    /**
     * Swapped in by hideIcon while the logo transition runs, so that finishing the logo transition
     * does not call checkLanguages again.
     */
    val logoMotionTransitionListner: MotionLayout.TransitionListener =
        object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        }


    /**
     * Asks for the language and group list and fades one panel in over 500 ms. More than one entry
     * shows the language chooser; null, an empty list or a single entry goes straight to the phone
     * panel.
     */
    private fun checkLanguages() {
        viewModel.getLanguageAndGroups().observe(this) { list ->
            if (list != null && list.size > 1) {
                binding.rlLanguageCnt.animate().alpha(1f).setDuration(500)
            } else {
                binding.rlLoginInnerFirst.animate().alpha(1f).setDuration(500)

            }

        }
    }


    /**
     * Back is handled by the first matching state, in this order: code step, register form, data
     * sync in progress, expanded password view, then the two-press exit. Changing the order
     * changes which state a press leaves.
     */
    override fun onBackPressed() {
        if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.btnLoginSubmitCode.visibility == View.VISIBLE) {
            // Clears the received flag so onEvent accepts the code of the next request, and stops
            // the countdown before the code step is left.
            viewModel.isMessageReceived().postValue(false)
            destroyTimer()
            binding.rlLoginInnerSec.animate().alpha(0f).setDuration(500)
                .withEndAction {
                    binding.etCode.text?.clear()
                    codeFieldsClear()
                    binding.rlLoginInnerSec.visibility = View.GONE
                    binding.rlLoginInnerFirst.animate().alpha(1f).setDuration(500)
                        .withStartAction {
                            binding.pbSmsWaiting.visibility = View.GONE
                            binding.rlLoginInnerFirst.visibility = View.VISIBLE
                            binding.btnLoginContinue.visibility = View.VISIBLE
                            binding.flLoginContinue.visibility = View.VISIBLE
                            binding.btnLoginContinue.alpha = 1f
                            binding.btnLoginContinue.isClickable = true
                            // setStyles is applied again to the phone panel's buttons once they
                            // are visible.
                            setStyles()
                        }
                }
        } else if (binding.rlRegister.visibility == View.VISIBLE) {
            showMessage(
                this,
                null,
                getString(R.string.exit_from_signin),
                getString(R.string.register_later),
                getString(R.string.cancel),
                { finish() })
        } else if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.tvDataSyncState.visibility == View.VISIBLE && binding.introContainer.visibility != View.VISIBLE) {
            showMessage(
                this,
                null,
                getString(R.string.exit_from_signin),
                getString(R.string.register_later),
                getString(R.string.cancel),
                { finish() })
        } else if (binding.passView.root.visibility == View.VISIBLE && (binding.passView.root as MotionLayout).progress == 1f) {
            (binding.passView.root as MotionLayout).transitionToStart()
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        } else {
            // A second back press within two seconds leaves the screen
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.exit_again), Toast.LENGTH_SHORT).show()
            // Created on the main thread, where onBackPressed runs. After 2000 ms the flag resets,
            // and a single press only shows the toast again.
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }

    }

    /**
     * Suspends the splash video while the activity is paused, and onResume resumes it. Without a
     * splash resource the video view is not touched.
     */
    override fun onPause() {
        if (videoId != 0) {
            binding.splashVideo?.suspend()

        }
        super.onPause()
    }

    /**
     * Network-failure dialog for the login request. Retry recreates the activity and the other
     * button finishes it. handleLoginResponse posts it after a 1000 ms delay.
     */
    private var netMessageRunnable = Runnable {
        showMessage(
            this,
            null,
            getString(R.string.internet_error),
            getString(R.string.try_again),
            getString(R.string.diconfirm),
            { recreate() },
            { finish() }
        )
    }
    private var internetConnectionMessageRunnable = Runnable {
        showMessage(
            this,
            null,
            getString(R.string.internet_error),
            getString(R.string.try_again),
            getString(R.string.diconfirm),
            { recreate() },
            { finish() }
        )
    }

    /**
     * Shown when settings come back null after a failed sync. Retry recreates the whole screen,
     * which starts the global sync again.
     */
    private var settingFailureRunnable = Runnable {
        showMessage(
            this,
            null,
            getString(R.string.failed_receive_data),
            getString(R.string.try_again),
            getString(R.string.diconfirm),
            { recreate() },
            { finish() }
        )
    }

    /**
     * Posted by observeProfileAdditional when fetching the additional profile form fails.
     */
    private var additionalProfileFailureRunnable = Runnable {
        showMessage(
            this,
            null,
            getString(R.string.failed_receive_data),
            getString(R.string.try_again),
            getString(R.string.diconfirm),
            { recreate() },
            { finish() }
        )
    }

    /**
     * Posted through failureRetryHandler when sending the additional profile form fails. It passes
     * null as the second button's text, with recreate as the retry action.
     */
    private var sendAdditionalProfileFormFailureRunnable = Runnable {
        showMessage(
            this,
            null,
            getString(R.string.submit_failed),
            getString(R.string.try_again),
            null,
            { recreate() },
            { finish() }
        )
    }

    /**
     * Posted when reading back the stored form values fails. It uses the same buttons and actions
     * as the send failure.
     */
    private var getAdditionalProfileFormValuesFailureRunnable = Runnable {
        showMessage(
            this,
            null,
            getString(R.string.submit_failed),
            getString(R.string.try_again),
            null,
            { recreate() },
            { finish() }
        )
    }

    /**
     * Reads viewModel.errorMsg when it runs, not when it is created. handleLoginResponse therefore
     * sets the server's message first and then posts this.
     */
    private var messageRunnable = Runnable {
        showMessage(
            this,
            null,
            viewModel.errorMsg,
            getString(R.string.try_again),
            getString(R.string.diconfirm),
            { recreate() },
            { finish() }
        )
    }


    private var fingerRunnable = Runnable {
    }

    /**
     * With a splash resource, the paused video resumes. Otherwise, once login info has arrived,
     * the welcome transition is started again, so the panels come back after returning to the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        if (videoId != 0)
            binding.splashVideo?.resume()
        else if (apiSuccess) {
            binding.llContainer.setTransition(R.id.main_welcome_motion)
            binding.llContainer.setTransitionListener(mainMotionTransitionListener)
            binding.llContainer.transitionToEnd()
        }
        // Registers this activity as the app's current activity every time it comes to the front.
        MApp.applicationContext().currentActivity = this
    }

    /**
     * The global sync request starts before the observers are registered. A LiveData delivers its
     * latest value when an observer is added, so a result that is already set is still handled.
     * Click listeners are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_motion)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Default text for messageRunnable until a server error supplies its own message.
        viewModel.errorMsg = getString(R.string.send_error)

        // The fingerprint manager is only created where the platform offers the fingerprint API.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintManager = FingerprintManagerCompat.from(this)
        }

        // Starts the chain: global sync, then settings, then the optional profile form, then login
        // info, which leads to the lock check or the splash.
        viewModel.globalSync()
        // Login responses go to handleLoginResponse in the companion, which drives the phone
        // panel, the register form and the code step.
        viewModel.login.observe(this) { handleLoginResponse(binding, this, it) }
        observeSetting()
        observeCodeConfirmResponse()
        observeSendAdditionalProfileForm()
        observeGetAdditionalProfileFormValues()
        observeSyncDataRes()
        observeLoginInfo()
        observeGlobalSync()
        observeProfileAdditional()
        observeGmailLoginRegistering()
        observeAthentiationStatus()

        with(binding) {

            // The wrong-number icon clears the field; the watcher then hides both icons.
            ivWrongPhoneNumber.setOnClickListener { etPhoneNumberInput.text?.clear() }

            // The check icon appears after the number is confirmed; tapping it requests a new
            // code.
            ivCheckPhoneNumber.setOnClickListener { requestCodeMsg() }

            // Resend link: shows a sending label, clears the received flag so a new SMS code is
            // accepted, and repeats the login request. A successful response restarts the
            // countdown.
            tvSmsResendWaiting.setOnClickListener {
                tvSmsResendWaiting.setText(this@WelcomeActivity.getString(R.string.sending))
                viewModel.isMessageReceived().postValue(false)
                loginUser()
            }

            etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A complete mobile number has 11 digits
                    if (s?.length == 11) {
                        // The keyboard is hidden before validation so that it does not cover the
                        // confirmation or error dialog.
                        imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                        if (validateMobileNumber()) {
                            imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                            // Asks the user to confirm the typed number before any code is
                            // requested. Confirming shows the check icon and requests the code;
                            // choosing edit does nothing and leaves the field for correction.
                            showMessageDialog(this@WelcomeActivity,
                                "",
                                "${this@WelcomeActivity.getString(R.string.mobile_is_right_question_p1)} $s ${this@WelcomeActivity.getString(R.string.mobile_is_right_question_p2)}",
                                this@WelcomeActivity.getString(R.string.confirm),
                                this@WelcomeActivity.getString(R.string.edit),
                                {
                                    ivCheckPhoneNumber.visibility = View.VISIBLE
                                    this@WelcomeActivity.requestCodeMsg()
                                },
                                {}
                            )
                        } else {
                            // An 11-character text that fails validation, such as one not starting
                            // with "09", shows the clear icon. validateMobileNumber has already
                            // shown its error dialog by then.
                            ivWrongPhoneNumber.visibility = View.VISIBLE
                            ivCheckPhoneNumber.visibility = View.GONE
                        }

                    } else {
                        // Any length other than 11 hides both icons, so they only ever describe a
                        // complete number.
                        ivWrongPhoneNumber.visibility = View.GONE
                        ivCheckPhoneNumber.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

            })

            // Only builds whose package name passes this check show and require the birth date.
            // The Persian picker is limited to the years 1300 to 1400 and reports back through
            // onDateSelected.
            if (packageName.contains("PainAndGain")) {
                llBirthDateCnt.visibility = View.VISIBLE
                llBirthDateCnt.setOnClickListener {
                    PersianDatePickerDialog(this@WelcomeActivity).setInitDate(calendar, true)
                        .setTodayButtonVisible(true).setShowInBottomSheet(true)
                        .setMinYear(1300).setMaxYear(1400).setListener(this@WelcomeActivity)
                        .show()
                }
            }

            // Leaves the register form. The countdown stops, every Google account field is cleared
            // so the next attempt is a phone login, and the first panel returns with the logo
            // shown again.
            tvRegisterEditMobileNumber.setOnClickListener {
                destroyTimer()
                viewModel.gmail = null
                viewModel.gFirstName = null
                viewModel.gLastName = null
                viewModel.gDisplayName = null
                viewModel.gToken = null
                viewModel.gmailProfileImageUrl = null
                viewModel.isMessageReceived().postValue(false)
                rlRegister.animate().alpha(0f).setDuration(500).withEndAction {
                    // The register form uses ADJUST_PAN; the phone panel goes back to
                    // ADJUST_RESIZE.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

                    etCode.text?.clear()
                    codeFieldsClear()
                    rlRegister.visibility = View.GONE
                    rlLoginInnerFirst.animate().alpha(1f).setDuration(500).withStartAction {
                        showIcon()
                        rlLoginInnerFirst.visibility = View.VISIBLE
                        flLoginContinue.visibility = View.VISIBLE
                        btnLoginContinue.visibility = View.VISIBLE
                        btnLoginContinue.alpha = 1f
                        btnLoginContinue.isClickable = true
                        pbSmsWaiting.visibility = View.GONE
                        setStyles()
                    }
                }
            }

            // Leaves the code step for the number panel. It clears the code and its boxes and
            // resets the received flag, so a late SMS does not fill the next attempt.
            tvEditMobileNumber.setOnClickListener {
                destroyTimer()
                viewModel.isMessageReceived().postValue(false)
                rlLoginInnerSec.animate().alpha(0f).setDuration(500).withEndAction {
                    etCode.text?.clear()
                    codeFieldsClear()
                    rlLoginInnerSec.visibility = View.GONE
                    rlLoginInnerFirst.animate().alpha(1f).setDuration(500).withStartAction {
                        rlLoginInnerFirst.visibility = View.VISIBLE
                        flLoginContinue.visibility = View.VISIBLE
                        btnLoginContinue.visibility = View.VISIBLE
                        btnLoginContinue.alpha = 1f
                        btnLoginContinue.isClickable = true
                        pbSmsWaiting.visibility = View.GONE
                        setStyles()
                    }
                }
            }

            // Skipping cancels the image download and goes to the intro, or straight to
            // completeLogin when there is no intro.
            btnSkipToApp.setOnClickListener {
                downloadImgZipReq?.cancel()
                startIntro()
            }

            btnSkipToApp.setOnClickListener {
                downloadImgZipReq?.cancel()
                startIntro()
            }

            // Manual continue. validateMobileNumber shows its own error dialog when it rejects the
            // number.
            btnLoginContinue.setOnClickListener {
                if (validateMobileNumber()) {
                    imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)

                    requestCodeMsg()
                }
            }

            // The edit link is locked first so the user cannot leave while registering. With an
            // inline profile form (profileShowType 1), the form values are read from
            // FormMakerFragment, and an empty map stops registration.
            btnRegisterContinue.setOnClickListener {
                tvRegisterEditMobileNumber.isClickable = false
                var canGo = true
                if (profileAdditional != null && profileAdditionalFormData != null
                    && profileAdditional!!.profileShowType == 1
                ) {
                    profileAdditionalMapData = FormMakerFragment.getMapValues()
                    canGo = FormMakerFragment.getMapValues().isNotEmpty()
                }
                if (canGo) {
                    imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)
                    registerValidate()
                }
            }

            // Submits only when all six boxes are filled. Name and family are the values
            // registerValidate stored, or empty strings when the user never registered. The
            // birth-date part is null when no date was stored.
            btnLoginSubmitCode.setOnClickListener {
                (imm).hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)

                if (codeIsThere()) {
                    viewModel.confirmLoginCode(
                        code = RequestBody.create(
                            MediaType.parse("text/plain"),
                            etCode.text?.toString()?.trim()!!
                        ),
                        name = RequestBody.create(
                            MediaType.parse("text/plain"),
                            MSharePk.getString(this@WelcomeActivity, NAME, "")!!
                        ),
                        family = RequestBody.create(
                            MediaType.parse("text/plain"),
                            MSharePk.getString(this@WelcomeActivity, FAMILY, "")!!
                        ),
                        birthDate = MSharePk.getString(this@WelcomeActivity, BIRTH_DATE, "")
                            .let {
                                if (it.isNullOrEmpty()) null else
                                    RequestBody.create(MediaType.parse("text/plain"), it)
                            },
                    )
                }
            }

            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The six boxes mirror the hidden code field. For example, "12" fills boxes
                    // 1–2 and blanks 3–6. Lengths above 6 leave the boxes unchanged.
                    val boxes = listOf(tvCode1, tvCode2, tvCode3, tvCode4, tvCode5, tvCode6)
                    if (s != null && s.length <= boxes.size)
                        boxes.forEachIndexed { i, box -> box.text = if (i < s.length) s[i].toString() else "" }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // Tapping the code boxes clears any red error state and opens the keyboard on the
            // hidden code field that feeds them.
            llCodeView.setOnClickListener {
                setCodeNormal()
                etCode.requestFocus()
                (this@WelcomeActivity
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInputFromWindow(
                    binding.etCode.applicationWindowToken,
                    InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            }
        }
    }

    /**
     * Runs at most once, because the client is checked first; it is called when the settings'
     * extra data enables Gmail login. The status observer is registered before the client exists.
     * The client then signs out at once, so a sign-out status already exists when the user taps
     * the button.
     */
    private fun initGoogleSignInClient() {
        if (::mGoogleSignInClient.isInitialized) return
        binding.cvBtnGoogleLogin.visibility = View.VISIBLE
        observeGoogleSingInStatus()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignOut()
        observeGoogleSignOut()
        prepareSignInButton()
    }

    /**
     * Skipped while a sign-out is running. The result is only written as a status:
     * observeGoogleSignOut turns a success into a sign-in only after the button was pressed. A
     * failed sign-out is recorded as a server error, and no sign-in follows.
     */
    fun googleSignOut() {
        if (viewModel.googleSignOutCompleted.value !is Resource.Loading) {
            viewModel.setGoogleSignOutStatus(Resource.Loading())
            mGoogleSignInClient.signOut().addOnCompleteListener {
                if (!it.isSuccessful) {
                    viewModel.setGoogleSignOutStatus(
                        Resource.Error(
                            "",
                            null,
                            ErrorType.SERVER_ERROR
                        )
                    )
                } else
                    viewModel.setGoogleSignOutStatus(Resource.Success())

            }
        }
    }

    /**
     * Without a connection, a tap only shows a warning toast. Otherwise it marks the press and
     * signs out; if a sign-out is already running, its success starts the sign-in instead.
     */
    fun prepareSignInButton() {
        binding.run {
            llLoginGoogle.setOnClickListener {
                // The connection is checked before anything else, so an offline tap leaves the
                // sign-out status untouched.
                if (viewModel.hasInternetConnection()) {
                    viewModel.signInButtonIsPressed = true
                    if (viewModel.googleSignOutCompleted.value !is Resource.Loading)
                        googleSignOut()
                } else {
                    CustomToastBuilder.Builder()
                        .setParentView(clContainerLogin)
                        .setToastState(CustomToastBuilder.ToastState.WARNING)
                        .setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.white))
                        .setIconCustomTint(R.color.white)
                        .setText(getString(R.string.network_error))
                        .show(this@WelcomeActivity)
                }
            }
        }
    }


    /**
     * Each successful sign-out after a button press opens the account picker, so every Google
     * login starts from a signed-out client.
     */
    fun observeGoogleSignOut() {
        viewModel.googleSignOutCompleted.observe(this) {
            if (it is Resource.Success && viewModel.signInButtonIsPressed)
                googleSignIn()

        }
    }

    /**
     * The Loading status makes the status observer hide the button and show progress until
     * onActivityResult restores the button.
     */
    fun googleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        viewModel.setGoogleSignInStatus(Resource.Loading())
        startActivityForResult(signInIntent, RC_SIGN_IN)

    }

    /**
     * Restores the Google button first. A successful result hands the account task to the view
     * model, which reports back through googleSingInStatus. A failed or cancelled result sets an
     * error status and shows a connection toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        binding.apply {
            llLoginGoogle.visibility = View.VISIBLE
            pbGoogleLoginWaiting.visibility = View.GONE
        }
        if (result?.isSuccess == true) {
            // getSignedInAccountFromIntent wraps the same result intent in a Task for the view
            // model.
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            viewModel.handleSignInResult(task)

        } else {
            viewModel.setGoogleSignInStatus(Resource.Error(message = "", errorType = ErrorType.SERVER_ERROR))
            CustomToastBuilder.Builder()
                .setParentView(binding.clContainerLogin)
                .setToastState(CustomToastBuilder.ToastState.WARNING)
                .setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.white))
                .setIconCustomTint(R.color.white)
                .setText(getString(R.string.connection_error))
                .show(this@WelcomeActivity)
        }

    }

    /**
     * Loading hides the Google button and blocks the phone continue button, so both kinds of login
     * cannot run at once. Success copies the account into the view model and starts the Gmail
     * login. Error only restores the buttons.
     */
    private fun observeGoogleSingInStatus() {
        binding.apply {
            viewModel.googleSingInStatus.observe(this@WelcomeActivity) { signInStatus ->
                when (signInStatus) {
                    is Resource.Loading -> {
                        run {
                            llLoginGoogle.visibility = View.GONE
                            pbGoogleLoginWaiting.visibility = View.VISIBLE
                            btnLoginContinue.isClickable = false
                        }
                    }
                    is Resource.Success -> {
                        run {
                            llLoginGoogle.visibility = View.VISIBLE
                            pbGoogleLoginWaiting.visibility = View.GONE
                            btnLoginContinue.isClickable = true

                            val acct: GoogleSignInAccount? = signInStatus.data
                            acct?.let {
                                viewModel.gmail = acct.email
                                viewModel.gFirstName = acct.givenName
                                viewModel.gLastName = acct.familyName
                                viewModel.gDisplayName = acct.displayName
                                viewModel.gToken = acct.idToken

                                // For Gmail logins the email address takes the place of the mobile
                                // number, both in AppSchema and in the stored "mobileNumber". An
                                // account without an email stores an empty string.
                                AppSchema.instance.mobile = acct.email ?: ""
                                MSharePk.putString(
                                    this@WelcomeActivity,
                                    "mobileNumber",
                                    acct.email ?: ""
                                )

                                gmailLoginUser()

                            }
                        }
                    }
                    is Resource.Error -> {
                        run {
                            llLoginGoogle.visibility = View.VISIBLE
                            pbGoogleLoginWaiting.visibility = View.GONE
                            btnLoginContinue.isClickable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides whether a lock screen comes before the splash. No stored value, an empty value, data
     * that fails to parse, or an unlocked state all go straight to checkSplashAndPlay. An Instant
     * lock shows the bottom sheet at once; the other lock types compare the last exit time with
     * the type's value.
     */
    private fun observeAthentiationStatus() {
        viewModel.authenticationStatus.observe(this) {
            it?.let {
                if (!it.valueData.isNullOrEmpty()) {
                    try {
                        val authenticateData =
                            Gson().fromJson(
                                it.valueData,
                                AuthenticationLockData::class.java
                            )
                        authenticateData?.let { data ->
                            if (data.isLocked) {
                                if (data.lockedTimeType == LockedTimeType.Instant) {
                                    AuthenticationBottomFragment(
                                        data,
                                        this@WelcomeActivity
                                    )
                                        .show(
                                            supportFragmentManager,
                                            ""
                                        )

                                } else {

                                    // The last exit time is fetched and then observed.
                                    // lockedTimeType.value serves as the allowed gap in
                                    // milliseconds.
                                    viewModel.fetchLastExitTime()
                                    observeLastExitTime(
                                        data.lockedTimeType.value,
                                        data
                                    )
                                }
                            } else
                                checkSplashAndPlay()
                        } ?: kotlin.run {
                            checkSplashAndPlay()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        checkSplashAndPlay()
                    }

                } else
                    checkSplashAndPlay()
            } ?: kotlin.run {
                checkSplashAndPlay()
            }

        }
    }

    /**
     * Without a usable splash resource, the container fades in over 300 ms and checkSplashType
     * takes its no-video path. With one, the time the splash was last shown decides whether it
     * plays again.
     */
    private fun checkSplashAndPlay() {
        videoId = resources.getIdentifier("splash", "raw", packageName)
        // A missing splash resource has id 0 and cannot be opened
        if (videoId != 0 && resources.openRawResourceFd(videoId).use { it.declaredLength } > 0) {
            videoId.let {
                if (it != 0) {
                    viewModel.getSplashEvent(AppEvents(0, eventName = "APP_EVENT_SHOW_SPLASH"))
                    viewModel.splashAppEvent.observe(this@WelcomeActivity) {
                        it?.let {
                            // Same pattern that playSplash writes, so the stored times parse back.
                            val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                            val d =
                                dtf.parse(it.eventData)
                            d?.let {
                                try {
                                    // Joda's Interval throws when its start is after its end, so a
                                    // stored time in the future lands in the catch and the splash
                                    // plays. Example: shown at 10:00 and now 10:30 gives 1,800,000
                                    // ms, below 3,600,000, so the splash is skipped.
                                    val intervalTime =
                                        Interval(
                                            it.time,
                                            Calendar.getInstance().timeInMillis
                                        ).toDurationMillis()
                                    if (intervalTime < 3600000) {
                                        // Splash was shown within the last hour, so skip it
                                        MApp.applicationContext().getGlobalSync()

                                        videoComplete = true
                                        checkSplashType()
                                    } else
                                        playSplash()

                                } catch (e: Exception) {
                                    playSplash()
                                }

                            } ?: kotlin.run {
                                playSplash()
                            }
                        } ?: kotlin.run {
                            playSplash()

                        }

                    }

                }

            }
        } else {
            // No splash video: the container is shown, and checkSplashType runs its timed no-video
            // path.
            binding.llContainer.animate().alpha(1.0F).setDuration(300).withStartAction {
                binding.run {
                    llContainer.visibility = View.VISIBLE
                    flSplash.visibility = View.GONE
                    checkSplashType()
                }
            }
        }

    }

    /**
     * The show time is recorded before playback, so a restart within an hour skips the video. The
     * video plays from its raw resource URI. FLAG_SECURE is set once the video is prepared and
     * cleared at completion, and completion sets videoComplete and calls checkSplashType.
     */
    private fun playSplash() {
        binding.flSplash.animate().alpha(1.0F).run {
            setDuration(100)
            withStartAction { }
            withEndAction {
                binding.run {
                    viewModel.setSplashEvent(
                        AppEvents(
                            0,
                            eventName = "APP_EVENT_SHOW_SPLASH",
                            eventData = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                Date()
                            )
                        )
                    )
                    flSplash.visibility = View.VISIBLE
                    llContainer.visibility = View.GONE
                    val uri = "android.resource://" + packageName + "/" + videoId
                    binding.splashVideo.setVideoURI(Uri.parse(uri))
                    binding.splashVideo.start()
                    binding.splashVideo.setOnPreparedListener {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    }
                    binding.splashVideo.setOnCompletionListener {
                        videoComplete = true
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        checkSplashType()
                    }
                }

            }
        }

    }

    /**
     * Outlines the continue, submit-code, skip and register buttons and the phone field with the
     * theme colour. A single GradientDrawable with a 2 dp stroke and 70 dp corners is set on
     * several views, so those views share its state.
     */
    internal fun setStyles() {
        binding.run {
            barColor?.let {
                if (!it.isNullOrEmpty() && !it.contains("trans") && it.startsWith("#")) {
                    val strokeDrawable = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = dip2px(this@WelcomeActivity, 70f).toFloat()
                        setStroke(dip2px(this@WelcomeActivity, 2f), Color.parseColor(it))
                        setColor(Color.TRANSPARENT)
                    }
                    flLoginContinue.background = strokeDrawable
                    btnLoginContinue.setTextColor(Color.parseColor(it))

                    flBtnLoginSubmitCode.background = strokeDrawable
                    btnLoginSubmitCode.setTextColor(Color.parseColor(it))


                    btnRegisterContinue.setTextColor(Color.parseColor(it))

                    btnSkipToApp.setTextColor(Color.parseColor(it))
                    btnSkipToApp.background = strokeDrawable

                    btnSkipToApp.setTextColor(Color.parseColor(it))
                    btnSkipToApp.background = strokeDrawable

                    llRegisterContinue.background = strokeDrawable

                    clEtPhoneInput.setStrokeColor(Color.parseColor(it))
                }
            }
        }


    }

    /**
     * Confirms the current code the way the submit button does, after hiding the keyboard and
     * restyling. The code is read from the hidden field; name, family and birth date come from
     * stored preferences.
     */
    internal fun setAutomaticCodeSend() {
        binding.run {
            imm.hideSoftInputFromWindow(
                binding.clContainerLogin.windowToken,
                0
            )

            setStyles()
            if (codeIsThere()) {
                viewModel.confirmLoginCode(
                    RequestBody.create(
                        MediaType.parse("text/plain"),
                        binding.etCode.text?.toString()?.trim()!!),
                    RequestBody.create(
                        MediaType.parse("text/plain"),
                        MSharePk.getString(this@WelcomeActivity, NAME, "")!!
                    ),
                    RequestBody.create(
                        MediaType.parse("text/plain"),
                        MSharePk.getString(this@WelcomeActivity, FAMILY, "")!!
                    ),
                    BIRTH_DATE.let {
                        val birthDate = MSharePk.getString(
                            this@WelcomeActivity, it, ""
                        )
                        if (birthDate.isNullOrEmpty()) null
                        else RequestBody.create(
                            MediaType.parse("text/plain"), birthDate
                        )
                    }
                )

                setStyles()
            }
        }
    }

    /**
     * Two setting sources lead to the same next step: the one-shot setting result and the live
     * settings stream. Each non-null result either fetches the profile form or loads login info.
     */
    private fun observeSetting() {
        viewModel.setting.observe(this, { onSettingResult(it) })

        viewModel.getLiveSettings().observe(this) { onLiveSettingResult(it) }
    }

    /**
     * Besides choosing the next step, this enables Google sign-in when the settings' extra data
     * has gmailLogin set. With a profile form id other than "0", the form is fetched first, and
     * observeProfileAdditional calls loadLoginInfo afterwards.
     */
    private fun onSettingResult(settings: Settings?) {
        if (settings != null) {
            if (!settings.extraData.isNullOrEmpty()) {
                MApp.appUtils().validateJson(settings.extraData ?: "", SettingsExtraData::class.java)?.let {
                    if (it.gmailLogin) initGoogleSignInClient()
                }
            }
            barColor = settings.barColor
            if (profileAdditional != null && profileAdditional!!.profileFormId != "0") {
                getViewModel().getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
            } else {
                getViewModel().loadLoginInfo()
            }
        } else if (apiFail) {
            mHandler.removeCallbacks(settingFailureRunnable)
            mHandler.postDelayed(settingFailureRunnable, 1000)
        }
    }

    /**
     * Same as onSettingResult without the Google check. Every emission of the live settings runs
     * the chain again.
     */
    private fun onLiveSettingResult(settings: Settings?) {
        if (settings != null) {
            barColor = settings.barColor
            if (profileAdditional != null && profileAdditional!!.profileFormId != "0") {
                getViewModel().getProfileAdditionalForm(profileAdditional!!.profileFormId!!.toInt())
            } else {
                getViewModel().loadLoginInfo()
            }
        } else if (apiFail) {
            mHandler.removeCallbacks(settingFailureRunnable)
            mHandler.postDelayed(settingFailureRunnable, 1000)
        }
    }

    /**
     * Success stores the form structure under PROFILE_ADDITIONAL_STRUCTURE and goes on to
     * loadLoginInfo even when the data is null. Error offers a retry after 1000 ms.
     */
    private fun observeProfileAdditional() {
        getViewModel().additionalProfileFormData.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    val result = response.data
                    if (result != null) {
                        profileAdditionalFormData = result.formMakerData
                        val data = KeyValueData().apply {
                            keyData = KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value
                            valueData = Gson().toJson(result.formMakerData)
                        }
                        getViewModel().upsertKeyValueData(data)
                    }
                    getViewModel().loadLoginInfo()
                }

                is Resource.Loading -> {
                }

                is Resource.Error -> {
                    mHandler.removeCallbacks(additionalProfileFailureRunnable)
                    mHandler.postDelayed(additionalProfileFailureRunnable, 1000)
                }

                else -> {}
            }
        }
    }

    /**
     * An error and a JSON null body both set apiFail and fall back to the stored settings. Any
     * other body is parsed by getGlobalSyncData, which ends by reloading the settings.
     */
    private fun observeGlobalSync() {
        getViewModel().globalSync.observe(this) { response ->
            when (response) {
                is Resource.Success -> {
                    apiFail = false
                    val result = response.data
                    result?.jsonData?.apply {
                        // A body that is JSON null counts as a failed sync.
                        if (this is JsonNull) {
                            apiFail = true
                            getViewModel().loadSetting()
                        } else
                            getGlobalSyncData(this)
                    }
                }

                is Resource.Loading -> {}

                is Resource.Error -> {
                    apiFail = true
                    getViewModel().loadSetting()
                }

                else -> {}
            }
        }
    }

    /**
     * Writes the whole sync payload into local state in this order: suspension, update, remaining,
     * profile, settings, db version, menus, templates, rows and childes. The keys update,
     * remaining, pic, fname, lname, score, appuserId, deviceId, setting, updateTips and menus are
     * read without has() checks, so the payload must contain them. template, rows, childes,
     * forceLocal and isSuspended are optional.
     */
    private fun getGlobalSyncData(data: JsonElement) {
        val globalSyncData = Gson().fromJson(data, JsonObject::class.java)

        // A suspended account opens SuspensionActivity with the suspend message, or an empty one,
        // and finishes. The rest of this method still runs before the activity goes away.
        if (globalSyncData.has("isSuspended")) {
            var message: String
            if (globalSyncData.has("suspendMessage")) {
                message = globalSyncData["suspendMessage"].asString
            } else {
                message = ""
            }
            isSuspended = globalSyncData["isSuspended"].asBoolean
            if (isSuspended) {
                val intent = Intent(this, SuspensionActivity::class.java)
                intent.putExtra("suspendMessage", message)
                startActivity(intent)
                finish()
            }
        }

        // The update is stored only when its versionCode is above the installed one.
        val appUpdate = Gson().fromJson(globalSyncData["update"], Update::class.java)
        if (appUpdate.versionCode > versionCode)
            AppSchema.instance.setAppUpdate(appUpdate)

        // The remaining value is stored under REMAIN for other screens to read.
        val remaining = globalSyncData["remaining"].asLong
        MSharePk.putLong(MApp.applicationContext(), REMAIN, remaining)

        val picPath = MApp.appUtils().setAvatarPicUrl(globalSyncData["pic"].asString)
        // The score arrives as a string and is converted with toInt().
        profile = Profile(
            globalSyncData["fname"].asString,
            globalSyncData["lname"].asString,
            picPath,
            globalSyncData["score"].asString.toInt(),
            "0",
            globalSyncData["appuserId"].asInt,
            globalSyncData["deviceId"].asInt
        )

        profile?.let {
            // The profile goes both to the in-memory AppSchema and to the database.
            AppSchema.instance.setUserProfile(it)
            getViewModel().insertAndUpdate(it)
        }

        // The profile additional info is stored as raw JSON, and its stored form record id is
        // reset to "0" until a login sets a real one.
        val settings = Gson().fromJson(globalSyncData["setting"].toString(), Settings::class.java)
        if (!settings.profileAdditional.isNullOrEmpty()) {
            // The JSON string inside settings is parsed a second time into ProfileAdditional,
            // which the form handling below reads.
            profileAdditional = Gson().fromJson(settings.profileAdditional!!, ProfileAdditional::class.java)

            getViewModel().upsertKeyValueData(KeyValueData().apply {
                keyData = KeyValueTable.PROFILE_ADDITIONAL_INFO.value
                valueData = settings.profileAdditional!!
            })

            getViewModel().upsertKeyValueData(
                KeyValueData(
                    keyData = KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value,
                    valueData = "0"
                )
            )
        }
        // Default extra settings when the server sends none
        if (settings.extraData.isNullOrEmpty()) {
            settings.extraData =
                "{\"yearEl\":\"year\",\"monthEl\":\"month\",\"dayEl\":\"day\",\"hoursEl\":\"hours\",\"minutesEl\":\"minutes\",\"secondsEl\":\"seconds\",\"millisEl\":\"millis\",\"worldClockApi\":\"https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_ID\",\"plusView\":0,\"plusLike\":0,\"voiceCall\":false,\"videoCall\":false,\"payWallet\":false,\"payBank\":false,\"payQrCode\":false,\"gmailLogin\":false,\"securitySetting\":false,\"chatModule\":false}"
        } else {
            // Server-provided extra data can enable Google sign-in here as well as in
            // onSettingResult.
            MApp.appUtils().validateJson(settings.extraData ?: "", SettingsExtraData::class.java)?.let {
                if (it.gmailLogin) initGoogleSignInClient()
            }
        }
        // An empty coin name falls back to the localized score string.
        if (settings.coinName.isNullOrEmpty()) settings.coinName = getString(R.string.score)

        // Replacing and reloading the settings triggers the setting observer, which goes on to the
        // profile form or to login info.
        getViewModel().deleteAndInsertSettings(settings)
        getViewModel().loadSetting()

        AppSchema.instance.dbVersion = globalSyncData["updateTips"].asString

        // The menus array replaces the drawers as a whole.
        val drawerListObject = Gson().fromJson(globalSyncData["menus"].toString(), Array<Drawer>::class.java)
        val drawers = drawerListObject.toList()
        getViewModel().deleteAndInsertDrawers(drawers)

        // A missing template or rows key gives an empty list, and the delete-and-update still
        // runs, so the old rows are cleared. Childes are replaced only when their key is present.
        var templates: List<Template> = listOf()
        if (globalSyncData.has("template")) {
            val templatesArray =
                Gson().fromJson(globalSyncData["template"].asJsonArray, Array<Template>::class.java)
            templates = templatesArray.toList()
        }

        if (globalSyncData.has("forceLocal"))
            forceLocal = globalSyncData["forceLocal"].asBoolean

        getViewModel().deleteAndUpdateTemplates(templates)

        var templateRows: List<TemplateRows> = listOf()
        if (globalSyncData.has("rows")) {
            val templateRowsArray = Gson().fromJson(
                globalSyncData["rows"].asJsonArray,
                Array<TemplateRows>::class.java
            )
            templateRows = templateRowsArray.toList()
        }

        getViewModel().deleteAndUpdateTemplateRows(templateRows)

        val templateChildes: MutableList<TemplateChildes> = arrayListOf()
        if (globalSyncData.has("childes")) {
            val templateChildesArray = Gson().fromJson(
                globalSyncData["childes"].asJsonArray,
                Array<TemplateChildes>::class.java
            )
            templateChildes.addAll(templateChildesArray.toList())

            getViewModel().deleteAndUpdateTemplateChildes(templateChildes)
        }
    }

    /**
     * A missing splash resource gives id 0, and the screen then takes the path without a splash
     * video.
     */
    private fun checkSplashType() {
        try {
            videoId = resources.getIdentifier("splash", "raw", packageName)
            if (videoId != 0 && resources.openRawResourceFd(videoId).use { it.declaredLength } > 0) {
                // checkSplashType is called both when login info arrives and when the video
                // finishes. In the video case only the later of the two calls passes this check,
                // once apiSuccess and videoComplete are both set.
                if (videoId != 0 && apiSuccess && videoComplete)
                    if (isLogin) {
                        startMain()
                    } else {
                        // Not logged in: the splash fades out over 500 ms, the container fades in
                        // and playback stops, and after another 500 ms the welcome transition
                        // starts.
                        binding.flSplash.visibility = View.VISIBLE
                        binding.flSplash.animate().alpha(0F).setDuration(500).withEndAction {
                            binding.llContainer.animate().alpha(1F).setDuration(500)
                                .withStartAction {
                                    binding.flSplash.visibility = View.GONE
                                    binding.llContainer.visibility = View.VISIBLE
                                    binding.splashVideo.stopPlayback()
                                }.withEndAction {
                                    splashDuration = 500
                                    Handler().postDelayed({
                                        binding.llContainer.setTransition(R.id.main_welcome_motion)
                                        binding.llContainer.setTransitionListener(
                                            mainMotionTransitionListener
                                        )
                                        binding.llContainer.transitionToEnd()
                                    }, splashDuration.toLong())
                                }
                        }
                    }
            } else {
                // No video: a logged-in user waits 1500 ms, the container fades out over 1000 ms
                // and MainActivity starts, about 2.5 s in all. Otherwise the welcome transition
                // starts after 2000 ms.
                binding.llContainer.visibility = View.VISIBLE
                if (isLogin) {
                    splashDuration = 1500
                    Handler().postDelayed({
                        binding.llContainer.animate().alpha(0F).setDuration(1000)
                            .withEndAction {
                                startMain()
                            }
                    }, splashDuration.toLong())
                } else {
                    binding.splashVideo.visibility = View.GONE
                    splashDuration = 2000
                    Handler().postDelayed({
                        binding.llContainer.setTransition(R.id.main_welcome_motion)
                        binding.llContainer.setTransitionListener(mainMotionTransitionListener)
                        binding.llContainer.transitionToEnd()
                    }, splashDuration.toLong())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any emission means the local data is ready, so apiSuccess is set. A stored login leads, the
     * first time only, to the authentication lock check. No login restarts the splash path unless
     * the video already finished.
     */
    private fun observeLoginInfo() {
        getViewModel().loginInfo.observe(this) {
            setStyles()
            apiSuccess = true
            if (it != null) {
                isLogin = true
                if (!once) {
                    // loadAuthenticationStatus feeds observeAthentiationStatus, which ends in the
                    // splash path and, for a logged-in user, MainActivity.
                    getViewModel().loadAuthenticationStatus()
                    once = true
                }
            } else {
                isLogin = false
                if (!videoComplete)
                    checkSplashAndPlay()
            }
        }
    }

    /**
     * Clears the six display boxes; callers clear the hidden etCode as well.
     */
    private fun codeFieldsClear() {
        binding.tvCode1.setText("")
        binding.tvCode2.setText("")
        binding.tvCode3.setText("")
        binding.tvCode4.setText("")
        binding.tvCode5.setText("")
        binding.tvCode6.setText("")
    }

    // DATA SYNC
    private fun getSyncData(dataToGo: JsonObject) {
        try {
            fileName = dataToGo["fileName"].asString
            val folder = dataToGo["folder"].asString
            var accessId = 0
            if (dataToGo.has("accessId")) {
                accessId = dataToGo["accessId"].toString().toInt()
            }
            var accessGroups: List<AccessGroups> = arrayListOf()
            if (dataToGo.has("access")){
                 accessGroups = Gson().fromJson(dataToGo["access"].asJsonArray, Array<AccessGroups>::class.java).toList()
            }
            // GlobalScope is not bound to the activity, so parsing goes on even when the screen
            // finishes.
            GlobalScope.launch(Dispatchers.Main) {
                try {
                    MApp.dataParser.parseSyncData(dataToGo, accessId, accessGroups)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            Log.d("fileName", fileName)
            Log.d("folder", folder)
            // The data and image archives download at the same time. The image download checks
            // zipDownloadCompleted only to decide whether to show its progress.
            getZip(fileName, folder)
            getImageZip(fileName, folder)
        } catch (e: Exception) {
            e.printStackTrace()
            if (binding.rlLoginInnerSec.visibility == View.VISIBLE) {
                binding.tvDataSyncState.text = "خطا در دریافت داده"
            }
            if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE) {
                binding.tvDataSync.text = "خطا در دریافت داده"
            }
            viewModel.getSyncData()
        }
    }

    /**
     * Retry action for the sync server-error dialog. It is a class implementing () -> Unit so it
     * can be passed where showMessage takes a function, and it requests sync data again.
     */
    private class SyncErrorRetryAction(
        private val activity: WelcomeActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.getSyncData()
        }
    }

    /**
     * Same retry action, used by the network-error dialog.
     */
    private class SyncNetworkRetryAction(
        private val activity: WelcomeActivity
    ) : () -> Unit {
        override fun invoke() {
            activity.viewModel.getSyncData()
        }
    }

    /**
     * No-op dismiss action for the server-error dialog.
     */
    private object SyncErrorDismissAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * Dialog for a sync server error. Its retry keeps the screen and repeats only the sync request
     * instead of recreating the activity.
     */
    private val syncServerErrorRunnable = Runnable {
        showMessage(
            this@WelcomeActivity,
            null,
            "دریافت اطلاعات با مشکل مواجه شده است.",
            getString(R.string.try_again),
            null,
            SyncErrorRetryAction(this@WelcomeActivity),
            SyncErrorDismissAction
        )
    }

    /**
     * Dialog for a sync network error. No dismiss action is passed.
     */
    private val syncNetworkErrorRunnable = Runnable {
        showMessage(
            this@WelcomeActivity,
            null,
            getString(R.string.internet_error),
            getString(R.string.try_again),
            null,
            SyncNetworkRetryAction(this@WelcomeActivity)
        )
    }

    /**
     * On a phone login, success hides the submit-code controls and fades in the sync status text,
     * then parses the data. When gmail is set, those controls are left alone. Server and network
     * errors post their dialog after 1000 ms, and other error types are ignored.
     */
    private fun observeSyncDataRes() {
        viewModel.sync.observe(this) { resource ->
            when (resource) {
                is Resource.Success -> {
                    if (viewModel.gmail == null)
                        binding.flBtnLoginSubmitCode.animate().alpha(0f).apply {
                            duration = 100
                            withEndAction {
                                binding.flBtnLoginSubmitCode.visibility = View.GONE
                            }
                        }
                    // A success without jsonData does nothing further.
                    resource.data?.jsonData?.let {
                        if (viewModel.gmail == null)
                            binding.btnLoginSubmitCode.animate().alpha(0f).apply {
                                duration = 500
                                withStartAction {
                                    binding.btnLoginSubmitCode.isClickable = false
                                }
                                withEndAction {
                                    binding.btnLoginSubmitCode.visibility = View.GONE

                                    binding.tvDataSyncState.animate().alpha(1f).apply {
                                        duration = 500
                                        withStartAction {
                                            binding.tvDataSyncState.visibility = View.VISIBLE
                                        }
                                    }

                                }
                            }
                        getSyncData(it)
                    }
                }

                is Resource.Loading -> {}

                is Resource.Error -> {
                    when (resource.errorType) {
                        ErrorType.SERVER_ERROR -> {
                            mHandler.removeCallbacks(syncServerErrorRunnable)
                            mHandler.postDelayed(syncServerErrorRunnable, 1000)
                        }

                        ErrorType.NETWORK_ERROR -> {
                            mHandler.removeCallbacks(syncNetworkErrorRunnable)
                            mHandler.postDelayed(syncNetworkErrorRunnable, 1000)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Shared step after code confirmation and Gmail registration. It stores the user id, purchased
     * items, names and profile settings (a default ProfileSettings when absent), turns the code
     * green and locks editing. It then picks the next request: send the filled form, fetch stored
     * form values, or go to sync data.
     */
    private fun checkIntroAndProfileAdditionalAndGetSyncData(loginCodeResponse: Resource<LoginCodeResponse>) {
        binding.tvSmsResendWaiting.visibility = View.GONE
        // appUserId is kept in the view model for the profile update and the form send.
        viewModel.appUserId = loginCodeResponse.data?.userId
        val fName = loginCodeResponse.data?.fName
        val lName = loginCodeResponse.data?.lName
        profileAdditionalId = loginCodeResponse.data?.profileAdditionalId ?: 0
        loginCodeResponse.data?.successInvoiceList?.forEach {
            viewModel.insertBuyTileToDB(it)
        }
        val id = viewModel.appUserId
        if (id != null) {
            // The form's profile element gets the user id only when the form map already holds
            // that key and a real form id exists.
            if (profileAdditional != null && profileAdditionalMapData.containsKey(
                    profileAdditional!!.profileElId
                )
            ) {
                if (profileAdditional!!.profileFormId != "0") {
                    profileAdditionalMapData[profileAdditional!!.profileElId] =
                        viewModel.appUserId.toString()
                }
            }
            viewModel.updateProfile(id)
        }
        viewModel.updateProfileInfo(fName, lName)
        loginCodeResponse.data?.profileSettings?.let { ps -> viewModel.insertProfileSettings(ps) }
            ?: run {
                viewModel.insertProfileSettings(ProfileSettings())
            }
        setSuccessCode()
        // Editing is locked so a confirmed code cannot be changed during sync.
        binding.llCodeView.isClickable = false
        binding.tvEditMobileNumber.isClickable = false

        // Builds that pass this package check store a profile with the birth date from the
        // response's desc JSON, quotes stripped, or a profile without it. desc must be non-null
        // here.
        if (packageName.contains("PainAndGain")) {
            if (loginCodeResponse.data?.desc!!.isNotEmpty()) {
                val json =
                    viewModel.validateJson(loginCodeResponse.data?.desc!!, JsonObject::class.java)
                if (json != null) {
                    if (json.has("birthDate"))
                        painInsertPainProfile(
                            json.get("birthDate").toString().replace("\"", "")
                        )
                    else
                        painInsertPainProfile()
                } else
                    painInsertPainProfile()
            } else
                painInsertPainProfile()
        }

        val introList = loginCodeResponse.data?.intro
        if (profileAdditional != null) {
            if (profileAdditional!!.profileFormId != "0") {
                // Filled form: the values are stored as JSON and sent, and
                // observeSendAdditionalProfileForm continues from there. No values: the record id
                // from the response is stored and its values fetched, and
                // observeGetAdditionalProfileFormValues then requests sync data.
                if (profileAdditionalMapData.isNotEmpty()) {
                    viewModel.upsertKeyValueData(
                        KeyValueData(
                            0,
                            KeyValueTable.PROFILE_ADDITIONAL_DATA.value,
                            ObjectMapper().writeValueAsString(
                                profileAdditionalMapData
                            )
                        )
                    )
                    viewModel.sendProfileAdditionalForm(
                        profileAdditional!!,
                        profileAdditional!!.profileFormId.toInt(),
                        profileAdditionalMapData,
                        viewModel.appUserId
                    )
                } else {
                    viewModel.upsertKeyValueData(
                        KeyValueData(
                            0,
                            KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value,
                            profileAdditionalId.toString()
                        )
                    )
                    viewModel.getProfileAdditionalFormByData(
                        profileAdditional!!.profileFormId.toInt(),
                        profileAdditionalId ?: 0
                    )
                }
            } else {
                viewModel.getSyncData()
            }
        } else {
            viewModel.getSyncData()
        }
        // A non-empty intro list replaces the parser's list, which startIntro checks later.
        if (introList != null && introList.isNotEmpty())
            MApp.dataParser.introList = introList
    }

    /**
     * Every emission first restores the register button and hides its spinner, and Loading then
     * swaps them back. Result "1" fades out the register form for a new user, or the first panel
     * for a known one, and continues like a confirmed code. Any other result shows the server
     * message, or a network error toast.
     */
    private fun observeGmailLoginRegistering() {
        viewModel.gmailLoginRegistering.observe(this) { resource ->
            binding.btnRegisterContinue.visibility = View.VISIBLE
            binding.loadingRegisterSubmit.visibility = View.GONE
            when (resource) {
                is Resource.Loading -> {
                    binding.btnRegisterContinue.visibility = View.GONE
                    binding.loadingRegisterSubmit.visibility = View.VISIBLE
                }

                is Resource.Success -> {
                    binding.btnRegisterContinue.visibility = View.VISIBLE
                    binding.loadingRegisterSubmit.visibility = View.GONE
                    val data = resource.data
                    if (data != null) {
                        if (data.result == "1") {
                            if (!register) {
                                binding.rlRegister.animate().alpha(0f).apply {
                                    duration = 500
                                    withEndAction {
                                        binding.rlRegister.visibility = View.GONE
                                    }
                                }
                            } else {
                                binding.rlLoginInnerFirst.animate().alpha(0f).apply {
                                    duration = 500
                                    withEndAction {
                                        binding.rlLoginInnerFirst.visibility = View.GONE
                                    }
                                }
                            }
                            checkIntroAndProfileAdditionalAndGetSyncData(resource)
                        } else {
                            CustomToastBuilder.Builder()
                                .setParentView(binding.rlRegister)
                                .setToastState(CustomToastBuilder.ToastState.WARNING)
                                .setTextColor(ContextCompat.getColor(this, R.color.white)).setIconCustomTint(R.color.white).setText(resource.message?:getString(R.string.network_error)).show(this@WelcomeActivity)
                        }
                    }
                }

                is Resource.Error -> {
                    CustomToastBuilder.Builder()
                        .setParentView(binding.rlRegister)
                        .setToastState(CustomToastBuilder.ToastState.WARNING)
                        .setTextColor(ContextCompat.getColor(this, R.color.white)).setIconCustomTint(R.color.white).setText(resource.message?:getString(R.string.network_error)).show(this@WelcomeActivity)
                }

                else -> {}
            }
        }
    }

    // Shared so that a pending retry can be removed before a new one is posted
    private val failureRetryHandler = Handler(Looper.getMainLooper())

    // Hides the register form and fades in the Google account row
    private fun hideRegisterAndShowGoogleAccount(activity: WelcomeActivity, binding: ActivityLoginMotionBinding) {
        binding.rlRegister.visibility = View.GONE
        binding.rlGoogleAccountLogin.animate().alpha(1f).setDuration(500)
            .withStartAction {
                binding.rlGoogleAccountLogin.visibility = View.VISIBLE
                MApp.appUtils()
                binding.ivGoogleAccountUserImage.loadImage(
                    activity,
                    activity.viewModel.gmailProfileImageUrl ?: "",
                    null,
                    onLoadFailed = {
                        binding.ivGoogleImageAvatar.visibility = View.GONE
                    })

                binding.tvGoogleAccountName.text = activity.viewModel.gmail
            }
            .withEndAction { }
    }

    // Hides the first login form and fades in the Google account row
    private fun hideLoginFirstAndShowGoogleAccount(activity: WelcomeActivity, binding: ActivityLoginMotionBinding) {
        activity.binding.rlLoginInnerFirst.visibility = View.GONE
        binding.rlGoogleAccountLogin.animate().alpha(1f).setDuration(500)
            .withStartAction {
                binding.rlGoogleAccountLogin.visibility = View.VISIBLE
                MApp.appUtils()
                binding.ivGoogleAccountUserImage.loadImage(
                    activity,
                    activity.viewModel.gmailProfileImageUrl ?: "",
                    null,
                    onLoadFailed = {
                        binding.ivGoogleImageAvatar.visibility = View.GONE
                    })

                binding.tvGoogleAccountName.text = activity.viewModel.gmail
            }
            .withEndAction { }
    }

    /**
     * Loading locks the code boxes and edit link and swaps the submit button for a spinner.
     * Success stops the countdown and moves on to profile and sync. Error unlocks them; a server
     * error turns the boxes red, and other errors show the message after 700 ms, or the network
     * text when the message is null or empty.
     */
    private fun observeCodeConfirmResponse() {
        binding.apply {
            viewModel.apply {
                submitCode.observe(this@WelcomeActivity) {
                    when (it) {
                        is Resource.Loading -> {
                            llCodeView.isClickable = false
                            tvEditMobileNumber.isClickable = false
                            btnLoginSubmitCode.animate().alpha(0f).setDuration(300)
                                .withEndAction {
                                    setStyles()
                                    btnLoginSubmitCode.visibility = View.GONE
                                    loadingCodeSubmit.visibility = View.VISIBLE
                                }
                        }
                        is Resource.Success -> {
                            destroyTimer()
                            checkIntroAndProfileAdditionalAndGetSyncData(it)
                        }
                        is Resource.Error -> {
                            llCodeView.isClickable = true
                            tvEditMobileNumber.isClickable = true
                            btnLoginSubmitCode.animate().alpha(1f).setDuration(300)
                                .withEndAction {
                                    setStyles()
                                    btnLoginSubmitCode.visibility = View.VISIBLE
                                    loadingCodeSubmit.visibility = View.GONE
                                }
                            if (it.errorType == ErrorType.SERVER_ERROR)
                                setCodeError()
                            else
                                Handler(Looper.getMainLooper()).postDelayed({
                                    showMessage(this@WelcomeActivity, null, it.message.takeUnless {message ->
                                        message.isNullOrEmpty()
                                    } ?: getString(R.string.network_error), getString(R.string.yes), null)
                                },700)
                        }
                    }
                }
            }
        }
    }

    /**
     * Success stores the returned record id, which must be non-null whenever data is present, then
     * fetches the form values with record id 0; the values observer then requests sync data.
     * Errors post a retry dialog through failureRetryHandler after 1000 ms.
     */
    private fun observeSendAdditionalProfileForm() {
        viewModel.sendAdditionalProfileFormResponse.observe(this@WelcomeActivity) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it.data != null)
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, it.data.result!!))
                    viewModel.getProfileAdditionalFormByData(Integer.parseInt(profileAdditional!!.profileFormId), 0)
                }
                is Resource.Error -> {
                    failureRetryHandler.removeCallbacks(sendAdditionalProfileFormFailureRunnable)
                    failureRetryHandler.postDelayed(sendAdditionalProfileFormFailureRunnable, 1000)
                }
            }
        }
    }

    /**
     * Success stores the fetched form structure when data is present and always goes on to sync
     * data. Errors post a retry dialog after 1000 ms.
     */
    private fun observeGetAdditionalProfileFormValues() {
        viewModel.additionalProfileFormValues.observe(this@WelcomeActivity) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it.data != null)
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value, Gson().toJson(it.data.formMakerData)))
                    viewModel.getSyncData()
                }
                is Resource.Error -> {
                    failureRetryHandler.removeCallbacks(getAdditionalProfileFormValuesFailureRunnable)
                    failureRetryHandler.postDelayed(getAdditionalProfileFormValuesFailureRunnable, 1000)
                }
            }
        }
    }

    /**
     * Red state after the server rejects the code. setCodeNormal undoes it when the boxes are
     * tapped, and setSuccessCode turns them green after confirmation.
     */
    private fun setCodeError() {
        binding.apply {
            tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
            view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.red_600))
        }
    }

    private fun setCodeNormal() {
        binding.apply {
            tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
            view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.color_black))
        }
    }

    private fun setSuccessCode() {
        binding.apply {
            tvCode1.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            tvCode2.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            tvCode3.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            tvCode4.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            tvCode5.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            tvCode6.setTextColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            view1.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            view2.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            view3.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            view4.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            view5.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
            view6.setBackgroundColor(ContextCompat.getColor(this@WelcomeActivity, R.color.green_600))
        }
    }

    /**
     * True only when all six boxes hold a character. The boxes mirror etCode, so this means
     * exactly six characters; a longer text leaves the boxes as they were.
     */
    private fun codeIsThere(): Boolean {
        binding.apply {
            return (tvCode1.text.isNotEmpty() && tvCode2.text.isNotEmpty() &&
                    tvCode3.text.isNotEmpty() && tvCode4.text.isNotEmpty() &&
                    tvCode5.text.isNotEmpty() && tvCode6.text.isNotEmpty())
        }
    }

    private fun observeLoginResponse() {
        binding.apply {
            viewModel.apply {
                login.observe(this@WelcomeActivity) {
                    when (it) {
                        is Resource.Loading -> { }
                        is Resource.Success -> {
                            setPasswordErrorNormal()
                            btnLoginContinue.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(300)
                                .setInterpolator(AccelerateInterpolator())
                                .withStartAction {
                                    postDelayedOnMain ({
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(this@WelcomeActivity, R.layout.activity_login_motion_phone)
                                        llContainer.loadLayoutDescription(R.xml.activity_login_motion_scene_phone)
                                        TransitionManager.beginDelayedTransition(llContainer)
                                        btnLoginContinue.visibility = View.GONE
                                        constraintSet.applyTo(llContainer)
                                    }, 400)
                                    postDelayedOnMain ({
                                        setUserState(MyConstantsUserStates.STATE_LOGGED.value)
                                        MyUtils().showMessage(this@WelcomeActivity, message = MApp.appUtils().isUserRegistered(this@WelcomeActivity), confirm = getString(R.string.yes), dismiss = getString(R.string.cancel), confirmAction = {
                                            viewModel.getSyncData()
                                        }, dismissAction = {
                                            viewModel.getSyncData()
                                        })
                                    }, 560)
                                }
                                .start()
                            if (!viewModel.isPasswordSet)
                                postDelayedOnMain({
                                    showMessage(this@WelcomeActivity, null, getString(R.string.set_password), getString(R.string.ok_btn), null)
                                    viewModel.isPasswordSet = true
                                }, 1300)
                        }
                        is Resource.Error -> {
                            if (it.errorType == ErrorType.SERVER_ERROR) {
                                showMessageDialog(this@WelcomeActivity, titleResId = R.string.forget_password, messageResId = R.string.forget_password_text)
                                btnLoginContinue.animate().alpha(1f).setDuration(300)
                                    .withEndAction {
                                        setStyles()
                                        setPasswordError()
                                        btnLoginContinue.visibility = View.VISIBLE
                                        pbSmsWaiting.visibility = View.GONE
                                    }.start()
                            } else {
                                btnLoginContinue.animate().alpha(1f).setDuration(300)
                                    .withEndAction {
                                        setStyles()
                                        setPasswordError()
                                        btnLoginContinue.visibility = View.VISIBLE
                                        pbSmsWaiting.visibility = View.GONE
                                    }.start()
                                Handler(Looper.getMainLooper()).postDelayed({
                                    showMessage(this@WelcomeActivity, null, it.message.takeUnless {message ->
                                        message.isNullOrEmpty()
                                    } ?: getString(R.string.network_error), getString(R.string.yes), null)
                                }, 700)
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Shows the inline form when the form id is not "0" and profileShowType is 1. File inputs are
     * removed, the profile element and the ignored element ids are hidden, and the profile element
     * is prefilled empty; a non-numeric profileElId puts 0 in the ignore list. The access spinner
     * appears only for more than one group.
     */
    private fun setUpRegisterView(accessList: List<AccessGroups>) {
        val spinnerArray = ArrayList<String?>()

        profileAdditional?.let {
            if (!it.profileFormId.equals("0") && it.profileShowType == 1) {
                profileAdditionalFormData?.let { profileFormData ->
                    // File inputs are left out of the inline profile form
                    profileFormData.data = profileFormData.data.filter { formMakerFieldData ->
                        formMakerFieldData.inputtype != FormInputTypes.FILE.value
                    }

                    // The event data tells the form which elements to hide and which values to
                    // prefill.
                    val eventData = FormMakerEventData().apply {
                        ignoreEls = ArrayList<Int>().apply {
                            add(if (it.profileElId.toIntOrNull() != null) it.profileElId.toInt() else 0)
                            addAll(it.ignoreElementIds)
                        }
                        valueEls = listOf(KeyValue(it.profileElId, ""))
                    }

                    // replace is used, so a second call swaps the form rather than stacking
                    // another one.
                    supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.flAdditionalProfileCnt,
                            FormMakerFragment.newInstance(
                                eventData,
                                null,
                                profileFormData,
                                moduleMode = true
                            ),
                            "additionalProfileFormFragment"
                        )
                    }.commit()
                }
            }
        }
        // With one group or none, the spinner is hidden; registerValidate then uses the single
        // group directly.
        if (accessList.isNotEmpty() && accessList.size > 1) {
            accessGroups = accessList
            for (accessGroup in accessGroups) {
                spinnerArray.add(accessGroup.title)
            }
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerArray
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.accessSpinner.adapter = adapter
            binding.accessSpinner.onItemSelectedListener = this
        } else {
            binding.flSpinnerContainer.visibility = View.GONE
        }
    }


    /**
     * Accepts a text of at least 11 characters that starts with "09". "09123456789" passes;
     * "0912345678" (10 characters) and "08123456789" fail. A failure shows the mobile error dialog
     * before returning false.
     */
    private fun validateMobileNumber(): Boolean {
        return with(binding) {
            when {
                etPhoneNumberInput.text!!.length < 11 || etPhoneNumberInput.text!!
                    .isEmpty() || !etPhoneNumberInput.text!!.startsWith("09") -> {

                    showMessage(
                        this@WelcomeActivity,
                        null,
                        getString(R.string.mobile_error),
                        getString(R.string.yes),
                        null,
                        null
                    )
                    false
                }
                else -> true
            }
        }
    }

    /**
     * The number is kept in AppSchema and in preferences under "mobileNumber" before the request
     * is sent, and any earlier code is cleared.
     */
    private fun requestCodeMsg() {
        with(binding) {
            AppSchema.getInstance().mobile = etPhoneNumberInput.text.toString()
            MSharePk.putString(this@WelcomeActivity, "mobileNumber", etPhoneNumberInput.text.toString())
            etCode.text?.clear()

            loginUser()
        }
    }

    /**
     * Queues a RequestCode action log and sends the login request; the response arrives through
     * viewModel.login.
     */
    private fun loginUser() {
        MApp.appUtils().initSendLogWorker(
            0,
            LogType.Action,
            LogPosition.RequestCode
        )
        viewModel.login()
    }

    /**
     * Logs under the same RequestCode position as a phone request, then sends the Gmail login.
     */
    private fun gmailLoginUser() {
        MApp.appUtils().initSendLogWorker(
            0,
            LogType.Action,
            LogPosition.RequestCode
        )
        viewModel.gmailLogin()
    }

    /**
     * EventBus events, including SMS codes and the end of the intro, are delivered only between
     * onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // unregister the registered event.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Runs on the main thread. "SET_REGISTER_CODE" fills the code once per request, guarded by the
     * received flag that the back and resend actions reset. "IntroEnds" completes the login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mEvent: Event) {
        val messageText = mEvent.message
        val messageData = mEvent.contents


        when (messageText) {

            "SET_REGISTER_CODE" -> {
                val code = messageData.toString()
                if (viewModel.isMessageReceived().value == false) {
                    setCode(code)
                    viewModel.isMessageReceived().postValue(true)
                }

            }

            "IntroEnds" -> {
                completeLogin()
            }
        }
    }

    /**
     * Starts a 45-second countdown with 1-second ticks. Each tick disables the resend link and
     * shows the whole seconds left, so 44,500 ms remaining shows 44. At the end the submit panel
     * is shown, and the resend link becomes clickable again with its outlined background.
     */
    private fun runTimer() {

        with(binding) {
            // A new DownTimer each time, so destroyTimer's changes to the old one do not carry
            // over.
            downTimer = DownTimer()
            downTimer.totalTime = 45000
            downTimer.intervalTime = 1000
            downTimer.start()
            downTimer.setTimerLiener(object : DownTimer.TimeListener {
                override fun onInterval(remainTime: Long) {

                    try {

                        tvSmsResendWaiting.background =
                            ContextCompat.getDrawable(
                                this@WelcomeActivity,
                                R.drawable.transparent
                            )
                        tvSmsResendWaiting.isClickable = false
                        val secondsLeft = (remainTime / 1000).toString()
                        tvSmsResendWaiting.text =
                            "${getString(R.string.resend_after)}$secondsLeft ${getString(R.string.second)} "

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onFinish() {

                    try {
                        downTimer.cancel()
                        flBtnLoginSubmitCode.visibility = View.VISIBLE
                        tvSmsResendWaiting.isClickable = true
                        tvSmsResendWaiting.background = ContextCompat.getDrawable(
                            this@WelcomeActivity,
                            R.drawable.curve_greyback_stroke
                        )
                        tvSmsResendWaiting.text =
                            getString(R.string.resend_active_code)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            })
        }
    }

    /**
     * Stops the countdown and empties its label.
     */
    private fun destroyTimer() {
        downTimer.pause()
        downTimer.cancel()
        downTimer.totalTime = 90000
        downTimer.intervalTime = 1000
        binding.tvSmsResendWaiting.text = ""
    }

    /**
     * Setting the text fires the etCode watcher, which fills the six boxes. The code is not
     * submitted here.
     */
    private fun setCode(code: String) {
        with(binding) {
            etCode.text?.clear()
            etCode.setText(code)
            btnLoginSubmitCode.isClickable = true
        }
    }

    /**
     * Downloads the image archive <name>_img.zip into the OBB directory and keeps the screen on
     * meanwhile. The LCIData extract folder is emptied on every call. Example: "abc.zip" gives
     * "abc_img.zip", both as the server path and as the saved file.
     */
    fun getImageZip(
        fileName: String = "",
        folder: String = "",
        force: Boolean = false
    ) {

        // The screen stays on until startIntro clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        zipImageDownloadingStatus = "downloading"
        val imgFolderName = fileName.replace(".zip", "")


        val basePath: String =
            MApp.applicationContext().obbDir.toString() + "/" + imgFolderName + "_img.zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/LCIData/"
        val localFolderExtract = File(extractPath)
        // Emptying LCIData first keeps images from an earlier run out of this extraction.
        localFolderExtract.deleteRecursively()

        // force deletes the existing archive so that the download branch is taken.
        if (force)
            File(basePath).deleteRecursively()

        if (!localFolderExtract.exists()) {
            localFolderExtract.mkdir()
        }

        try {

            MApp.appUtils().certificate()

            // An archive larger than one byte already on disk leads back here with force set,
            // which deletes it and downloads it again.
            if (File(basePath).isFile && File(basePath).length().toInt() > 1) {
                if (File(basePath).isFile)
                    getImageZip(fileName, folder, true)
                else
                {
                    if (File(basePath).length().toInt() >= 1) {
                        downloadCompleted(fileName, folder)
                    }
                }

            } else {

                // Tagged so imageDownloadComplete can cancel it by name.
                downloadImgZipReq = PRDownloader.download(
                    ApiService.baseUrl + "api/download/GetBaseData/${imgFolderName}_img.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "${imgFolderName}_img.zip"
                ).setTag("downloadImgZipReq")
                    .build()
                downloadImgZipReq!!
                    .setOnStartOrResumeListener {
                        Log.d("WelcomeLogs", "شروع  دانلود  زیپ عکس ها")
                        // THIS IS START DOWNLOAD IMAGES DATA
                    }
                    .setOnPauseListener {  }
                    .setOnCancelListener {  }
                    .setOnProgressListener { progress ->
                        if (progress.currentBytes > 0 && progress.totalBytes > 0 && zipDownloadCompleted.equals(true)) {
                            // Integer percent: 512 of 2048 bytes gives 25.
                            val progressPercent = progress.currentBytes * 100 / progress.totalBytes
                            if (binding.rlLoginInnerSec.visibility == View.VISIBLE)
                                binding.tvDataSyncState.text =
                                    resources.getString(R.string.receiving_patch_data) + " " + progressPercent + "%"
                            if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE)
                                binding.tvDataSync.text =
                                    resources.getString(R.string.receiving_patch_data) + " " + progressPercent + "%"
                        }

                    }
                    .start(object : OnDownloadListener {
                        override fun onDownloadComplete() {

                            val handler = android.os.Handler(Looper.getMainLooper())
                            // Extraction starts 2000 ms after the download callback, on the main
                            // looper.
                            handler.postDelayed({ imageDownloadComplete(fileName, folder) }, 2000)
                        }

                        override fun onError(error: com.downloader.Error) {

                            downloadImgZipReq?.cancel()
                            // The counter is raised after the retry call. Errors at counts 0, 1
                            // and 2 retry; the fourth error resets the counter to 0 and finishes
                            // login without images.
                            if (imageDownloadRetry < 3)
                            {
                                getImageZip(fileName, folder, true)
                                imageDownloadRetry++
                            }
                            else
                            {
                                imageDownloadRetry = 0
                                completeLogin()
                            }
                        }

                    })

            }

        } catch (e: Exception) {
            // An exception only clears the home-data loading flag; no retry follows.
            AppSchema.getInstance().setLoadingHomeData(false)
        }

    }

    /**
     * A non-empty .zip is unpacked into LCIData with the app key. Extracted files lead to the
     * intro, while a failed or empty extraction finishes login directly. A missing or empty
     * archive cancels the tagged request and downloads again with force.
     */
    fun imageDownloadComplete(fileName: String = "", folder: String = "")
    {
        val imgFolderName = fileName.replace(".zip", "")
        val basePath: String =
            MApp.applicationContext().obbDir.toString() + "/" + imgFolderName + "_img.zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/LCIData/"
        if (File(basePath).isFile) {
            if (File(basePath).length().toInt() != 0) {
                if (File(basePath).name.endsWith(".zip")) {
                    ZipManager.unzip(
                        basePath,
                        extractPath,
                        MApp.dataParser.getAppKey(),
                        object : IZipCallback {
                            override fun onStart() {}

                            override fun onProgress(percentDone: Int) {}

                            override fun onFinish(success: Boolean) {
                                // Goes on to the intro only when images were extracted
                                if (success && !File(extractPath).listFiles().isNullOrEmpty()) {
                                    startIntro()
                                } else {
                                    completeLogin()
                                }
                            }
                        }
                    )
                }
                else
                {
                    PRDownloader.cancel("downloadImgZipReq")
                    getImageZip(fileName, folder, true)
                }
            }
            else
            {
                PRDownloader.cancel("downloadImgZipReq")
                getImageZip(fileName, folder, true)
            }
        } else {

            PRDownloader.cancel("downloadImgZipReq")
            getImageZip(fileName, folder, true)
        }
    }
    internal fun startIntro() {
        // The keep-screen-on flag set by the downloads is cleared on the UI thread, since this
        // method is also reached from the unzip callback.
        MApp.applicationContext().runOnUiThread {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // With an intro list, IntroFragment is added over the screen and onEvent's "IntroEnds"
        // case finishes login. With no intro, login completes at once.
        if (MApp.dataParser.getIntroList().isNotEmpty()) {
            MApp.applicationContext().runOnUiThread {

                binding.introContainer.visibility = View.VISIBLE
                supportFragmentManager.beginTransaction().apply {
                    add(
                        R.id.intro_container,
                        IntroFragment.newInstance(),
                        "introFragment"
                    )
                    commit()
                }
            }
        }
        else
        {
            completeLogin()
        }
    }

    /**
     * Downloads the data archive. The server file is <name>_Small.zip, but it is saved as
     * <name>.zip and extracted into CpData, which is emptied on every call. Example: "abc.zip"
     * requests abc_Small.zip and saves abc.zip.
     */
    fun getZip(fileName: String = "", folder: String = "", force: Boolean = false) {

        if (binding.rlLoginInnerSec.visibility == View.VISIBLE)
            binding.tvDataSyncState.text = resources.getString(R.string.receiving_data)
        if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE)
            binding.tvDataSync.text = resources.getString(R.string.receiving_data)
        Log.d("WelcomeLogs", "شروع  متد دریافت زیپ ")


        var folderName = fileName
        folderName = folderName.replace(".zip", "")
        // With no file name, the name is taken from the last data archive listed in the OBB directory.
        if (fileName.isEmpty()) {
            // Only plain .zip files count; image archives ending in _img.zip are left out.
            val files = File("${MApp.applicationContext().obbDir}/").listFiles(FileFilter { f ->
                f.isFile && f.name.endsWith(".zip") && !f.name.endsWith("_img.zip")
            })
            if (files.isNotEmpty()) {
                folderName = files[files.size - 1].name.replace(".zip", "")
            }
        }

        val basePath: String = MApp.applicationContext().obbDir.toString() + "/" + folderName + ".zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/CpData/"
        val localFolderExtract = File(extractPath)
        // CpData is emptied before each download, so the import sees only this archive's files.
        localFolderExtract.deleteRecursively()

        if (force)
            File(basePath).deleteRecursively()

        if (!localFolderExtract.exists()) {
            localFolderExtract.mkdir()
        }

        try {
            MApp.appUtils().certificate()

            Log.d(
                "Status",
                "Filename : " + fileName + " Is Force ? " + force + " IsFile : " + File(basePath).isFile
                        + " length : " + File(basePath).length().toInt() + " basePath : " + basePath
            )
            // An archive larger than one byte already on disk leads back here with force set,
            // which deletes it and downloads it again.
            if (File(basePath).isFile && File(basePath).length().toInt() > 1) {

                Log.d("WelcomeLogs", "فایل از قبل وجود داشته است  " )
                if (File(basePath).isFile)
                    getZip(fileName, folder, true)
                else
                {
                    if (File(basePath).length().toInt() >= 1) {
                        downloadCompleted(fileName, folder)
                    }
                }

            } else {

                Log.d("WelcomeLogs", "فایل از قبل وجود نداشته است " )

                // Tagged so downloadCompleted can cancel it by name.
                downloadSyncZipReq = PRDownloader.download(
                    ApiService.baseUrl + "api/download/GetBaseData/${folderName}_Small.zip",
                    MApp.applicationContext().obbDir.toString(),
                    "${folderName}.zip"
                ).setTag("downloadSyncZipReq")
                    .build()
                downloadSyncZipReq!!
                    .setOnStartOrResumeListener {
                        Log.d("WelcomeLogs", "شروع  دانلود  زیپ ")
                        // THIS IS START DOWNLOAD DATA
                    }
                    .setOnPauseListener {  }
                    .setOnCancelListener {  }
                    .setOnProgressListener { progress ->
                        if (progress.totalBytes <= 0) return@setOnProgressListener
                        // The check just before skips an unknown total of zero or less, so this
                        // division never divides by zero. Example: 300 of 1200 bytes gives 25.
                        val progressPercent = progress.currentBytes * 100 / progress.totalBytes
                        Log.d("StatusPercentage", "Download onProgress Listener : $progressPercent")
                        Log.d(
                            "Status",
                            "Download onProgress Listener : " + progress.currentBytes / 1000 + " / " + progress.totalBytes
                        )
                        if (binding.rlLoginInnerSec.visibility == View.VISIBLE)
                            binding.tvDataSyncState.text = resources.getString(R.string.receiving_data) + " " + progressPercent + "%"
                        if (binding.rlGoogleAccountLogin.visibility == View.VISIBLE)
                            binding.tvDataSync.text = resources.getString(R.string.receiving_data) + " " + progressPercent + "%"
                    }
                    .start(object : OnDownloadListener {
                        // Marks the data archive done, which lets the image download show its
                        // progress, then extracts after 2000 ms. With an empty fileName, the name
                        // found in the OBB directory is used.
                        override fun onDownloadComplete() {
                            Log.d("WelcomeLogs", "تکمیل دانلود" )

                            zipDownloadCompleted = true
                            val handler = android.os.Handler(Looper.getMainLooper())
                            handler.postDelayed({ downloadCompleted(if (fileName.isEmpty()) "$folderName.zip" else fileName, folder) }, 2000)
                        }

                        // A failed download asks the server for sync data again, and the new
                        // response starts both downloads over.
                        override fun onError(error: com.downloader.Error) {
                            Log.d("WelcomeLogs", "خطا در دانلود ")
                            downloadSyncZipReq?.cancel()
                            viewModel.getSyncData()

                       }

                    })
            }

        } catch (e: Exception) {
            AppSchema.getInstance().setLoadingHomeData(false)
        }

    }

    /**
     * Unpacks the data archive into CpData with the app key and passes on to updateDbProcess
     * whatever the unzip result is. The db path uses the name up to the first underscore:
     * "abc_v2.zip" gives CpData/abc_BaseData.txt. An empty or non-zip archive requests sync data
     * again; a missing one downloads again with force.
     */
    internal fun downloadCompleted(fileName: String = "", folderName: String = "") {

        Log.d("WelcomeLogs", "دانلود تکمیل شده است " + fileName)
        var folder = fileName
        folder = folder.replace(".zip", "")
        val basePath: String = MApp.applicationContext().obbDir.toString() + "/" + folder + ".zip"
        val extractPath = MApp.applicationContext().obbDir.toString() + "/CpData/"
        val dbPath = extractPath + folder.split('_')[0] + "_BaseData.txt"
        if (File(basePath).isFile) {
            Log.d("WelcomeLogs", "فایل زیپ وجود دارد  " )
            if (File(basePath).length().toInt() != 0) {
                if (File(basePath).name.endsWith(".zip")) {
                    ZipManager.unzip(
                        basePath,
                        extractPath,
                        MApp.dataParser.getAppKey(),
                        object : IZipCallback {
                            override fun onStart() {}

                            override fun onProgress(percentDone: Int) {}

                            override fun onFinish(success: Boolean) {
                                updateDbProcess(dbPath, extractPath, fileName, folderName)
                            }
                        }
                    )
                }
                else
                {
                    Log.d("WelcomeLogs", "فایل با خطا دانلود شده است صبر برای تکمیل دانلود "  )
                    PRDownloader.cancel("downloadSyncZipReq")
                    viewModel.getSyncData()
                }
            } else {
                Log.d("WelcomeLogs", "فایل با خطا دانلود شده است صبر برای تکمیل دانلود "  )
                PRDownloader.cancel("downloadSyncZipReq")
                viewModel.getSyncData()
            }
        } else {
            Log.d("WelcomeLogs", "فایل وجود ندارد - صبر برای تکمیل انلود 1 ثانیه   "  )

            getZip(fileName, folderName, true)
        }
    }

    /**
     * With extracted files present, resets the stored server db version and imports the CpData
     * folder into the main database on the IO dispatcher. An empty folder starts the data download
     * again.
     */
    internal fun updateDbProcess(
        dbPath: String,
        extractPath: String,
        fileName: String,
        folder: String
    ) {

        val dataAppDir = File(extractPath)
        val files = dataAppDir.listFiles()
        // At least one file left in CpData by the unzip counts as a successful extraction.
        if (files.size >= 1) {
            // The value "0" is stored under the key held in AppSchema's serverDbVersion before the
            // import starts.
            MSharePk.putString(
                MApp.applicationContext(),
                AppSchema.getInstance().serverDbVersion,
                "0"
            )
            val database: AppDatabase? = MApp.database
            database!!.getAppDao()


            GlobalScope.launch(Dispatchers.IO) {

                val updateDbResult = MApp.database!!.getAppDao().updateMainDB(dataAppDir)
                Log.d("Status", "Update DB Process : $updateDbResult")

            }


        } else {

            getZip(fileName, folder)
        }
    }

    private val clickListener = View.OnClickListener { v ->
        when (v!!.id) {
            R.id.btn_login_continue -> {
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
            R.id.tv_back_personalInformation -> {
                hideIcon()
                binding.rlLoginInnerSec.visibility = View.INVISIBLE
                binding.rlLoginInnerFirst.animate().alpha(1f).duration = 500
                binding.rlLoginInnerFirst.visibility = View.VISIBLE
                binding.btnRegisterContinue.visibility = View.VISIBLE
                binding.loadingRegisterSubmit.visibility = View.GONE
            }
            R.id.tv_mobile_number_edit -> {
                hideIcon()

                handler.postDelayed({
                    binding.rlLoginInnerSec.visibility = View.INVISIBLE
                    binding.pbSmsWaiting.visibility = View.GONE
                    binding.btnLoginContinue.visibility = View.VISIBLE
                    binding.pbSmsWaiting.visibility = View.GONE
                    binding.llContainer.transitionToStart()
                    binding.rlLoginInnerSec.animate().alpha(0f).duration = 500
                }, 100)
            }
        }
    }

    /**
     * Shows the ready text on the visible panel and stores login info with the typed number as a
     * registered user, so the next launch finds a login. It then opens MainActivity.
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
        // The keyboard is hidden before the screen changes.
        imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)
        startMainActivity()
    }

    /**
     * Marks this versionName as logged in and stores the version code as the row with id 1, then
     * starts MainActivity.
     */
    private fun startMainActivity() {
        MSharePk.putBoolean(this, "hasLogin${MApp.packageInfo!!.versionName}", true)
        val ver = AppVersionEntity(appVersion = MApp.packageInfo!!.versionCode.toString())
        ver.id = 1
        viewModel.insertAppVersion(ver)
        startMain()
    }

    private fun startMain() {
        // This guard stops MainActivity and the workers from starting again once finish() has run.
        // That can happen when a delayed completeLogin or a second observer result arrives late.
        if (!isFinishing) {
            // Logs an Open event for the main screen and queues the data workers before switching
            // screens.
            MApp.appUtils().initSendLogWorker(0, LogType.Open, LogPosition.Main)
            runGetDataWorkers()
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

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

        if ((!MApp.appUtils().isInstalledImage() && !MApp.appUtils().isInstalledImageType())) {
            MApp.appUtils().getScope().launch {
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
            updateImageCacheDatabase()




        } else {
            MApp.appUtils().getScope().launch {
                MApp.appUtils().updateLocalImagesOnce(
                    fileUri, typeUri
                ).observeOnce(this@WelcomeActivity, {

                    getZip()
                })
            }
        }


    }

    /**
     * Folder of the images unpacked from the image archive.
     */
    private val fileUri: Uri get() = Uri.fromFile(File(obbDir, "LCIData"))

    /**
     * Folder of the images cached by file name.
     */
    private val typeUri: Uri get() = Uri.fromFile(File(obbDir, "gf"))

    /**
     * Unpacks the data archive into CpData with the app key and imports the extracted tiles into
     * the main database, then runs onDone on the main thread.
     */
    private suspend fun getUnzip(zip: File, onDone: () -> Unit) {
        val extractPath = obbDir.toString() + "/CpData/"
        withContext(Dispatchers.IO) {
            ZipManager.unzip(zip.path, extractPath, MApp.dataParser.getAppKey(), object : IZipCallback {
                override fun onStart() {}

                override fun onProgress(percentDone: Int) {}

                override fun onFinish(success: Boolean) {
                    // The import into the main database runs only when extraction succeeded.
                    if (success) MApp.database!!.getAppDao().updateMainDB(File(extractPath))
                }
            })
        }
        withMain(onDone)
    }

    /**
     * Unpacks the image archive into LCIData with the app key off the main thread, then runs
     * onDone on the main thread.
     */
    private fun getUnzipTypeImage(zip: File, onDone: () -> Unit) {
        val extractPath = fileUri.path!!
        MApp.appUtils().getScope().launch {
            ZipManager.unzip(zip.path, extractPath, MApp.dataParser.getAppKey(), object : IZipCallback {
                override fun onStart() {}

                override fun onProgress(percentDone: Int) {}

                override fun onFinish(success: Boolean) {
                    Log.d("WelcomeLogs", "Image archive unpacked: $success")
                }
            })
            withMain(onDone)
        }
    }

    /**
     * Drops Glide's cached images, so images show from the newly unpacked files: the disk cache
     * off the main thread, the memory cache on it.
     */
    private fun updateImageCacheDatabase() {
        Glide.get(this).clearMemory()
        GlobalScope.launch(Dispatchers.IO) { Glide.get(this@WelcomeActivity).clearDiskCache() }
    }

    /**
     * Outlines the number field in red after a failed login.
     */
    private fun setPasswordError() {
        binding.etPhoneNumberInput.setTextColor(ContextCompat.getColor(this, R.color.red_600))
        binding.clEtPhoneInput.setStrokeColor(ContextCompat.getColor(this, R.color.red_600))
    }

    /**
     * Puts the number field back to black after an error.
     */
    private fun setPasswordErrorNormal() {
        binding.etPhoneNumberInput.setTextColor(ContextCompat.getColor(this, R.color.color_black))
        binding.clEtPhoneInput.setStrokeColor(ContextCompat.getColor(this, R.color.color_black))
    }

    /**
     * Stores the user's login state, read back by AppUtils.isUserRegistered.
     */
    private fun setUserState(state: Int) {
        MSharePk.putString(this, "userState", state.toString())
    }

    /**
     * Name and family are required. A birth date is required only in builds that pass the package
     * check, detected by the field still showing its title text. The chosen or only access group
     * is checked and the inputs are stored in preferences; a Gmail user then registers at once,
     * and a phone user moves to the code step.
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

            // With more than one group, the spinner's selected title is checked; with exactly one,
            // that group's own title. With no groups the check is skipped.
            if (accessGroups.isNotEmpty() && accessGroups.size>1) {
                viewModel.checkAccessGroup(accessGroups, binding.accessSpinner.selectedItem.toString())
            } else if ( accessGroups.size == 1) {
                viewModel.checkAccessGroup(accessGroups, accessGroups[0].title)

            }


            // Stored so the code confirmation can send them later. Name and family are trimmed;
            // the birth date is not.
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
            // ADJUST_PAN stays in effect while the next step is shown.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            var checkRegistering: Job? = null
            // A Gmail user registers now, and gmailLoginRegistering reports the result. Phone
            // users get no job and go on to the code step below.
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
            // checkRegistering is null only for phone users: the phone panel fades out and the
            // code step appears with the typed number.
            if (checkRegistering == null) {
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
     * Stores the date as year/month/day with month and day zero-padded: year 1375, month 3, day 7
     * gives "1375/03/07". A null calendar is ignored.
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
        birthDate = "${calendar.persianYear}/$month/$day"
        binding.etRegisterBirthdayDate.setText(birthDate)
    }

    private fun checkAppUpgrade(updateData: Update) {
        if (AppSchema.instance.appUpdate != null && updateData.versionCode > versionCode) {
            if (updateData.forceUpgrade) {
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_ATTACHED_IN_DECOR)
                val intent = Intent(this, UpdateActivity::class.java)
                intent.putExtra("updateData", updateData)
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
                                .putExtra("updateData", updateData)
                        )
                    }
                )
            }
        }
    }

    /**
     * Builds that pass the package check run the BMI check, store the profile, and queue three
     * data workers for food categories, serving units and exercise categories, each with the
     * stored mobile number and the profile.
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

    fun canNotBeLockPattern(count: Int) {
    }

    fun lockPattern() {
    }

    /**
     * After the lock sheet reports success, the normal splash flow continues.
     */
    override fun authenticateSuccess() {
        checkSplashAndPlay()
    }

    /**
     * Within target milliseconds of the last exit, no lock is shown. With a target of 300,000 and
     * an exit two minutes ago, 120,000 is below it and the splash follows. A later exit, or no
     * stored time, shows the lock sheet.
     */
    fun observeLastExitTime(target: Long, data: AuthenticationLockData) {
        viewModel.lastExitTime.observe(this) {

            if (it != null && !it.eventData.isNullOrEmpty()) {
                if ((DateTime.now().millis - it.eventData.toLong()) < target) {
                    checkSplashAndPlay()
                } else {

                    AuthenticationBottomFragment(data, this).show(supportFragmentManager, "")
                }
            } else {
                AuthenticationBottomFragment(data, this).show(supportFragmentManager, "")


            }
        }
    }
    /**
     * Reverses whichever transition is set on the container, which brings the logo back.
     */
    private fun showIcon() {
        binding.llContainer.apply {
            transitionToStart()
        }

    }

    /**
     * Switches the container to the logo transition and its listener, and removes the main
     * listener so this run does not call checkLanguages.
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
     * The navigation and spinner callbacks below are empty. registerValidate reads the access
     * group from the spinner's selection instead.
     */
    override val currentFragmentName: String get() = ""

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

    /**
     * RC_SIGN_IN is the request code of the Google sign-in intent.
     */
    companion object {
        const val RC_SIGN_IN = 9002

        /**
         * Kept in the companion, with the activity passed in explicitly; as a companion member it
         * can still use the activity's private members. Success starts the countdown, stores the
         * access groups and branches on the result. Loading shows the spinner and blocks Google.
         * Error restores the buttons and posts a dialog.
         */
        private fun handleLoginResponse(
            binding: ActivityLoginMotionBinding,
            context: WelcomeActivity,
            responseLogin: Resource<LoginResponse>
        ) {
            when (responseLogin) {
                is Resource.Success -> {
                    with(binding) {
                        llLoginGoogle.isClickable = true
                        // The resend countdown starts on every successful login response, for both
                        // the register form and the code step.
                        context.runTimer()
                        val result = responseLogin.data?.result
                        // The response must carry a non-null access group list. An empty list
                        // leaves the stored groups unchanged.
                        val accessGroups = responseLogin.data?.accessGroups!!
                        if (accessGroups.isNotEmpty()) {
                            context.accessGroups = accessGroups
                            context.viewModel.deleteAndInsertAccessGroups(accessGroups)
                        }
                        // The result is a numeric string. 1 is a new user, whose register form is
                        // prefilled with Google names when present. 2 is a known user, who
                        // registers through Gmail at once or moves to the code step. Other values
                        // change nothing.
                        when (result!!.toInt()) {
                            1 -> {
                                context.register = false
                                rlLoginInnerFirst.animate().alpha(0f).setDuration(500)
                                    .withEndAction {
                                        rlLoginInnerFirst.visibility = View.GONE
                                        rlRegister.visibility = View.VISIBLE
                                        // For a Google account, the edit link reads as changing
                                        // the account, and the name fields are filled from the
                                        // account.
                                        context.viewModel.gmail?.let {
                                            tvRegisterEditMobileNumber.text =
                                                context.getString(R.string.change_google_account)
                                            etRegisterName.setText(context.viewModel.gFirstName.orEmpty())
                                            etRegisterFamily.setText(context.viewModel.gLastName.orEmpty())
                                        }
                                        rlRegister.animate().alpha(1f).setDuration(500)
                                            .withEndAction {
                                                context.window.setSoftInputMode(
                                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                                                )

                                                // The register form shows the email for Google
                                                // users, otherwise the typed number.
                                                tvRegisterMobileNumber.text =
                                                    context.viewModel.gmail
                                                        ?: binding.etPhoneNumberInput.text.toString()
                                                context.hideIcon()
                                            }
                                    }
                                // The register form content is set up right away, while the panels
                                // are still fading.
                                context.setUpRegisterView(accessGroups)
                            }

                            2 -> {
                                context.register = true
                                context.viewModel.gmail?.let {
                                    // Known Gmail user: registers with empty names, and
                                    // observeGmailLoginRegistering continues with register set to
                                    // true.
                                    context.viewModel.gmailLoginRegister(
                                        "",
                                        ""
                                    )
                                } ?: run {
                                    rlLoginInnerFirst.animate().alpha(0f).setDuration(500)
                                        .withEndAction {
                                            context.binding.rlLoginInnerFirst.visibility =
                                                View.GONE
                                            context.binding.rlLoginInnerSec.visibility =
                                                View.VISIBLE
                                            context.binding.tvMobileNumber.text =
                                                binding.etPhoneNumberInput.text.toString()
                                            context.binding.rlLoginInnerSec.animate()
                                                .alpha(1f).setDuration(500)
                                        }
                                }
                            }
                            else -> {}
                        }
                    }
                }

                is Resource.Loading -> {


                    with(binding) {
                        // The continue button fades out while the SMS spinner appears, and Google
                        // login is blocked until the response arrives.
                        btnLoginContinue.animate()
                            .alpha(0f).setDuration(500).withStartAction {
                                llLoginGoogle.isClickable = false
                                btnLoginContinue.visibility = View.GONE
                                pbSmsWaiting.visibility = View.VISIBLE
                                pbSmsWaiting.alpha = 1F
                            }
                            .withEndAction {
                                btnLoginContinue.isClickable = false


                            }
                        llLoginGoogle.isClickable = false
                    }
                }

                is Resource.Error -> {
                    // The continue button and the Google button fade back in and become clickable
                    // again.
                    with(binding) {
                        btnLoginContinue.animate()
                            .alpha(1f).setDuration(500).withEndAction {
                                btnLoginContinue.isClickable = true
                                pbSmsWaiting.animate().alpha(0f).setDuration(500)
                                    .withEndAction {
                                        pbSmsWaiting.visibility = View.GONE
                                        btnLoginContinue.visibility = View.VISIBLE
                                    }
                            }
                        cvBtnGoogleLogin.animate().alpha(1f).setDuration(500).withEndAction {
                            llLoginGoogle.isClickable = true
                        }
                    }

                    // Server errors show the server's message, or send_error when there is none;
                    // network errors show the internet dialog. Each is posted 1000 ms later and
                    // replaces a pending copy.
                    when (responseLogin.errorType) {
                        ErrorType.SERVER_ERROR -> {
                            context.viewModel.errorMsg =
                                responseLogin.message ?: context.getString(R.string.send_error)
                            context.mHandler.removeCallbacks(context.messageRunnable)
                            context.mHandler.postDelayed(context.messageRunnable, 1000)
                        }

                        ErrorType.NETWORK_ERROR -> {
                            context.mHandler.removeCallbacks(context.netMessageRunnable)
                            context.mHandler.postDelayed(context.netMessageRunnable, 1000)
                        }

                        else -> {

                        }
                    }
                }

                else -> {}
            }

        }
    }
}

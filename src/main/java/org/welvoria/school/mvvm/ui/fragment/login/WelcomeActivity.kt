package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.downloader.request.DownloadRequest
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import org.welvoria.school.R
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel
import org.welvoria.school.mvvm.util.DownTimer
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment

/**
 * Hilt entry point, so the view models below can be obtained with viewModels(). The activity also
 * serves as the listener and callback for spinner selection, the date picker, fragment navigation
 * and the authentication bottom sheet.
 */
@AndroidEntryPoint
class WelcomeActivity : AppCompatActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var apiFail = false
    private var apiSuccess = false
    private var barColor: String? = null
    lateinit var binding: ActivityLoginMotionBinding
    private var birthDate: String? = null
    private var doubleBackToExitPressedOnce = false
    private var downloadImgZipReq: DownloadRequest? = null
    private var downloadSyncZipReq: DownloadRequest? = null
    var fingerPrintManager: FingerprintManagerCompat? = null
    private var imageDownloadRetry = 0
    private var imm: InputMethodManager? = null
    private var isLogin = false
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private var once = false
    internal var profileAdditional: ProfileAdditional? = null
    private var profileAdditionalFormData: FormMakerData? = null
    private var register = false
    private var settingGetRetry = 0
    private var splashDuration = 0
    private var videoComplete = false
    var videoId = 0
    private var wakeLock: PowerManager.WakeLock? = null
    internal var zipDownloadCompleted = false

    internal val viewModel: WelcomeViewModel by viewModels()
    private val formViewModel: FormMakerViewModel by viewModels()

    private var fileName = ""
    internal var zipImageDownloadingStatus = "complete"
    private var isSuspended = true

    var downTimer = DownTimer()

    private var radioItems = HashMap<Int, View>()

    private var accessGroups: MutableList<AccessGroups> = ArrayList()

    private var calendar = PersianCalendar()
    private var mHandler = Handler()
    private var fingerHandler = Handler()
    internal var forceLocal = true
    private var passCode = ""
    private var profile = Profile()

    internal var profileAdditionalMapData: MutableMap<String, String?> = HashMap()

    private var profileAdditionalId: Int? = 0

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

            // Languages are checked only once the main transition has finished, so the next panel
            // fades in after the intro animation instead of during it.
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
     * With more than one language, the language picker fades in. A null list or a single entry
     * goes straight to the first login panel.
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


    override fun onBackPressed() {
        // The code-entry step is open and still waiting for its code. Back returns to the first
        // step instead of leaving the screen.
        if (binding.rlLoginInnerSec.visibility == View.VISIBLE && binding.btnLoginSubmitCode.visibility == View.VISIBLE) {
            // Resets the received-SMS flag and stops the countdown, so a late message or tick does
            // not act on the abandoned step.
            viewModel.isMessageReceived().postValue(false)
            destroyTimer()
            binding.rlLoginInnerSec.animate().alpha(0f).setDuration(500)
                .withEndAction {
                    // Both the single code field and the separate code boxes are cleared, so a
                    // fresh code can be typed on the next attempt.
                    val et = binding.etCode
                    et.text?.clear()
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
                            setStyles()
                        }
                }
        } else if (binding.rlRegister.visibility == View.VISIBLE) {
            // Leaving registration asks first. Only the confirming choice finishes the activity.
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
        } else if (binding.passView.root.visibility == View.VISIBLE && binding.passView.root.progress == 1f) {
            binding.passView.root.transitionToStart()
        } else if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            return
        } else {
            // A second back press within two seconds leaves the screen
            this.doubleBackToExitPressedOnce = true
            Toast.makeText(this, getString(R.string.exit_again), Toast.LENGTH_SHORT).show()
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }

    }

    override fun onPause() {
        // A videoId of 0 means no splash video was set, so there is nothing to suspend.
        if (videoId != 0) {
            binding.splashVideo?.suspend()

        }
        super.onPause()
    }

    /**
     * The failure dialogs below retry by recreating the whole activity. The second choice, where
     * given, finishes it.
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
     * These two form failures pass null for the second label, unlike the other dialogs.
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
     * The text is read from viewModel.errorMsg when the runnable runs, not when it is created, so
     * it shows the latest error.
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

}

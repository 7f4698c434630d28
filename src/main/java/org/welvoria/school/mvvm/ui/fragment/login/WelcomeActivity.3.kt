package org.welvoria.school.mvvm.ui.fragment.login

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.constants.BIRTH_DATE
import org.welvoria.school.mvvm.data.models.constants.FAMILY
import org.welvoria.school.mvvm.data.models.constants.NAME
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.joda.time.Interval

/**
 * The entry screen: it checks the authentication lock, plays or skips the splash video, and
 * handles Google and code-based login.
 */
@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), BaseFragment.FragmentNavigation,
    AdapterView.OnItemSelectedListener, Listener,
    AuthenticationBottomFragment.AuthenticateStatesCallBack {

    companion object {
        /**
         * Request code passed to startActivityForResult when launching the Google sign-in intent.
         */
        const val RC_SIGN_IN = 9002
    }

    /**
     * Resource id of the raw "splash" video. It stays 0 when none exists, and playSplash builds
     * its URI from it.
     */
    var videoId = 0
        private set

    lateinit var binding: ActivityLoginMotionBinding


    private lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var imm: InputMethodManager

    private var videoComplete = false
    private var barColor: String? = null


    fun googleSignOut() {
        // The Loading guard stops a second tap from starting another sign-out while one is
        // pending.
        if (viewModel.googleSignOutCompleted.value !is Resource.Loading) {
            viewModel.setGoogleSignOutStatus(Resource.Loading())
            mGoogleSignInClient.signOut().addOnCompleteListener {
                if (!it.isComplete && !it.isSuccessful) {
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

    fun prepareSignInButton() {
        binding.run {
            llLoginGoogle.setOnClickListener {
                if (viewModel.hasInternetConnection()) {
                    // Sign-in always goes through a sign-out first. This flag lets
                    // observeGoogleSignOut tell a user-started sign-out, which should go on to
                    // sign-in, from any other.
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


    fun observeGoogleSignOut() {
        viewModel.googleSignOutCompleted.observe(this) {
            // A successful sign-out opens the picker only when the sign-in button caused it.
            if (it is Resource.Success && viewModel.signInButtonIsPressed)
                googleSignIn()

        }
    }

    fun googleSignIn() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // Loading is posted before launching, so the observer hides the button, shows the progress
        // bar and disables Continue.
        viewModel.setGoogleSignInStatus(Resource.Loading())
        startActivityForResult(signInIntent, RC_SIGN_IN)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        binding.apply {
            // The button and progress bar are restored whatever the outcome.
            llLoginGoogle.visibility = View.VISIBLE
            pbGoogleLoginWaiting.visibility = View.GONE
        }
        if (result.isSuccess) {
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

    private fun observeGoogleSingInStatus() {
        binding.apply {
            viewModel.googleSingInStatus.observe(this@WelcomeActivity) { it2 ->
                when (it2) {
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

                            val acct: GoogleSignInAccount? = it2.data
                            acct?.let {
                                viewModel.gmail = acct.email
                                viewModel.gFirstName = acct.givenName
                                viewModel.gLastName = acct.familyName
                                viewModel.gDisplayName = acct.displayName
                                viewModel.gToken = acct.idToken

                                // The Google email fills the mobile-number slot, both in AppSchema
                                // and in shared preferences. A null email is stored as an empty
                                // string.
                                AppSchema.instance.mobile = acct.email ?: ""
                                MSharePk.putString(
                                    this@WelcomeActivity,
                                    "mobileNumber",
                                    acct.email ?: ""
                                )

                                // Login runs only when the account object is present. A Success
                                // with null data just restores the views.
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

    private fun observeAthentiationStatus() {
        viewModel.authenticationStatus.observe(this) {
            it?.let {
                // Null, empty or unparsable lock data, or data that is not locked, all lead
                // straight to the splash check. Gson errors are printed and otherwise ignored.
                if (!it.valueData.isNullOrEmpty()) {
                    try {
                        val authenticateData =
                            Gson().fromJson(
                                it.valueData,
                                AuthenticationLockData::class.java
                            )
                        authenticateData?.let { data ->
                            if (data.isLocked) {
                                // An Instant lock shows the authentication sheet at once. Other
                                // types depend on the last exit time, so that is requested before
                                // its observer is attached.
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

                                    viewModel.getLastExitTime()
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

    private fun checkSplashAndPlay() {
        // getIdentifier returns 0 when no raw resource named "splash" exists.
        videoId = resources.getIdentifier("splash", "raw", packageName)
        // A missing splash resource has id 0 and cannot be opened
        if (videoId != 0 && resources.openRawResourceFd(videoId).declaredLength > 0) {
            videoId.let {
                if (it != 0) {
                    viewModel.getSplashEvent(AppEvents(0, event = "APP_EVENT_SHOW_SPLASH"))
                    viewModel.splashAppEvent.observe(this@WelcomeActivity) {
                        it?.let {
                            // This pattern must match the one playSplash uses to write eventData.
                            // Both use the device's default locale and time zone, so the stored
                            // text reads back as the same instant.
                            val dtf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

                            val d =
                                dtf.parse(it.eventData)
                            d?.let {
                                try {
                                    val intervalTime =
                                        Interval(
                                            it.time,
                                            Calendar.getInstance().timeInMillis
                                        ).toDurationMillis()
                                    // 3600000 ms is 60 × 60 × 1000, one hour. Joda's Interval
                                    // rejects an end before its start, so a stored time in the
                                    // future throws here and the catch below plays the splash.
                                    if (intervalTime < 3600000) {
                                        // Splash was shown within the last hour, so skip it
                                        MApp.applicationContext().globalSync

                                        // Marking the video complete lets checkSplashType continue
                                        // as if the skipped splash had finished.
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
            // With no splash video, the login container fades in over 300 ms and the splash frame
            // is hidden.
            binding.llContainer.animate().alpha(1.0F).setDuration(300).withStartAction {
                binding.run {
                    llContainer.visibility = View.VISIBLE
                    flSplash.visibility = View.GONE
                    checkSplashType()
                }
            }
        }

    }

    private fun playSplash() {
        // The short 100 ms fade only defers the start of playback to its end action.
        binding.flSplash.animate().alpha(1.0F).run {
            setDuration(100)
            withStartAction { }
            withEndAction {
                binding.run {
                    // The timestamp is saved when the splash starts, not when it ends. The
                    // one-hour check measures from that moment.
                    viewModel.setSplashEvent(
                        AppEvents(
                            0,
                            event = "APP_EVENT_SHOW_SPLASH",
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
                    // FLAG_SECURE is set once the video is prepared and cleared on completion, so
                    // screenshots and screen recording are blocked only while the splash plays.
                    binding.splashVideo.setOnPreparedListener {
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE
                        )
                    }
                    binding.splashVideo.setOnCompletionListener {
                        videoComplete = true
                        // Clearing the flag here lets the login screen that follows be captured
                        // normally.
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                        checkSplashType()
                    }
                }

            }
        }

    }

    internal fun setStyles() {
        binding.run {
            barColor?.let {
                // Only strings starting with "#" and not containing "trans" reach
                // Color.parseColor. That call still throws IllegalArgumentException for a
                // malformed value such as "#12".
                if (!it.isNullOrEmpty() && !it.contains("trans") && it.startsWith("#")) {
                    // A single drawable instance is shared by every styled button. A 70 dp corner
                    // radius gives a pill outline with a 2 dp stroke in barColor.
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

    internal fun setAutomaticCodeSend() {
        binding.run {
            // The keyboard is hidden before the code is submitted.
            imm.hideSoftInputFromWindow(
                binding.clContainerLogin.windowToken,
                0
            )

            setStyles()
            // Nothing is sent unless codeIsThere() holds. Styles are applied both before and after
            // the request.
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

    private fun observeSetting() {
        // Both the stored setting and the live settings are observed, each with its own handler.
        viewModel.setting.observe(this, { onSettingChanged(this, it) })

        viewModel.liveSettings.observe(this) { onLiveSettingsChanged(this, it) }
    }

}

package org.welvoria.school.mvvm.ui.fragment.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.databinding.DataBindingUtil
import com.downloader.request.DownloadRequest
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.mvvm.data.models.constants.BIRTH_DATE
import org.welvoria.school.mvvm.data.models.constants.FAMILY
import org.welvoria.school.mvvm.data.models.constants.NAME
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.ui.base.BaseActivity
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.welvoria.school.mvvm.util.showMessageDialog

/**
 * Welcome and login screen. It covers phone-number login, SMS code confirmation, registration with
 * an optional profile form, and Google sign-in.
 */
@AndroidEntryPoint
class WelcomeActivity : BaseActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var apiSuccess: Boolean = false
    private var downloadImgZipReq: DownloadRequest? = null
    private var fingerPrintManager: FingerprintManagerCompat? = null

    //Google Authentication
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    private lateinit var imm: InputMethodManager

    var profileAdditional: ProfileAdditional? = null
    private var profileAdditionalFormData: FormMakerData? = null
    private var videoId: Int = 0
    private var calendar: PersianCalendar? = null
    var profileAdditionalMapData: Map<String, String>? = null
    private val mainMotionTransitionListener: MotionLayout.TransitionListener

    override fun onResume() {
        super.onResume()
        // A nonzero videoId means the splash video is in use, so it is resumed instead of
        // replaying the welcome motion. The motion only runs once apiSuccess is set, and its
        // listener is attached before transitionToEnd so that listener receives this transition's
        // callbacks.
        if (videoId != 0)
            binding.splashVideo?.resume()
        else if (apiSuccess) {
            binding.llContainer.setTransition(R.id.main_welcome_motion)
            binding.llContainer.setTransitionListener(mainMotionTransitionListener)
            binding.llContainer.transitionToEnd()
        }
        // Runs on every resume, so the app-level currentActivity points back here after returning
        // from another screen.
        MApp.applicationContext().currentActivity = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_motion)
        setContentView(binding.root)
        imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        viewModel.setErrorMsg(getString(R.string.send_error))

        // The fingerprint manager is only fetched on API 23 and above. On older devices it stays
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerPrintManager = FingerprintManagerCompat.from(this)
        }

        viewModel.globalSync()
        observeLoginResponse()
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

            ivWrongPhoneNumber.setOnClickListener { etPhoneNumberInput.text?.clear() }

            ivCheckPhoneNumber.setOnClickListener { requestCodeMsg() }

            tvSmsResendWaiting.setOnClickListener {
                tvSmsResendWaiting.setText(this@WelcomeActivity.getString(R.string.sending))
                // The message-received flag is reset before resending, so the earlier code's state
                // does not carry over.
                viewModel.isMessageReceived().postValue(false)
                loginUser()
            }

            etPhoneNumberInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A complete mobile number has 11 digits
                    if (s?.length == 11) {
                        imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
                        // For a valid number, the user is asked to confirm it first. Confirm shows
                        // the check icon and requests the code. Edit does nothing, leaving the
                        // number in the field.
                        if (validateMobileNumber()) {
                            imm.hideSoftInputFromWindow(clContainerLogin.windowToken, 0)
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
                            // An invalid 11-digit number shows the wrong icon, which clears the
                            // field when tapped.
                            ivWrongPhoneNumber.visibility = View.VISIBLE
                            ivCheckPhoneNumber.visibility = View.GONE
                        }

                    } else {
                        // At any other length both icons are hidden, so neither is left over from
                        // an earlier 11-digit entry.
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

            // The birth date picker appears only when the package name contains this marker. Years
            // are limited to 1300–1400 of the Persian calendar, and the dialog starts from
            // calendar, which may still be null.
            if (packageName.contains("PainAndGain")) {
                llBirthDateCnt.visibility = View.VISIBLE
                llBirthDateCnt.setOnClickListener {
                    PersianDatePickerDialog(this@WelcomeActivity).setInitDate(calendar, true)
                        .setTodayButtonVisible(true).setShowInBottomSheet(true)
                        .setMinYear(1300).setMaxYear(1400).setListener(this@WelcomeActivity)
                        .show()
                }
            }

            // Returning from registration to phone entry stops the timer and clears every stored
            // Google account field, so the next attempt does not carry the previous Google
            // identity.
            tvRegisterEditMobileNumber.setOnClickListener {
                destroyTimer()
                viewModel.gmail = null
                viewModel.gFirstName = null
                viewModel.gLastName = null
                viewModel.gDisplayName = null
                viewModel.gToken = null
                viewModel.gmailProfileImageUrl = null
                viewModel.isMessageReceived().postValue(false)
                // The register panel fades out over 500 ms. Fields are cleared and the login panel
                // restored only when the fade ends.
                rlRegister.animate().alpha(0f).setDuration(500).withEndAction {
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

            btnSkipToApp.setOnClickListener {
                // Any pending image zip download is cancelled before leaving for the intro.
                downloadImgZipReq?.cancel()
                startIntro()
            }

            btnSkipToApp.setOnClickListener {
                // Any pending image zip download is cancelled before leaving for the intro.
                downloadImgZipReq?.cancel()
                startIntro()
            }

            btnLoginContinue.setOnClickListener {
                if (validateMobileNumber()) {
                    imm.hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)

                    requestCodeMsg()
                }
            }

            btnRegisterContinue.setOnClickListener {
                // Edit-number is disabled once registration is submitted, so the panel cannot be
                // swapped away mid-request.
                tvRegisterEditMobileNumber.isClickable = false
                var canGo = true
                // When the additional profile form is shown inline (profileShowType 1),
                // registration needs at least one form value. Otherwise the form is not checked.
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

            btnLoginSubmitCode.setOnClickListener {
                (imm).hideSoftInputFromWindow(binding.clContainerLogin.windowToken, 0)

                // The request is sent only when codeIsThere passes. The `!!` calls throw if the
                // field text or a stored value comes back null.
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
                                // An empty or missing stored birth date sends null instead of an
                                // empty text part.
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
                    // The four boxes mirror the hidden code field. For example, "12" fills boxes
                    // 1–2 and blanks 3–4. Lengths above 4 leave the boxes unchanged.
                    if (s?.length == 4) {
                        tvCode1.text = s[0].toString()
                        tvCode2.text = s[1].toString()
                        tvCode3.text = s[2].toString()
                        tvCode4.text = s[3].toString()
                    } else if (s?.length == 3) {
                        tvCode1.text = s[0].toString()
                        tvCode2.text = s[1].toString()
                        tvCode3.text = s[2].toString()
                        tvCode4.text = ""
                    } else if (s?.length == 2) {
                        tvCode1.text = s[0].toString()
                        tvCode2.text = s[1].toString()
                        tvCode3.text = ""
                        tvCode4.text = ""
                    } else if (s?.length == 1) {
                        tvCode1.text = s[0].toString()
                        tvCode2.text = ""
                        tvCode3.text = ""
                        tvCode4.text = ""
                    } else if (s?.length == 0) {
                        tvCode1.text = ""
                        tvCode2.text = ""
                        tvCode3.text = ""
                        tvCode4.text = ""
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            // Tapping the code boxes resets their style, focuses the hidden field and toggles the
            // keyboard, since the boxes themselves take no input.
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
     * The Google login button is shown here. mGoogleSignInClient is assigned before googleSignOut
     * and prepareSignInButton run.
     */
    private fun initGoogleSignInClient() {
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


}

package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Handler
import android.os.Looper
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.mvvm.appUtils.MyUtils
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.appUtils.showMessageDialog
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.KeyValueTable
import org.welvoria.school.mvvm.other.enums.MyConstantsUserStates
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(), AdapterView.OnItemSelectedListener, Listener,
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack {

    private var profileAdditional: ProfileAdditional? = null
    private var sendAdditionalProfileFormFailureRunnable: Runnable? = null
    private var getAdditionalProfileFormValuesFailureRunnable: Runnable? = null

    // Shared so that a pending retry can be removed before a new one is posted
    private val failureRetryHandler = Handler(Looper.getMainLooper())

    // Hides the register form and fades in the Google account row
    private fun hideRegisterAndShowGoogleAccount(activity: WelcomeActivity, binding: ActivityLoginMotionBinding) {
        binding.rlRegister.visibility = View.GONE
        // ViewPropertyAnimator starts on the next frame without start(). The row is made visible
        // in the start action, so the 500 ms fade to alpha 1 is what the user sees.
        binding.rlGoogleAccountLogin.animate().alpha(1f).setDuration(500)
            .withStartAction {
                binding.rlGoogleAccountLogin.visibility = View.VISIBLE
                MApp.appUtils()
                binding.ivGoogleAccountUserImage.loadImage(
                    activity,
                    activity.viewModel.gmailProfileImageUrl ?: "",
                    null,
                    imageView = binding.ivGoogleAccountUserImage,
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
        // Same fade-in as the register case, but it hides the first login form instead.
        binding.rlGoogleAccountLogin.animate().alpha(1f).setDuration(500)
            .withStartAction {
                binding.rlGoogleAccountLogin.visibility = View.VISIBLE
                MApp.appUtils()
                binding.ivGoogleAccountUserImage.loadImage(
                    activity,
                    activity.viewModel.gmailProfileImageUrl ?: "",
                    null,
                    imageView = binding.ivGoogleAccountUserImage,
                    onLoadFailed = {
                        binding.ivGoogleImageAvatar.visibility = View.GONE
                    })

                binding.tvGoogleAccountName.text = activity.viewModel.gmail
            }
            .withEndAction { }
    }

    /**
     * Drives the code-confirm UI from submitCode: a spinner while loading, the next login stage on
     * success, and a restored button and error display on failure.
     */
    private fun observeCodeConfirmResponse() {
        binding.apply {
            viewModel.apply {
                submitCode.observe(this@WelcomeActivity) {
                    when (it) {
                        is Resource.Loading -> {
                            // Code cells and the edit-number link stop taking clicks while the
                            // code request is in flight. The error branch turns them back on.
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
                            // The timer is stopped before moving on, so it cannot fire after the
                            // code has been accepted.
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
                            // A server error marks the six code cells red. Any other error shows a
                            // dialog after 700 ms, once the 300 ms fade-in of the button has
                            // ended, and falls back to network_error when the message is null or
                            // empty.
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
     * After the additional profile form is sent, stores the returned record id and then asks for
     * the form values. A failure retries through the shared handler.
     */
    private fun observeSendAdditionalProfileForm() {
        viewModel.getSendAdditionalProfileFormResponse().observe(this@WelcomeActivity) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it.data != null)
                        // A non-null data with a null result throws here, so the server is
                        // expected to always return result on success.
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_FORM_RECORD_ID.value, it.data.result!!))
                    // Runs even when data is null. profileAdditional must already be set by the
                    // time a success arrives, and profileFormId must parse as an Int, or this line
                    // throws.
                    viewModel.getProfileAdditionalFormByData(Integer.parseInt(profileAdditional!!.profileFormId), 0)
                }
                is Resource.Error -> {
                    // removeCallbacks before postDelayed keeps at most one retry pending, so
                    // repeated errors within the 1000 ms window reschedule the retry instead of
                    // stacking several.
                    failureRetryHandler.removeCallbacks(sendAdditionalProfileFormFailureRunnable)
                    failureRetryHandler.postDelayed(sendAdditionalProfileFormFailureRunnable, 1000)
                }
            }
        }
    }

    /**
     * Stores the form structure once it arrives and then starts sync. A failure retries through
     * the shared handler.
     */
    private fun observeGetAdditionalProfileFormValues() {
        viewModel.getAdditionalProfileFormValues().observe(this@WelcomeActivity) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    if (it.data != null)
                        // The form structure is stored as JSON under its key. Sync starts whether
                        // or not data came back.
                        viewModel.upsertKeyValueData(KeyValueData(0, KeyValueTable.PROFILE_ADDITIONAL_STRUCTURE.value, Gson().toJson(it.data.formMakerData)))
                    viewModel.getSyncData()
                }
                is Resource.Error -> {
                    // As with the send form, a new error drops any pending retry before posting it
                    // again 1000 ms later, so only one retry is ever queued.
                    failureRetryHandler.removeCallbacks(getAdditionalProfileFormValuesFailureRunnable)
                    failureRetryHandler.postDelayed(getAdditionalProfileFormValuesFailureRunnable, 1000)
                }
            }
        }
    }

    /**
     * Colours all six digits and their underlines with the same red, so the whole code reads as
     * wrong.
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

    /**
     * Puts the six digits and underlines back to black after an error or success colouring.
     */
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

    /**
     * Colours the six digits and underlines green.
     */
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
     * True only when all six code cells hold text. One empty cell makes it false.
     */
    private fun codeIsThere(): Boolean {
        binding.apply {
            return (tvCode1.text.isNotEmpty() && tvCode2.text.isNotEmpty() &&
                    tvCode3.text.isNotEmpty() && tvCode4.text.isNotEmpty() &&
                    tvCode5.text.isNotEmpty() && tvCode6.text.isNotEmpty())
        }
    }

    /**
     * On password login success, swaps in the phone layout, marks the user as logged in and starts
     * sync. On failure, restores the button and shows the error.
     */
    private fun observeLoginResponse() {
        binding.apply {
            viewModel.apply {
                login.observe(this@WelcomeActivity) {
                    when (it) {
                        is Resource.Loading -> { }
                        is Resource.Success -> {
                            setPasswordErrorNormal()
                            btnLogin.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(300)
                                .setInterpolator(AccelerateInterpolator())
                                .withStartAction {
                                    go2 ({
                                        val constraintSet = ConstraintSet()
                                        constraintSet.clone(this@WelcomeActivity, R.layout.activity_login_motion_phone)
                                        mainLayout.loadLayoutDescription(R.xml.activity_login_motion_scene_phone)
                                        // beginDelayedTransition must run before the visibility
                                        // and constraint changes below, so that they animate
                                        // instead of jumping.
                                        TransitionManager.beginDelayedTransition(mainLayout)
                                        btnLogin.visibility = View.GONE
                                        constraintSet.applyTo(mainLayout)
                                    }, 400)
                                    go2 ({
                                        setUserState(MyConstantsUserStates.STATE_LOGGED.value)
                                        // Both dialog buttons call getSyncData, so sync starts
                                        // whichever button the user picks.
                                        MyUtils().showMessage(this@WelcomeActivity, message = MApp.appUtils().isUserRegistered(this@WelcomeActivity), confirm = getString(R.string.yes), dismiss = getString(R.string.cancel), confirmAction = {
                                            viewModel.getSyncData()
                                        }, dismissAction = {
                                            viewModel.getSyncData()
                                        })
                                    }, 560)
                                }
                                .start()
                            // isPasswordSet is set to true once the prompt has been shown, so the
                            // prompt appears at most once while the view model lives.
                            if (!viewModel.isPasswordSet)
                                go2({
                                    showMessage(this@WelcomeActivity, message = getString(R.string.set_password))
                                    viewModel.isPasswordSet = true
                                }, 1300)
                        }
                        is Resource.Error -> {
                            // A server error here offers the forgot-password dialog. Both branches
                            // restore the login button and mark the password field in error.
                            if (it.errorType == ErrorType.SERVER_ERROR) {
                                showMessageDialog(this@WelcomeActivity, titleIt = R.string.forget_password, messageIt = R.string.forget_password_text)
                                btnLogin.animate().alpha(1f).setDuration(300)
                                    .withEndAction {
                                        setStyles()
                                        setPasswordError()
                                        btnLogin.visibility = View.VISIBLE
                                        loadingLogin.visibility = View.GONE
                                    }.start()
                            } else {
                                btnLogin.animate().alpha(1f).setDuration(300)
                                    .withEndAction {
                                        setStyles()
                                        setPasswordError()
                                        btnLogin.visibility = View.VISIBLE
                                        loadingLogin.visibility = View.GONE
                                    }.start()
                                // Shown after 700 ms so the 300 ms button fade-in has ended first.
                                // An empty message falls back to network_error.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    showMessage(this@WelcomeActivity, message = it.message.takeUnless {message ->
                                        message.isNullOrEmpty()
                                    } ?: getString(R.string.network_error), confirm = getString(R.string.yes))
                                }, 700)
                            }
                        }
                    }
                }

            }
        }
    }

}

package org.welvoria.school.mvvm.ui.fragment.login

import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import ir.hamsaa.persiandatepicker.Listener
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.databinding.ActivityLoginMotionBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.local.KeyValue
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.data.models.local.profile.ProfileAdditional
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment
import org.welvoria.school.mvvm.util.DownTimer
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity(),
    BaseFragment.FragmentNavigation, AuthenticationBottomFragment.AuthenticateStatesCallBack,
    AdapterView.OnItemSelectedListener, Listener {

    lateinit var downTimer: DownTimer
    private lateinit var mHandler: Handler
    private lateinit var netMessageRunnable: Runnable
    private lateinit var messageRunnable: Runnable

    var profileAdditional: ProfileAdditional? = null
    private var profileAdditionalFormData: FormMakerData? = null
    private var accessGroups: List<AccessGroups> = listOf()
    private var register = false

    private fun setUpRegisterView(accessList: List<AccessGroups>) {
        val spinnerArray = ArrayList<String?>()

        profileAdditional?.let {
            // The inline profile form is shown only when profileFormId is not "0" and
            // profileShowType is 1. Otherwise no form fragment is added.
            if (!it.profileFormId.equals("0") && it.profileShowType == 1) {
                profileAdditionalFormData?.let { profileFormData ->
                    // File inputs are left out of the inline profile form
                    profileFormData.data = profileFormData.data.filter { formMakerFieldData ->
                        formMakerFieldData.inputtype != FormInputTypes.FILE.value
                    }

                    val eventData = FormMakerEventData().apply {
                        ignoreEls = ArrayList<Int>().apply {
                            // A profileElId that is not a whole number, such as "abc", adds 0 to
                            // the ignored ids. A value like "12" adds 12. The ids from
                            // ignoreElementIds follow it.
                            add(if (it.profileElId.toIntOrNull() != null) it.profileElId.toInt() else 0)
                            addAll(it.ignoreElementIds)
                        }
                        valueEls = listOf(KeyValue(it.profileElId, ""))
                    }

                    // Replacing under a fixed tag means a repeated call swaps the form fragment
                    // instead of stacking another one.
                    supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.flAdditionalProfileCnt,
                            FormMakerFragment.newInstance(
                                eventData,
                                null,
                                profileFormData,
                                forceFill = true
                            ),
                            "additionalProfileFormFragment"
                        )
                    }.commit()
                }
            }
        }
        // The spinner appears only when there are at least two groups. With one group or none, its
        // container is hidden.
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


    private fun validateMobileNumber(): Boolean {
        return with(binding) {
            when {
                // Only text at least 11 characters long that starts with "09" passes. Anything
                // else shows mobile_error and returns false.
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

    private fun requestCodeMsg() {
        with(binding) {
            AppSchema.getInstance().mobile = etPhoneNumberInput.text.toString()
            // The number is saved under "mobileNumber" as well as in AppSchema.
            MSharePk.putString(this@WelcomeActivity, "mobileNumber", etPhoneNumberInput.text.toString())
            // The old code is cleared before a new one is requested, so it cannot be submitted
            // against the new request.
            etCode.text?.clear()

            loginUser()
        }
    }

    private fun loginUser() {
        MApp.appUtils().initSendLogWorker(
            0,
            LogType.Action,
            LogPosition.RequestCode
        )
        viewModel.login()
    }

    private fun gmailLoginUser() {
        MApp.appUtils().initSendLogWorker(
            0,
            LogType.Action,
            LogPosition.RequestCode
        )
        viewModel.gmailLogin()
    }

    override fun onStart() {
        super.onStart()
        // The activity is registered in onStart and unregistered in onStop, so events reach it
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // unregister the registered event.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN thread mode lets this handler touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(mEvent: Event) {
        val messageText = mEvent.message
        val messageData = mEvent.contents


        when (messageText) {

            "SET_REGISTER_CODE" -> {
                val code = messageData.toString()
                // The code is filled in only while no message has been received yet. The flag is
                // then set so that later SET_REGISTER_CODE events leave the field alone.
                if (viewModel.isMessageReceived().value == false) {
                    setCode(code)
                    viewModel.isMessageReceived().postValue(true)
                }

            }

            "IntroEnds" -> {
                callBack()
            }
        }
    }

    private fun runTimer() {

        with(binding) {
            downTimer = DownTimer()
            // Total 45000 ms at 1000 ms ticks.
            downTimer.totalTime = 45000
            downTimer.intervalTime = 1000
            downTimer.start()
            downTimer.setTimerLiener(object : DownTimer.TimeListener {
                override fun onInterval(remainTime: Long) {

                    // Any exception thrown while updating the views is printed and not rethrown.
                    try {

                        tvSmsResendWaiting.background =
                            ContextCompat.getDrawable(
                                this@WelcomeActivity,
                                R.drawable.transparent
                            )
                        tvSmsResendWaiting.isClickable = false
                        // Integer division drops the fraction, so 44500 ms left shows as "44".
                        val timerTemp = (remainTime / 1000).toString()
                        tvSmsResendWaiting.text =
                            "${getString(R.string.resend_after)}$timerTemp ${getString(R.string.second)} "

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                // When the countdown ends, the resend label becomes clickable and the submit-code
                // button is made visible.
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

    private fun destroyTimer() {
        downTimer.pause()
        downTimer.cancel()
        downTimer.totalTime = 90000
        downTimer.intervalTime = 1000
        binding.tvSmsResendWaiting.text = ""
    }

    private fun setCode(code: String) {
        with(binding) {
            etCode.text?.clear()
            etCode.setText(code)
            btnLoginSubmitCode.isClickable = true
        }
    }

    companion object {
        /**
         * This lives in the companion object, so it has no instance of its own. The activity is
         * passed in as context, and because the companion sits inside the class it can reach
         * private members such as accessGroups, register and mHandler.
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
                        // The resend countdown starts on every successful response, whichever
                        // result branch follows.
                        context.runTimer()
                        val result = responseLogin.data?.result
                        // The !! throws if the response has no accessGroups list. An empty list is
                        // accepted and just leaves the stored groups untouched.
                        val accessGroup = responseLogin.data?.accessGroups!!
                        if (accessGroup.isNotEmpty()) {
                            context.accessGroups = accessGroup
                            context.viewModel.deleteAndInsertAccessGroups(accessGroup)
                        }
                        // The !! throws when result is null, and toInt() throws when result is not
                        // a number. Any value other than 1 or 2 changes nothing apart from the
                        // timer and the access groups already handled above.
                        when (result!!.toInt()) {
                            1 -> {
                                context.register = false
                                rlLoginInnerFirst.animate().alpha(0f).setDuration(500)
                                    .withEndAction {
                                        rlLoginInnerFirst.visibility = View.GONE
                                        rlRegister.visibility = View.VISIBLE
                                        context.viewModel.gmail?.let {
                                            tvRegisterEditMobileNumber.text =
                                                context.getString(R.string.change_google_account)
                                            etRegisterName.setText(context.viewModel.gFirstName.orEmpty())
                                            etRegisterFamily.setText(context.viewModel.gLastName.orEmpty())
                                        }
                                        rlRegister.animate().alpha(1f).setDuration(500)
                                            .withEndAction {
                                                // Pan mode is set once the register form is fully
                                                // shown, so the keyboard shifts the window instead
                                                // of resizing it.
                                                context.window.setSoftInputMode(
                                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                                                )

                                                tvRegisterMobileNumber.text =
                                                    context.viewModel.gmail
                                                        ?: binding.etPhoneNumberInput.text.toString()
                                                context.hideIcon()
                                            }
                                    }
                                // This runs right away, not after the fade, so the spinner and the
                                // profile form are filled while rlRegister is still hidden.
                                context.setUpRegisterView(accessGroup)
                            }

                            2 -> {
                                context.register = true
                                context.viewModel.gmail?.let {
                                    // With a Google account present, registration is requested at
                                    // once with two empty strings, and the code entry screen is
                                    // skipped.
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
                        }
                    }
                }

                is Resource.Loading -> {


                    with(binding) {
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
                        // The Google button is disabled at once, and again in the start action, so
                        // it cannot be pressed while the request is loading.
                        llLoginGoogle.isClickable = false
                    }
                }

                is Resource.Error -> {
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

                    when (responseLogin.errorType) {
                        ErrorType.SERVER_ERROR -> {
                            // A server error with no message falls back to send_error.
                            context.viewModel.errorMsg =
                                responseLogin.message ?: context.getString(R.string.send_error)
                            // Pending callbacks are removed before posting, so repeated errors do
                            // not queue messageRunnable more than once. The message appears after
                            // 1000 ms.
                            context.mHandler.removeCallbacks(context.messageRunnable)
                            context.mHandler.postDelayed(context.messageRunnable, 1000)
                        }

                        ErrorType.NETWORK_ERROR -> {
                            context.mHandler.removeCallbacks(context.messageRunnable)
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

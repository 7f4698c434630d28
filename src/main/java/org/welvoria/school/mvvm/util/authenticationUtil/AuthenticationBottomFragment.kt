/*
 * Shows a bottom sheet lock that asks for a four-digit PIN and, for a FingerPrintPin lock, can
 * offer a fingerprint scan instead. Digit taps go through showButtonAction into
 * appendPassCodeDigit, which ticks one check box per digit and, at four digits, compares the
 * MD5HashGenerator output with the stored lockKeyValue. A PIN match, a recognised fingerprint or a
 * recent exit time seen by observeLastExitTime calls authenticateSuccess and then dismisses the
 * sheet. The fingerprint path first plays a MotionLayout transition to its end state and only then
 * starts scanning. The scan's CancellationSignal is kept in a field so switching back to the PIN
 * or destroying the view can stop it.
 */
package org.welvoria.school.mvvm.util.authenticationUtil

import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.databinding.ViewPassLockBinding
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedType
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.MD5HashGenerator
import org.welvoria.school.mvvm.util.PrivacyRepository
import org.joda.time.DateTime

class AuthenticationBottomFragment() : BottomSheetDialogFragment() {
    /**
     * Puts data and canDismissedByUser into the arguments, which the lazy fields read later;
     * canDismissedByUser defaults to false, which makes the dialog non-cancelable and swallows
     * back presses.
     */
    constructor(
        data: AuthenticationLockData,
        authenticateStatesCallBacks: AuthenticateStatesCallBack,
        canDismissedByUser: Boolean = false,
    ) : this() {
        arguments = Bundle().apply {
            putSerializable("data", data)
            putBoolean("canDismissedByUser", canDismissedByUser)
        }
        callBack = authenticateStatesCallBacks
    }

    /**
     * One hook, fired on a PIN match, a fingerprint success or a recent exit time, each time just
     * before the sheet dismisses.
     */
    interface AuthenticateStatesCallBack {
        fun authenticateSuccess()
    }

    // The lock and its options travel in the arguments; a sheet the system makes again reports to
    // its activity, the callback that every caller passes.
    val data by lazy { requireArguments().getSerializable("data") as AuthenticationLockData }
    /**
     * Read on first use through requireArguments, so a sheet created without arguments throws
     * here.
     */
    private val canDismissedByUser by lazy { requireArguments().getBoolean("canDismissedByUser") }
    private var callBack: AuthenticateStatesCallBack? = null
    /**
     * When no callBack was passed, the host activity must implement AuthenticateStatesCallBack or
     * the cast throws ClassCastException.
     */
    val callBackImp get() = callBack ?: requireActivity() as AuthenticateStatesCallBack
    lateinit var binding: ViewPassLockBinding
    lateinit var viewModel: PrivacyViewModel
    private var instance: AuthenticationBottomFragment? = null
    /**
     * Holds the digits typed so far, from zero to four characters; appendPassCodeDigit grows it,
     * clearPassLock trims one and clearFailedPassLock empties it.
     */
    var passCode = ""
    var fingerPrintManager: FingerprintManagerCompat? = null
    /**
     * Replaced on each fingerPrintAuthenticate call, so llUsePin and onDestroyView can only cancel
     * the most recent scan.
     */
    private var fingerPrintCancellationSignal: CancellationSignal? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Applies canDismissedByUser as the dialog's cancelable flag and does not call super.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        dialog.setCancelable(canDismissedByUser)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val application = MApp.applicationContext()
        // The database from MApp is force-unwrapped, so a null database throws here before the
        // layout is inflated.
        val appDatabase: AppDatabase = (MApp.getDatabase())!!
        val repository = PrivacyRepository(appDatabase)
        val viewModelFactory = BaseViewModelFactory(application, repository)
        viewModel = viewModelFactory.create(PrivacyViewModel::class.java)
        binding = ViewPassLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBackPressed()
        fingerPrintManager = FingerprintManagerCompat.from(requireContext())
        // Waits for the first layout pass, when the dialog's bottom sheet container can be found,
        // and removes itself first so the sheet setup runs only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Older APIs only have the deprecated removal method; both branches remove the
                // same listener.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(org.welvoria.school.R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    // Opens the sheet fully with a zero peek height and sizes it to its content,
                    // and the callback below pulls it back to expanded on any drag.
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    behavior.peekHeight = 0
                    behavior.isFitToContents = true

                    // Keep the sheet expanded whenever the user tries to drag it
                    behavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }
                    })
                }
            }
        })
        setPassViewListeners()
    }

    /**
     * Consumes every key event on the root view. The only exception is back when
     * canDismissedByUser is true, so with the default false, back cannot close the sheet from here
     * either.
     */
    private fun setUpBackPressed() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (canDismissedByUser) {
                    return@setOnKeyListener false
                }
            }
            true
        }
    }

    /**
     * All ten digit keys share showButtonAction, which appends the button's own text, so each
     * key's label must be exactly its digit.
     */
    private fun setPassViewListeners() {

        binding.keyOne.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyTwo.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyThree.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyFour.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyFive.setOnClickListener {
            showButtonAction(it)
        }

        binding.keySix.setOnClickListener {
            showButtonAction(it)
        }

        binding.keySeven.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyEight.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyNine.setOnClickListener {
            showButtonAction(it)
        }

        binding.keyZero.setOnClickListener {
            showButtonAction(it)
        }


        // The fingerprint button shows only for a FingerPrintPin lock with USE_FINGERPRINT granted
        // and at least one enrolled finger. Otherwise it is GONE and the PIN is the only way in.
        binding.btnFingerPrint.visibility =
            if ((data.lockType == LockedType.FingerPrintPin) && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.USE_FINGERPRINT
                ) == PackageManager.PERMISSION_GRANTED && fingerPrintManager?.hasEnrolledFingerprints() == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.btnFingerPrint.setOnClickListener {
            // Enrolment is checked again at tap time. Each tap sets a new transition listener,
            // replacing the last one, and scanning starts only when the transition completes on
            // the end state, not when it returns to the start.
            if (fingerPrintManager?.hasEnrolledFingerprints() == true) {
                binding.mainPassContainer.transitionToEnd()
                binding.mainPassContainer.setTransitionListener(
                    object : MotionLayout.TransitionListener {
                        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                        }

                        override fun onTransitionChange(
                            motionLayout: MotionLayout?,
                            startId: Int,
                            endId: Int,
                            progress: Float
                        ) {
                        }

                        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                            // Start listening for a fingerprint once the fingerprint panel is shown
                            if (currentId == motionLayout?.endState) {
                                fingerPrintAuthenticate()
                            }
                        }

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout?,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) {
                        }
                    }
                )
            }
        }
        // Stops any running scan, wipes a partly typed PIN and slides back to the keypad panel.
        binding.llUsePin.setOnClickListener {
            fingerPrintCancellationSignal?.cancel()
            clearFailedPassLock()
            binding.mainPassContainer.transitionToStart()
        }

        // Removes only the last digit; it does not clear the whole code.
        binding.btnClear.setOnClickListener { v ->
            YoYo.with(Techniques.Pulse).duration(50)
                .onStart {

                }.playOn(v)
            clearPassLock()
        }
    }

    private fun showButtonAction(view: View) {
        // The digit is appended in onStart, as the 50 ms pulse begins; the cast throws if a
        // non-Button view is passed.
        YoYo.with(Techniques.Pulse).duration(50)
            .onStart {
                val btn = view as Button
                appendPassCodeDigit(btn.text.toString());
            }
            .playOn(view)
    }

    fun fingerPrintAuthenticate() {
        // Passes no crypto object, flags 0 and no handler; the new signal is stored before
        // authenticate so a cancel can reach this scan.
        val cancellationSignal = CancellationSignal()
        fingerPrintCancellationSignal = cancellationSignal
        fingerPrintManager?.authenticate(
            null,
            0 /* flags */,
            cancellationSignal,
            object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    super.onAuthenticationError(errorCode, errString)
                    // A user cancel only slides back to the keypad. Every other error code goes to
                    // setFingerPrintErrorState, which treats lockout on its own.
                    if (errorCode == FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED) {
                        binding.mainPassContainer.transitionToStart()
                    } else {
                        setFingerPrintErrorState(errorCode)
                    }
                }

                override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                    super.onAuthenticationHelp(helpCode, helpString)
                    // Help and failed reads pass the default code 0, so the error animation shows
                    // but no timed reset or lockout dimming is scheduled.
                    setFingerPrintErrorState()
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    super.onAuthenticationSucceeded(result)
                    setFingerPrintSuccessState()
                    // Waits 1500 ms for the success animation, then reports success and dismisses
                    // only if the fragment is still added.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!this@AuthenticationBottomFragment.isAdded) return@postDelayed
                        callBackImp.authenticateSuccess()
                        this@AuthenticationBottomFragment.dismissAllowingStateLoss()
                    }, 1500)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    setFingerPrintErrorState()
                }
            },
            null
        )
    }

    /**
     * With errCode 0 only the error visuals change. On lockout, the too-many-attempts text shows,
     * and after 2500 ms the button dims to 0.4 alpha and stops taking clicks. Any other nonzero
     * code returns to the normal state after 2500 ms.
     */
    private fun setFingerPrintErrorState(errCode: Int = 0) {
        binding.llFingerPrintStatus.visibility = View.VISIBLE
        binding.lottieFingerSuccess.visibility = View.GONE
        binding.lottieFingerError.visibility = View.VISIBLE

        if (errCode != 0) {
            when (errCode) {
                FingerprintManager.FINGERPRINT_ERROR_LOCKOUT -> {
                    binding.tvFingerPrintStatus.text = getString(R.string.Too_many_attempts)
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.btnFingerPrint.alpha = 0.4f
                        binding.btnFingerPrint.isClickable = false
                    }, 2500)
                }
                else -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        setFingerPrintNormalState()
                    }, 2500)
                }
            }
        }
    }

    private fun setFingerPrintSuccessState() {
        // Blocks the switch back to the PIN during the 1500 ms before success is reported.
        binding.llUsePin.isClickable = false
        binding.llFingerPrintStatus.visibility = View.VISIBLE
        binding.lottieFingerSuccess.visibility = View.VISIBLE
        binding.lottieFingerError.visibility = View.GONE
        binding.ivFingerPrintStatus.visibility = View.GONE
    }

    private fun setFingerPrintNormalState() {
        // Only hides the status row and the success animation; the visibility of the error
        // animation is left as it was.
        binding.llFingerPrintStatus.visibility = View.INVISIBLE
        binding.lottieFingerSuccess.visibility = View.GONE
    }

    /**
     * Unchecks the box that matches the current length, then drops the last character. For
     * example, with "73", checkBox2 is cleared and passCode becomes "7"; an empty code is left
     * unchanged.
     */
    private fun clearPassLock() {
        if (passCode.isNotEmpty()) {
            when (passCode.length) {
                1 -> {
                    binding.checkBox1.isChecked = false
                }
                2 -> {
                    binding.checkBox2.isChecked = false
                }
                3 -> {
                    binding.checkBox3.isChecked = false
                }
                4 -> {
                    binding.checkBox4.isChecked = false
                }
            }
            passCode = passCode.slice(0 until passCode.length - 1)
        }

    }

    private fun appendPassCodeDigit(txt: String) {
        // Resets the lock icon to grey on every tap, undoing a green or red tint from the previous
        // attempt.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_outline_lock_24)
        drawable?.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.grey_40
            ), PorterDuff.Mode.SRC_IN
        )
        binding.ivLock.setImageDrawable(drawable)

        // Digits after the fourth are ignored, but the check below still runs.
        if (passCode.length < 4) {
            passCode += txt
            when (passCode.length) {
                1 -> {
                    binding.checkBox1.isChecked = true
                }
                2 -> {
                    binding.checkBox2.isChecked = true
                }
                3 -> {
                    binding.checkBox3.isChecked = true
                }
                4 -> {
                    binding.checkBox4.isChecked = true
                }
            }
        }
        // Runs whenever the code holds four digits, so a tap that arrives before the shake's onEnd
        // clears the code repeats the comparison and the animation.
        if (passCode.length == 4) {
            // The typed code's MD5HashGenerator output must equal lockKeyValue exactly, so the
            // lock must store its value in the same form that generate returns.
            if (MD5HashGenerator.generate(passCode) == data.lockKeyValue) {
                YoYo.with(Techniques.Bounce).duration(500)
                    .onStart {

                        val drawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_baseline_lock_open_24
                            )
                        drawable?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_600
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivLock.setImageDrawable(drawable)

                    }
                    .onEnd {
                        // After the 500 ms bounce, waits another 800 ms, then reports success only
                        // if the fragment is still added.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!isAdded) return@postDelayed
                            callBackImp.authenticateSuccess()
                            this.dismissAllowingStateLoss()
                        }, 800)
                    }
                    .playOn(binding.ivLock)
            } else {
                YoYo.with(Techniques.Shake).duration(500)
                    .onStart {
                        val drawable =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_outline_lock_24
                            )
                        drawable?.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_600
                            ), PorterDuff.Mode.SRC_IN
                        )
                        binding.ivLock.setImageDrawable(drawable)
                    }
                    .onEnd {
                        // The boxes are cleared only when the 500 ms shake ends, so the red lock
                        // shows while all four boxes still look filled.
                        clearFailedPassLock()
                    }
                    .playOn(binding.ivLock)
            }
        }
    }

    /**
     * Shared by a wrong PIN and the switch back from fingerprint; it resets all four boxes at
     * once, unlike clearPassLock.
     */
    private fun clearFailedPassLock() {
        binding.checkBox1.isChecked = false
        binding.checkBox2.isChecked = false
        binding.checkBox3.isChecked = false
        binding.checkBox4.isChecked = false
        passCode = ""
    }

    /**
     * Observes with viewLifecycleOwner, so it must be called after the view exists. eventData is
     * parsed as epoch milliseconds and must be numeric, or toLong throws. An exit less than target
     * ms ago lets the user through; for example, an exit 1,000 ms ago with target 5,000 skips the
     * PIN. Null or empty data, or an older exit, binds the keypad listeners again.
     */
    fun observeLastExitTime(target: Long) {
        viewModel.lastExitTime.observe(viewLifecycleOwner,
            { events ->
                if (events?.eventData == null || events.eventData.isEmpty()) {
                    setPassViewListeners()
                } else {
                    val now = DateTime.now().millis
                    val lastExit = events.eventData.toLong()
                    if ((now - lastExit) < target) {
                        callBackImp.authenticateSuccess()
                        this.dismiss()
                    } else {
                        setPassViewListeners()
                    }
                }
            })
    }

    override fun onDestroyView() {
        // Cancels the latest scan before the view is torn down, so no new fingerprint state
        // changes start after this point.
        fingerPrintCancellationSignal?.cancel()
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // With canDismissedByUser false, the base cancel handling is skipped.
        if (!canDismissedByUser)
            return
        super.onCancel(dialog)
    }


}

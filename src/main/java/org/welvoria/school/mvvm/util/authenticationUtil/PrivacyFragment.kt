/*
 * Runs the privacy settings screen where the user turns an app passcode lock and a fingerprint
 * lock on or off. The screen builds a PrivacyViewModel on the app database and asks it to load the
 * stored lock state. Whenever that state arrives, the switches, the lock-time label and the extra
 * options are redrawn from it. Turning the lock on or changing the code shows a four-character
 * entry that must be typed twice; a match is saved through the view model and the state is
 * reloaded. The fromUser flag separates taps from switch changes made by the code, so only taps
 * reach the view model.
 */
package org.welvoria.school.mvvm.util.authenticationUtil

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentPrivacyBinding
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.LockedType
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.AuthenticationLockMoreOpetion
import org.welvoria.school.mvvm.util.PrivacyRepository
import org.welvoria.school.mvvm.util.showMessageDialog
import org.greenrobot.eventbus.EventBus

/**
 * Implements customOnBackPress from BaseFragment.CommonFunctions, which returns true when a back
 * press was handled here.
 */
class PrivacyFragment : BaseFragment(), BaseFragment.CommonFunctions {
    lateinit var mBinding: FragmentPrivacyBinding
    lateinit var viewModel: PrivacyViewModel
    var imm: InputMethodManager? = null
    /**
     * True while the next four-character entry is the confirmation of lockCode rather than the
     * first entry.
     */
    var toConfirm = false
    /**
     * Set by touches and row taps, and cleared by the status observer and the back row, so the
     * checked-change listeners act only on changes the user started; a switch set from code while
     * this is false is ignored by both listeners.
     */
    private var fromUser = false
    /**
     * The watcher now attached to etPassLock; both setup paths remove it first, so typed input is
     * never handled by two watchers at once.
     */
    private var passWatcher: TextWatcher? = null
    /**
     * Must match the check in onActivityResult so the return from the fingerprint settings screen
     * is recognised.
     */
    private var REQUESTCODE_FINGERPRINT_ENROLLMENT = 1000
    /**
     * The first entry, held until the second entry matches it; emptied after a match or when entry
     * is abandoned.
     */
    var lockCode: String = ""
    var fingerPrintManager: FingerprintManagerCompat? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUESTCODE_FINGERPRINT_ENROLLMENT) {
            // Enrollment is read again on return from the settings opened by redirectToSetFinger.
            // fromUser is set first so the fingerprint listener treats the change as the user's:
            // if a fingerprint now exists, the switch turns on and activateFingerPrint(true) is
            // called. If not, the switch is set to false, which that listener ignores, so no
            // second redirect follows.
            fromUser = true
            mBinding.swFingerPrintActivation.isChecked =
                fingerPrintManager != null && fingerPrintManager!!.hasEnrolledFingerprints()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val appDatabase = MApp.database
        // The database must already be set on MApp; the !! throws if it is null.
        val repository = PrivacyRepository(appDatabase!!)
        val factory = BaseViewModelFactory(MApp.applicationContext(), repository)
        // The view model is made by calling the factory directly, each time the view is created.
        viewModel = factory.create(PrivacyViewModel::class.java)
        mBinding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below API 23 imm stays null, and every later imm?. call then skips hiding the
            // keyboard.
            imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
        fingerPrintManager = FingerprintManagerCompat.from(requireContext())
        viewModel.loadAuthenticationStatus()
        // The load is requested before the observer is attached; LiveData gives a new observer the
        // latest value, so the state still reaches the screen.
        observeAuthenticationStatus()
        mBinding.apply {
            // Start with the entry, the extra options and the fingerprint row hidden; the observer
            // and the hardware check below turn them on as needed.
            setSetPassLock(false)
            setShowMoreOption(false)
            setHasFinger(false)

            // The fingerprint row is shown only on API 23 or later and only when sensor hardware
            // is found.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerPrintManager != null)
                if (fingerPrintManager!!.isHardwareDetected) {
                    setHasFinger(true)
                }
            llLockTime.setOnClickListener {
                // The lock-time picker gets the view model; when its callback runs, the status is
                // reloaded so tvLastLockTime shows the new choice.
                AuthenticationLockMoreOpetion(viewModel) {
                    viewModel.loadAuthenticationStatus()
                    imm?.hideSoftInputFromWindow(privacyParent.windowToken, 0)
                }.show(childFragmentManager, "")
            }
            llChangeLock.setOnClickListener {
                // Changing the code starts the same two-step entry as turning the lock on, but
                // this path posts LOCK_DRAWER first and UNLOCK_DRAWER after a match.
                EventBus.getDefault().post(LoadAppEvent("LOCK_DRAWER"))
                setSetPassLock(true)
                etPassLock.requestFocus()
                // Without this removal, tapping the row twice would leave two watchers, each
                // storing or comparing the same input.
                passWatcher?.let { etPassLock.removeTextChangedListener(it) }
                etPassLock.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        i: Int,
                        i1: Int,
                        i2: Int
                    ) {
                        // Any keystroke resets the red mismatch colours to black.
                        etPassLock.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        viewPassIndicator.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.black
                            )
                        )
                        // Acts only when the text without spaces is exactly four characters.
                        // Clearing the field inside this callback calls it again with empty text,
                        // which fails this check, so the clears below do not loop.
                        if (charSequence!!.toString().replace(" ", "").length == 4) {
                            if (toConfirm) {
                                if (lockCode.isNotEmpty()) {
                                    // Example: typing 1234 stores lockCode "1234" and asks again.
                                    // Typing 1234 again saves it, while 1243 shows the mismatch
                                    // and keeps toConfirm, so the next try is again compared with
                                    // 1234.
                                    if (lockCode == etPassLock.text.toString()) {
                                        // Saves the code as active, then resets the entry state so
                                        // the next use of the field starts at the first-entry
                                        // step.
                                        viewModel.activateAuthentication(true, lockCode)
                                        etPassLock.text.clear()
                                        toConfirm = false
                                        setShowMoreOption(true)
                                        setSetPassLock(false)
                                        lockCode = ""
                                        tvPassLock.setText(R.string.enter_your_passCode)
                                        val handler = Handler(Looper.getMainLooper())
                                        // The status reload is posted on the main thread 50 ms
                                        // later rather than called at once; the observer then
                                        // redraws the switches from the saved state.
                                        handler.postDelayed({
                                            viewModel.loadAuthenticationStatus()
                                        }, 50)
                                        imm?.hideSoftInputFromWindow(privacyParent.windowToken, 0)
                                        EventBus.getDefault().post(LoadAppEvent("UNLOCK_DRAWER"))
                                    } else {
                                        etPassLock.setTextColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_600
                                            )
                                        )
                                        viewPassIndicator.setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireContext(),
                                                R.color.red_600
                                            )
                                        )
                                        // Shakes the field for 400 ms; the reset below runs at 300
                                        // ms.
                                        YoYo.with(Techniques.Shake).duration(400)
                                            .playOn(mBinding.etPassLock)
                                        // Handler() takes the looper of the current thread, which
                                        // here is the main thread that runs the text callbacks.
                                        val handler = Handler()
                                        handler.postDelayed({
                                            // If the fragment left its host within the 300 ms,
                                            // requireContext would throw, so the reset is skipped.
                                            if (!isAdded) return@postDelayed
                                            etPassLock.text.clear()
                                            etPassLock.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.black
                                                )
                                            )
                                            viewPassIndicator.setBackgroundColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.black
                                                )
                                            )
                                        }, 300)
                                    }
                                }
                            } else {
                                // First entry: keep it, clear the field and ask for the code
                                // again.
                                toConfirm = true
                                lockCode = etPassLock.text.toString()
                                etPassLock.text.clear()
                                tvPassLock.setText(R.string.re_enter_your_passCode)
                            }
                        }
                    }

                    override fun afterTextChanged(editable: Editable?) {}
                }.also { passWatcher = it })
            }
            // A user turning the lock on opens the two-step entry; a user turning it off saves the
            // lock as inactive. Changes made by the observer or the back row arrive with fromUser
            // false and are ignored.
            swLockActivation.setOnCheckedChangeListener { buttonView, isChecked ->
                if (fromUser)
                    if (isChecked) {
                        setSetPassLock(true)
                        etPassLock.requestFocus()
                        passWatcher?.let { etPassLock.removeTextChangedListener(it) }
                        etPassLock.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(
                                charSequence: CharSequence?,
                                i: Int,
                                i1: Int,
                                i2: Int
                            ) {
                            }

                            override fun onTextChanged(
                                charSequence: CharSequence?,
                                i: Int,
                                i1: Int,
                                i2: Int
                            ) {
                                etPassLock.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                                viewPassIndicator.setBackgroundColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black
                                    )
                                )
                                // Same four-character check and steps as the change-lock watcher
                                // above, except that no drawer event is posted on a match.
                                if (charSequence!!.toString().replace(" ", "").length == 4) {
                                    if (toConfirm) {
                                        if (lockCode.isNotEmpty()) {
                                            if (lockCode == etPassLock.text.toString()) {
                                                viewModel.activateAuthentication(true, lockCode)
                                                etPassLock.text.clear()
                                                toConfirm = false
                                                setShowMoreOption(true)
                                                setSetPassLock(false)
                                                lockCode = ""
                                                val handler = Handler(Looper.getMainLooper())
                                                handler.postDelayed({
                                                    viewModel.loadAuthenticationStatus()
                                                }, 50)
                                                imm?.hideSoftInputFromWindow(
                                                    privacyParent.windowToken, 0
                                                )
                                            } else {
                                                etPassLock.setTextColor(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.red_600
                                                    )
                                                )
                                                viewPassIndicator.setBackgroundColor(
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.red_600
                                                    )
                                                )
                                                YoYo.with(Techniques.Shake).duration(400)
                                                    .playOn(etPassLock)
                                                val handler = Handler()
                                                handler.postDelayed({
                                                    if (!isAdded) return@postDelayed
                                                    etPassLock.text.clear()
                                                    etPassLock.setTextColor(
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.black
                                                        )
                                                    )
                                                    viewPassIndicator.setBackgroundColor(
                                                        ContextCompat.getColor(
                                                            requireContext(),
                                                            R.color.black
                                                        )
                                                    )
                                                }, 300)
                                            }
                                        }
                                        // In this path the prompt goes back to the first-entry
                                        // text once a confirmation attempt has matched.
                                        if (!toConfirm) tvPassLock.setText(R.string.enter_your_passCode)
                                    } else {
                                        toConfirm = true
                                        lockCode = etPassLock.text.toString()
                                        etPassLock.text.clear()
                                        tvPassLock.setText(R.string.re_enter_your_passCode)
                                    }
                                }
                            }

                            override fun afterTextChanged(editable: Editable?) {}
                        }.also { passWatcher = it })
                    } else {
                        // Saves the lock as off with an empty code, then hides the entry and the
                        // options.
                        viewModel.activateAuthentication(false, "")
                        etPassLock.text.clear()
                        setSetPassLock(false)
                        setShowMoreOption(false)
                    }
            }
            // Returning false lets the switch still handle the touch; only the flag is set first.
            swLockActivation.setOnTouchListener { _, _ ->
                fromUser = true
                false
            }
            llLockActivation.setOnClickListener {
                fromUser = true
                // Setting the switch from code fires the listener only if it was off, so tapping
                // the row while the lock is on does nothing.
                swLockActivation.isChecked = true
            }
            // Marks the next fingerprint switch change as the user's.
            swFingerPrintActivation.setOnTouchListener { _, _ ->
                fromUser = true
                false
            }
            llBack.setOnClickListener {
                // During the confirmation step, goes back to the first entry. Otherwise the entry
                // is abandoned: both switches are unchecked with fromUser false so no listener
                // saves anything, and the reload puts back the stored state.
                if (getSetPassLock() && toConfirm) {
                    mBinding.etPassLock.text.clear()
                    mBinding.tvPassLock.text = getString(R.string.enter_your_passCode)
                    toConfirm = false
                    lockCode = ""
                } else {
                    fromUser = false
                    mBinding.setPassLock = false
                    mBinding.swFingerPrintActivation.isChecked = false
                    mBinding.swLockActivation.isChecked = false
                    viewModel.loadAuthenticationStatus()
                    EventBus.getDefault().post(LoadAppEvent("UNLOCK_DRAWER"))
                }
            }
            // With a fingerprint enrolled, a user change is saved and the flag is cleared. With
            // none enrolled, a user attempt to turn it on is undone and the enrollment screen
            // opened; the flag is cleared before the undo, so the undo's own callback does
            // nothing.
            swFingerPrintActivation.setOnCheckedChangeListener { _, isChecked ->
                if (fingerPrintManager != null && fingerPrintManager!!.hasEnrolledFingerprints()) {
                    if (fromUser) {
                        fromUser = false
                        viewModel.activateFingerPrint(isChecked)
                    }
                } else if (fromUser && isChecked) {
                    fromUser = false
                    swFingerPrintActivation.isChecked = false
                    redirectToSetFinger()
                }
            }
            llFingerPrintActivation.setOnClickListener {
                fromUser = true
                // As with the lock row, the listener fires only if the switch was off.
                swFingerPrintActivation.isChecked = true
            }
        }
    }

    private fun redirectToSetFinger() {
        // API 23 to 27 open the general security settings; other levels use the fingerprint
        // enrollment action. Both return through onActivityResult with the same request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            startActivityForResult(Intent(Settings.ACTION_SECURITY_SETTINGS), REQUESTCODE_FINGERPRINT_ENROLLMENT)
        } else
            startActivityForResult(
                Intent(Settings.ACTION_FINGERPRINT_ENROLL),
                REQUESTCODE_FINGERPRINT_ENROLLMENT
            )
    }

    private fun observeAuthenticationStatus() {
        viewModel.getAuthenticationStatus().observe(viewLifecycleOwner) {
            // Each emission clears fromUser before setting the switches, so the checked-change
            // listeners treat these changes as not the user's.
            fromUser = false
            // A null value or empty valueData leaves the screen as it is.
            if (it != null)
                if (!it.valueData.isNullOrEmpty()) {
                    // valueData holds the lock settings as JSON; Gson throws if it is not valid
                    // JSON.
                    val lockData = Gson().fromJson(
                        it.valueData,
                        AuthenticationLockData::class.java
                    )
                    if (lockData.isLocked) {
                        mBinding.apply {
                            setSetPassLock(false)
                            // The fingerprint switch is on only for the FingerPrintPin lock type.
                            swFingerPrintActivation.isChecked =
                                lockData.lockType == LockedType.FingerPrintPin
                            // The when is used as an expression, so it must cover every
                            // LockedTimeType value.
                            tvLastLockTime.text = when (lockData.lockedTimeType) {
                                LockedTimeType.Instant -> getString(R.string.instant_lock)
                                LockedTimeType.OneMin -> getString(R.string.one_min_lock)
                                LockedTimeType.FiveMin -> getString(R.string.five_min_lock)
                                LockedTimeType.TenMin -> getString(R.string.ten_min_lock)
                            }
                            swLockActivation.isChecked = true
                            setShowMoreOption(true)
                        }
                    } else {
                        mBinding.apply {
                            // Unlocked: hide the entry and the options and turn both switches off.
                            setSetPassLock(false)
                            swFingerPrintActivation.isChecked = false
                            swLockActivation.isChecked = false
                            setShowMoreOption(false)
                        }
                    }
                }
        }
    }

    /**
     * Handles three cases: in the first-entry step it cancels entry and reloads the stored state;
     * in the confirmation step it goes back to the first entry; otherwise it may block leaving
     * while the lock is off.
     */
    override fun customOnBackPress(): Boolean {
        if (mBinding.setPassLock && !toConfirm) {
            mBinding.setPassLock = false
            toConfirm = false
            lockCode = ""
            fromUser = false
            // With fromUser false this uncheck does not reach the view model.
            mBinding.swLockActivation.isChecked = false
            viewModel.loadAuthenticationStatus()
            EventBus.getDefault().post(LoadAppEvent("UNLOCK_DRAWER"))
            return true
        } else if (mBinding.setPassLock && toConfirm) {
            mBinding.etPassLock.text.clear()
            mBinding.tvPassLock.text = getString(R.string.enter_your_passCode)
            toConfirm = false
            lockCode = ""
            return true
        } else {
            // If the settings data requires security and the lock is off, a dialog is shown and
            // the press consumed. Its positive button does nothing, so the user stays, and its
            // negative button posts closeApp.
            getMainViewModel().settingsExtraData.let {
                if (it != null)
                    if (it.securitySetting && !mBinding.swLockActivation.isChecked) {
                        showMessageDialog(
                            requireContext(),
                            getString(R.string.attention),
                            getString(R.string.this_app_requires_passLock),
                            getString(R.string.yes),
                            getString(R.string.exit),
                            {

                            },
                            {
                                EventBus.getDefault().post(LoadAppEvent("closeApp"))
                            }
                        )
                        return true
                    }
            }
        }
        // Returning false reports that this fragment did not handle the press.
        return false
    }
}

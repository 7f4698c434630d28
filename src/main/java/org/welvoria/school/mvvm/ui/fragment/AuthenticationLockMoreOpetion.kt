/*
 * Shows a bottom sheet where the user picks an automatic lock delay. Each of the four options
 * passes its LockedTimeType to the view model's setLockTime and then closes the sheet. The
 * onDismissed callback can be reached from both onDismiss and onDestroy, so a flag makes it run
 * once per showing. The flag is reset whenever the view is created again.
 */
package org.welvoria.school.mvvm.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.welvoria.school.databinding.FragmentAuthenticationLockMoreOpetionBinding
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.util.authenticationUtil.PrivacyViewModel

class AuthenticationLockMoreOpetion(
    viewModel: PrivacyViewModel,
    val lastChosenLockType: LockedTimeType = LockedTimeType.Instant,
    val onDismissed: (() -> Unit) = {}
) : BottomSheetDialogFragment() {

    val mViewModel: PrivacyViewModel = viewModel

    // Set by the first notifyDismissed call so the second lifecycle path does nothing. Cleared in
    // onCreateView.
    private var dismissCallbackRun = false

    private fun notifyDismissed() {
        if (dismissCallbackRun) return
        dismissCallbackRun = true
        onDismissed?.invoke()
    }

    lateinit var binding: FragmentAuthenticationLockMoreOpetionBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reset here so a reused instance that is shown again can report its next dismissal.
        dismissCallbackRun = false
        binding = FragmentAuthenticationLockMoreOpetionBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    // The callback also runs on destroy if it has not already run on dismissal.
    override fun onDestroy() {
        super.onDestroy()
        notifyDismissed()
    }
    // The callback runs before the base dismissal handling, at most once per showing.
    override fun onDismiss(dialog: DialogInterface) {
        notifyDismissed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvInstantLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.Instant)
            // setLockTime runs before dismiss, so the choice is passed on before onDismiss
            // triggers the callback. The same order applies to every option below.
            dismiss()
        }
        binding.tvOneMinLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.OneMin)
            dismiss()
        }
        binding.tvFiveMinLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.FiveMin)
            dismiss()
        }
        binding.tvTenMinLock.setOnClickListener {
            mViewModel.setLockTime(LockedTimeType.TenMin)
            dismiss()
        }
    }


}

/*
 * A base bottom-sheet dialog fragment. On attach it takes a navigation host from the context, and
 * it also takes a shared view model when the host activity is MainActivity. Subclasses call
 * setFullScreenDialog with their root view. On the first layout pass, that method finds the sheet
 * container inside the dialog, forces it open, and dismisses the dialog once the sheet collapses.
 * The nested interface lists what a host must implement to push and pop fragments for dialogs.
 */
package org.welvoria.school.controller.core

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.welvoria.school.R
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

open class BaseBottomDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only in onAttach when the host is MainActivity. Reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    /**
     * Set only when the attaching context implements FragmentNavigation. A subclass that reads it
     * under any other host throws.
     */
    lateinit var mFragmentNavigation: FragmentNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is FragmentNavigation -> {
                mFragmentNavigation = context
                // This checks the fragment's activity rather than the context. A
                // FragmentNavigation host that is not MainActivity leaves mainViewModel
                // uninitialised.
                if (activity is MainActivity) {
                    mainViewModel = (activity as MainActivity).mainViewModel
                }
            }
        }
    }

    // Once laid out, opens the sheet fully expanded and dismisses the dialog when it collapses
    open fun setFullScreenDialog(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself first, so the rest of the body runs once even
                    // though layout passes repeat.
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                // This hard cast throws if the dialog is not a BottomSheetDialog, or if it is null
                // because it has not been created yet.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With a peek height of 0, the collapsed state shows nothing of the sheet.
                    // Treating collapse as dismissal below matches what the user sees.
                    behavior.peekHeight = 0
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(v: View, state: Int) {
                            if (state == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                        }

                        override fun onSlide(v: View, offset: Float) {}
                    })
                }
            }
        })
    }


    interface FragmentNavigation {
        fun dialogPushFragment(fragment: Fragment)
        fun dialogPopFragment()
        fun dialogPushFragmentSaveCurrent(fragment: Fragment)
    }
}

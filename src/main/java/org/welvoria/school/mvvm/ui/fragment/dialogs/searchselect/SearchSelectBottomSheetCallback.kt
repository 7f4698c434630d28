/*
 * Closes the owning search-select dialog once its bottom sheet reaches the collapsed state, which
 * the dialog sets up to mean the user dragged it down.
 */
package org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SearchSelectBottomSheetCallback(private val searchSelectDialog: SearchSelectDialog
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            searchSelectDialog.dismiss()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
}

package org.welvoria.school.controller.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object SearchViewUtils {

    /**
     * Closes the toolbar's search box: clears and hides it, hides the keyboard, and brings the
     * messenger icon back when the settings show it.
     */
    fun handleToolBar(
        context: Context,
        searchView: View,
        searchText: EditText,
        messengerIcon: View,
        showMessageIcon: Boolean
    ) {
        searchText.setText("")
        searchText.clearFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(searchText.windowToken, 0)
        searchView.visibility = View.GONE
        messengerIcon.visibility = if (showMessageIcon) View.VISIBLE else View.GONE
    }
}

package org.welvoria.school.mvvm.appUtils

import android.content.Context

/**
 * The two-button message dialog, with named button texts and actions.
 */
class MyUtils {

    fun showMessage(
        context: Context,
        message: String,
        confirm: String,
        dismiss: String,
        confirmAction: () -> Unit,
        dismissAction: () -> Unit
    ) {
        showMessage(context, null, message, confirm, dismiss, confirmAction, dismissAction)
    }
}

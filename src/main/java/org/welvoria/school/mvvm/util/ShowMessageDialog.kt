package org.welvoria.school.mvvm.util

import android.content.Context
import org.welvoria.school.mvvm.appUtils.showMessage

/**
 * Shows the app's non-cancelable message dialog. A null or empty title or negative text hides
 * that part; each button runs its callback, if any, then dismisses.
 */
fun showMessageDialog(
    context: Context,
    title: String?,
    message: String,
    positiveTxt: String,
    negativeTxt: String?,
    positiveCallBack: (() -> Unit)? = null,
    negativeCallBack: (() -> Unit)? = null
) {
    showMessage(context, title, message, positiveTxt, negativeTxt, positiveCallBack, negativeCallBack)
}

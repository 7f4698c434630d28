package org.welvoria.school.mvvm.appUtils

import android.content.Context
import org.welvoria.school.R

/** Shows a message given as string resources, with a single confirm button. */
fun showMessageDialog(context: Context, titleResId: Int, messageResId: Int) {
    showMessage(
        context,
        context.getString(titleResId),
        context.getString(messageResId),
        context.getString(R.string.yes),
        null
    )
}

package org.welvoria.school.mvvm.appUtils

import android.content.Context
import org.welvoria.school.R

/** Shows a message given as string resources, with a single confirm button. */
fun showMessageDialog(context: Context, titleIt: Int, messageIt: Int) {
    showMessage(
        context,
        context.getString(titleIt),
        context.getString(messageIt),
        context.getString(R.string.yes),
        null
    )
}

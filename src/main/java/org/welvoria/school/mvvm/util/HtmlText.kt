package org.welvoria.school.mvvm.util

import android.os.Build
import android.text.Html

/**
 * The plain text of an HTML string, e.g. "<b>Title</b> :" gives "Title :". Line breaks in the
 * input are whitespace to HTML, so they do not survive.
 */
fun setHtmlText(text: String): String {
    return if (Build.VERSION.SDK_INT >= 24)
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
    else
        Html.fromHtml(text).toString()
}

/*
 * Extension helpers for text views that pick a font by key, set the text color from a hex string,
 * and render HTML. The two setFont overloads share one key-to-asset table that also appears in the
 * edit-field helpers, so adding a font means editing every copy. None of the helpers keep state,
 * and each one sets a single view property.
 */
package org.welvoria.school.mvvm.extentions

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.widget.TextView
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.util.viewUtils.MTextView

/**
 * This uses the same lookup as the edit-field version: the first matching FontFamily value wins,
 * unmatched keys fall back to the Default file, and a fresh Typeface is read from assets on each
 * call.
 */
fun TextView.setFont(font: String) {
    typeface =
        Typeface.createFromAsset(
            context.assets, when (font) {
                FontFamily.Default.value -> "Fonts/sh_normal.ttf"
                FontFamily.DN.value -> "Fonts/IRANSansDN.ttf"
                FontFamily.DN_BOLD.value -> "Fonts/IRANSansDN_Bold.ttf"
                FontFamily.SANS.value -> "Fonts/IRANSans.ttf"
                FontFamily.SANS_BOLD.value -> "Fonts/IRANSans_Bold.ttf"
                FontFamily.PEYDA_BLACK.value -> "Fonts/Peyda-Black.ttf"
                FontFamily.PEYDA_BOLD.value -> "Fonts/Peyda-Bold.ttf"
                FontFamily.PEYDA_EXTRA_BOLD.value -> "Fonts/Peyda-ExtraBold.ttf"
                FontFamily.PEYDA_EXTRA_LIGHT.value -> "Fonts/peyda-extralight.ttf"
                FontFamily.PEYDA_MEDIUM.value -> "Fonts/Peyda-Medium.ttf"
                FontFamily.PEYDA_LIGHT.value -> "Fonts/peyda-light.ttf"
                FontFamily.PEYDA_REGULAR.value -> "Fonts/Peyda-Regular.ttf"
                FontFamily.PEYDA_SEMI_BOLD.value -> "Fonts/Peyda-SemiBold.ttf"
                FontFamily.PEYDA_THIN.value -> "Fonts/Peyda-Thin.ttf"
                FontFamily.IRAN_YEKAN_LIGHT.value -> "Fonts/IRANYekanLight.ttf"
                FontFamily.IRAN_YEKAN_BOLD.value -> "Fonts/IRANYekanBold.ttf"
                FontFamily.IRAN_YEKAN_REGULAR.value -> "Fonts/IRANYekanRegular.ttf"
                else -> "Fonts/sh_normal.ttf"
            }
        )
}

/**
 * The body is identical to the TextView overload above, so any change to the table must be made in
 * both.
 */
fun MTextView.setFont(font: String) {
    typeface =
        Typeface.createFromAsset(
            context.assets, when (font) {
                FontFamily.Default.value -> "Fonts/sh_normal.ttf"
                FontFamily.DN.value -> "Fonts/IRANSansDN.ttf"
                FontFamily.DN_BOLD.value -> "Fonts/IRANSansDN_Bold.ttf"
                FontFamily.SANS.value -> "Fonts/IRANSans.ttf"
                FontFamily.SANS_BOLD.value -> "Fonts/IRANSans_Bold.ttf"
                FontFamily.PEYDA_BLACK.value -> "Fonts/Peyda-Black.ttf"
                FontFamily.PEYDA_BOLD.value -> "Fonts/Peyda-Bold.ttf"
                FontFamily.PEYDA_EXTRA_BOLD.value -> "Fonts/Peyda-ExtraBold.ttf"
                FontFamily.PEYDA_EXTRA_LIGHT.value -> "Fonts/peyda-extralight.ttf"
                FontFamily.PEYDA_MEDIUM.value -> "Fonts/Peyda-Medium.ttf"
                FontFamily.PEYDA_LIGHT.value -> "Fonts/peyda-light.ttf"
                FontFamily.PEYDA_REGULAR.value -> "Fonts/Peyda-Regular.ttf"
                FontFamily.PEYDA_SEMI_BOLD.value -> "Fonts/Peyda-SemiBold.ttf"
                FontFamily.PEYDA_THIN.value -> "Fonts/Peyda-Thin.ttf"
                FontFamily.IRAN_YEKAN_LIGHT.value -> "Fonts/IRANYekanLight.ttf"
                FontFamily.IRAN_YEKAN_BOLD.value -> "Fonts/IRANYekanBold.ttf"
                FontFamily.IRAN_YEKAN_REGULAR.value -> "Fonts/IRANYekanRegular.ttf"
                else -> "Fonts/sh_normal.ttf"
            }
        )
}

fun TextView.setCustomColor(color: String?) {
    // Only strings containing '#' are parsed, so null, empty or named colors like "red" leave the
    // current color unchanged. For example, "#FF0000" gives red. Any string that contains '#' must
    // be a format Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or the call throws.
    setTextColor(if (color?.contains("#") == true) Color.parseColor(color) else currentTextColor)
}

// The text is parsed twice so that escaped HTML markup gets rendered as well.
fun TextView.setHtmlText(text: String) {
    // The two-argument fromHtml needs API 24, so older versions use the one-argument form. For
    // example, "&lt;b&gt;hi&lt;/b&gt;" first becomes "<b>hi</b>" and then a bold "hi". Markup that
    // is not escaped in the input is lost when toString runs after the first pass, so it shows as
    // plain text.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        // Both passes use legacy mode, which separates block-level elements with blank lines. The
        // assignment replaces whatever text the view held before.
        this.text = Html.fromHtml(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString(), Html.FROM_HTML_MODE_LEGACY)
    else
        this.text = Html.fromHtml(Html.fromHtml(text).toString())
}

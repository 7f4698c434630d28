/*
 * Two extension helpers for edit fields: one maps a font key string to a bundled asset file and
 * installs it as the typeface, and the other changes any subset of the view's margins in place.
 * Both act directly on the receiver and keep no state between calls.
 */
package org.welvoria.school.mvvm.extentions

import android.widget.FrameLayout
import android.graphics.Typeface
import android.widget.EditText
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.util.viewUtils.MEditText

/**
 * The key is compared by string equality against each FontFamily value in order, so the first
 * match wins. A key that matches none, such as an empty or misspelled one, falls back to the same
 * file as Default. A new Typeface is loaded from assets on every call.
 */
fun EditText.setFont(font: String) {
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

fun MEditText.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // The layout params must be non-null FrameLayout.LayoutParams or this cast throws. The
    // existing params object is then changed in place rather than replaced.
    val params: FrameLayout.LayoutParams = this.layoutParams as FrameLayout.LayoutParams

    // Each null argument keeps the current margin, so setMargins(top = 8) changes only the top
    // margin, to 8 pixels.
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin, right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )

    // Changing the params fields does not start a layout pass by itself, so this request is what
    // applies the new margins.
    this.requestLayout()
}

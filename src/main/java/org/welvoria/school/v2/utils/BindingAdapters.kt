package org.welvoria.school.v2.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.databinding.BindingAdapter

/**
 * app:isVisible: VISIBLE when true, GONE when false.
 */
@BindingAdapter("isVisible")
fun bindIsVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * app:myTint: tints the image with a colour resource (the bindings pass R.color ids).
 */
@BindingAdapter("myTint")
fun bindMyTint(view: ImageView, colorRes: Int) {
    ImageViewCompat.setImageTintList(
        view, ColorStateList.valueOf(ContextCompat.getColor(view.context, colorRes))
    )
}

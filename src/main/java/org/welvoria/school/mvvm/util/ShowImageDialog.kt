package org.welvoria.school.mvvm.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.extentions.loadImage

/**
 * Shows the image at [url] (resolved like every app image) in a dialog [widthPercent] percent as
 * wide as the screen. A tap on the image or outside it closes the dialog.
 */
fun Context.showImageDialog(widthPercent: Int, url: String) {
    val activity = findActivity(this) ?: return
    val dialog = Dialog(activity, R.style.MyImageDialogStyle)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)

    val width = activity.resources.displayMetrics.widthPixels * widthPercent / 100
    val imageView = ImageView(activity).apply {
        layoutParams = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        adjustViewBounds = true
        scaleType = ImageView.ScaleType.FIT_CENTER
        setOnClickListener { dialog.dismiss() }
    }
    val container = FrameLayout(activity)
    container.addView(imageView)
    dialog.setContentView(container)
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.show()

    val address: String? = url
    imageView.loadImage(activity, address)
}

// Callers outside a Context write showImageDialog(context, ...); the JvmName keeps it apart from
// the extension on the JVM.
@JvmName("showImageDialogWithContext")
fun showImageDialog(context: Context, widthPercent: Int, url: String) {
    context.showImageDialog(widthPercent, url)
}

private fun findActivity(context: Context): Activity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return MApp.currentContext as? Activity
}

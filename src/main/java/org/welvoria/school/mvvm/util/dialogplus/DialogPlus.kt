package org.welvoria.school.mvvm.util.dialogplus

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.welvoria.school.controller.MApp

/**
 * A dialog drawn inside a window's view tree (the activity's, or that of the view given to
 * [Builder.setDecorView]): an overlay over the whole content area with the holder's view placed
 * on it by gravity. Build it with [newDialog] ... [Builder.create], then [show] and [dismiss].
 *
 * When cancelable, a tap on the overlay or the back key dismisses it; otherwise both are
 * swallowed while it shows.
 */
class DialogPlus private constructor(builder: Builder) {

    private val decorView: ViewGroup
    private val overlay: FrameLayout
    private val cancelable = builder.cancelable
    private var isShowing = false

    init {
        val activity = findActivity(builder.context)
        // A given view places the dialog over the content of the window that view is in, e.g. a
        // bottom sheet's own window; otherwise it goes over the activity's content.
        decorView = builder.decorView?.rootView?.let {
            it.findViewById<ViewGroup>(android.R.id.content) ?: it as? ViewGroup
        } ?: activity?.findViewById(android.R.id.content)
                ?: throw IllegalStateException("DialogPlus needs an activity or a decor view")
        val context = activity ?: decorView.context

        overlay = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (builder.overlayBackgroundResource != 0) setBackgroundResource(builder.overlayBackgroundResource)
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
            setOnClickListener { if (cancelable) dismiss() }
            setOnKeyListener { _, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
                if (event.action == KeyEvent.ACTION_UP && cancelable) dismiss()
                true
            }
        }

        val content = FrameLayout(context).apply {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity
            )
            if ((builder.gravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.CENTER_VERTICAL) {
                val margin = (24 * resources.displayMetrics.density).toInt()
                params.setMargins(margin, margin, margin, margin)
            }
            layoutParams = params
            if (builder.contentBackgroundResource != 0) setBackgroundResource(builder.contentBackgroundResource)
            // Keeps taps on the content from reaching the overlay.
            isClickable = true
        }
        builder.holder?.let { content.addView(it.inflate(LayoutInflater.from(context), content)) }
        overlay.addView(content)
    }

    fun show() = onMainThread {
        if (!isShowing) {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            decorView.addView(overlay)
            overlay.requestFocus()
            isShowing = true
        }
    }

    /** Closes the dialog; callable from any thread. */
    fun dismiss() = onMainThread {
        if (isShowing) {
            (overlay.parent as? ViewGroup)?.removeView(overlay)
            isShowing = false
        }
    }

    private fun onMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action()
        else Handler(Looper.getMainLooper()).post(action)
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        // Callers holding only the application context get the activity in front.
        return MApp.currentContext as? Activity
    }

    class Builder internal constructor(internal val context: Context) {
        internal var holder: ViewHolder? = null
        internal var contentBackgroundResource = 0
        internal var overlayBackgroundResource = 0
        internal var gravity = Gravity.BOTTOM
        internal var cancelable = true
        internal var decorView: View? = null

        fun setContentHolder(holder: ViewHolder): Builder {
            this.holder = holder
            return this
        }

        fun setContentBackgroundResource(resId: Int): Builder {
            contentBackgroundResource = resId
            return this
        }

        fun setOverlayBackgroundResource(resId: Int): Builder {
            overlayBackgroundResource = resId
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        /** A view of the window to show the dialog in; null uses the activity's window. */
        fun setDecorView(view: View?): Builder {
            decorView = view
            return this
        }

        /** Builds the dialog and inflates the holder's view. */
        fun create() = DialogPlus(this)
    }

    companion object {
        @JvmStatic
        fun newDialog(context: Context) = Builder(context)
    }
}

package org.welvoria.school.mvvm.util.viewUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

/**
 * A message dialog at the bottom of the screen with a text and up to two buttons. A button shows
 * only when its text is set. With autoDismiss (the default) a button click also dismisses.
 */
class BottomDialog private constructor(private val builder: Builder) {

    interface ButtonCallback {
        fun onClick(dialog: BottomDialog)
    }

    private val dialog = Dialog(builder.context)

    init {
        val context = builder.context
        val density = context.resources.displayMetrics.density
        fun dp(value: Int) = (value * density).toInt()

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(dp(16), dp(16), dp(16), dp(8))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val r = dp(16).toFloat()
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        }
        root.addView(MTextView(context).apply {
            text = builder.content
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        })

        val buttons = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.END
            setPadding(0, dp(16), 0, 0)
        }
        addButton(buttons, builder.negativeText, builder.negativeTextColor, builder.negativeCallback, dp(12))
        addButton(buttons, builder.positiveText, builder.positiveTextColor, builder.positiveCallback, dp(12))
        root.addView(buttons)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.setCancelable(builder.cancelable)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun addButton(
        parent: LinearLayout,
        text: CharSequence?,
        color: Int?,
        callback: ButtonCallback?,
        padding: Int
    ) {
        if (text.isNullOrEmpty()) return
        parent.addView(MTextViewBold(parent.context).apply {
            this.text = text
            color?.let { setTextColor(it) }
            setPadding(padding, padding, padding, padding)
            setOnClickListener(View.OnClickListener {
                callback?.onClick(this@BottomDialog)
                if (builder.autoDismiss) dismiss()
            })
        })
    }

    fun show(): BottomDialog {
        dialog.show()
        return this
    }

    fun dismiss() {
        dialog.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var content: CharSequence? = null
        internal var positiveText: CharSequence? = null
        internal var negativeText: CharSequence? = null
        internal var positiveTextColor: Int? = null
        internal var negativeTextColor: Int? = null
        internal var positiveCallback: ButtonCallback? = null
        internal var negativeCallback: ButtonCallback? = null
        internal var autoDismiss = true
        internal var cancelable = true

        fun setContent(content: CharSequence): Builder {
            this.content = content
            return this
        }

        fun setPositiveText(text: CharSequence): Builder {
            positiveText = text
            return this
        }

        fun setNegativeText(text: CharSequence): Builder {
            negativeText = text
            return this
        }

        fun setPositiveTextColor(color: Int): Builder {
            positiveTextColor = color
            return this
        }

        fun setNegativeTextColor(color: Int): Builder {
            negativeTextColor = color
            return this
        }

        fun autoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun onPositive(callback: ButtonCallback): Builder {
            positiveCallback = callback
            return this
        }

        fun onNegative(callback: ButtonCallback): Builder {
            negativeCallback = callback
            return this
        }

        fun show() = BottomDialog(this).show()
    }
}

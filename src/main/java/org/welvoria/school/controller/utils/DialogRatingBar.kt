package org.welvoria.school.controller.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RatingBar
import org.welvoria.school.R
import org.welvoria.school.mvvm.util.viewUtils.MEditText
import org.welvoria.school.mvvm.util.viewUtils.MTextViewBold

/**
 * Asks for a star rating (1 to 5) and an optional comment under [title]. The send button hands
 * both to [onSend] and closes the dialog.
 */
class DialogRatingBar(
    context: Context,
    title: String?,
    onSend: (comment: String, rate: Float) -> Unit
) {
    private val dialog = Dialog(context)

    init {
        val density = context.resources.displayMetrics.density
        fun dp(value: Int) = (value * density).toInt()

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(16), dp(16), dp(16), dp(16))
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
        }
        root.addView(MTextViewBold(context).apply {
            text = title
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        })
        val ratingBar = RatingBar(context).apply {
            numStars = 5
            stepSize = 1f
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(12) }
        }
        root.addView(ratingBar)
        val comment = MEditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            minLines = 3
            gravity = Gravity.TOP or Gravity.START
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = dp(12) }
        }
        root.addView(comment)
        root.addView(MTextViewBold(context).apply {
            setText(R.string.send)
            gravity = Gravity.CENTER
            setPadding(dp(24), dp(12), dp(24), dp(12))
            setOnClickListener {
                onSend(comment.text?.toString() ?: "", ratingBar.rating)
                dialog.dismiss()
            }
        })

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                context.resources.displayMetrics.widthPixels * 9 / 10,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    fun showDialog() {
        dialog.show()
    }
}

/*
 * A transient bar that shows a CustomSnackBarView instead of the stock snackbar layout. make
 * builds it, and chained setters style it, each one returning the same bar. The content view is
 * passed as both the view and the content callback, so its own slide animations run when the bar
 * shows and hides. The setters write straight into the child views that the content holds.
 */
package org.welvoria.school.mvvm.ui.customeview.snackbar

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import org.welvoria.school.R
import org.welvoria.school.v2.utils.show
import org.jetbrains.anko.textColor

class CustomSnackBar(parent: ViewGroup, val content: CustomSnackBarView) : BaseTransientBottomBar<CustomSnackBar>(parent, content, content) {


    init {
        // The wrapper is made transparent so only the colour set on the content's parent layout
        // shows.
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    companion object {
        fun make(
            view: View,
            anchorView: View? = null,
            duration: Int = 2000
        ): CustomSnackBar {

        // The given view's parent must be a ViewGroup and the inflated layout's root must be a
        // CustomSnackBarView, or these casts throw.
        val customView = LayoutInflater.from(view.context).inflate(
                R.layout.layout_custom_snackbar, view.parent as ViewGroup, false
            ) as CustomSnackBarView

            // A null anchorView leaves the bar unanchored. The duration is in milliseconds, 2000
            // by default.
            return CustomSnackBar(
                view.parent as ViewGroup,
                customView
            )
                .setAnchorView(anchorView)
                .setDuration(duration)

        }
    }

    fun setBackgroundColor(@ColorRes color: Int = R.color.bg_snackbar): CustomSnackBar {
        // The argument is a colour resource id, resolved against the bar's context.
        this.content.parentLayout.setBackgroundColor(ContextCompat.getColor(context, color))
        return this
    }

    fun setThumbnailImage(@DrawableRes id: Int = R.drawable.ic_outline_info_24): CustomSnackBar {
        this.content.thumbnail.setImageDrawable(ContextCompat.getDrawable(context, id))
        return this

    }

    fun setMessage(message: CharSequence, @ColorRes color: Int = android.R.color.white, size: Int = 10): CustomSnackBar {
        this.content.message.text = message
        this.content.message.textColor = ContextCompat.getColor(context, color)
        // The Float setter of TextView reads the size as sp, so the default 10 is 10sp.
        this.content.message.textSize = size.toFloat()
        return this
    }

    /**
     * The action text and its divider are revealed only when this is called.
     */
    fun setAction(actionText: CharSequence?, @ColorRes color: Int = android.R.color.white, size: Int = 10, listener: () -> Unit): CustomSnackBar {
        this.content.action.show()
        this.content.line.show()
        this.content.action.text = actionText.toString()
        this.content.action.textColor = ContextCompat.getColor(context, color)
        this.content.action.textSize = size.toFloat()
        // A click runs the listener first and then dismisses the bar.
        this.content.action.setOnClickListener {
            listener()
            dismiss()
        }
        return this
    }

    fun setGravity(gravity: Int = Gravity.BOTTOM): CustomSnackBar {
        // The bar's view must carry FrameLayout params for this cast. Setting them back makes the
        // new gravity apply on the next layout.
        val params: FrameLayout.LayoutParams = getView().layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        getView().layoutParams = params
        return this
    }


}

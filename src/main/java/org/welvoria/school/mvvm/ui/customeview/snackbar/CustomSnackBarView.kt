/*
 * The content view for CustomSnackBar. It inflates its layout into itself, keeps the child views
 * that the bar's setters write to, and slides its inner layout in or out when the bar calls the
 * content callbacks.
 */
package org.welvoria.school.mvvm.ui.customeview.snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import org.welvoria.school.R

class CustomSnackBarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defaultStyle: Int = 0):
    ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

    /**
     * Each of these is looked up by id in init, so the inflated layout must contain all five ids.
     */
    var parentLayout: ViewGroup
    var thumbnail: ImageView
    var message: TextView
    var action: TextView
    var line: View

    init {
        // Passing this as the root attaches the layout's views directly into this
        // ConstraintLayout.
        View.inflate(context, R.layout.view_custom_snackbar, this)
        this.clipToPadding = true
        this.parentLayout = findViewById(R.id.pLayout)
        this.thumbnail = findViewById(R.id.image)
        this.message = findViewById(R.id.message)
        this.action = findViewById(R.id.action)
        this.line = findViewById(R.id.view)

    }

    /**
     * Only the inner layout is animated, and its timing comes from the animation resource rather
     * than the arguments.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
        this.parentLayout.startAnimation(animation)
    }

    /**
     * Plays the matching slide-out on the same inner layout when the bar hides.
     */
    override fun animateContentOut(delay: Int, duration: Int) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom)
        this.parentLayout.startAnimation(animation)
    }
}

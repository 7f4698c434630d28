package org.welvoria.school.mvvm.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fades the view in (made visible first) or out (made GONE once transparent) over duration ms.
 */
fun fadeView(view: View, show: Boolean, duration: Long = 300) {
    view.animate().cancel()
    if (show) {
        if (view.visibility != View.VISIBLE) view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setListener(null)
    } else {
        view.animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
    }
}

// Callers use both fadeView(view, show) and view.fadeView(show). The JvmName stops the two
// clashing on the JVM.
@JvmName("fadeViewExt") fun View.fadeView(show: Boolean, duration: Long = 300) = fadeView(this, show, duration)

/**
 * Scales view from fromScale to toScale around its centre in 500 ms, then hides container when
 * the view has shrunk to nothing.
 */
fun scaleView(container: View, view: View, fromScale: Float, toScale: Float) {
    val anim = ScaleAnimation(
        fromScale, toScale, fromScale, toScale,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    anim.duration = 500
    anim.fillAfter = true
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            if (toScale == 0f) container.visibility = View.GONE
        }
    })
    view.startAnimation(anim)
}

/**
 * Shows the liked icon in place of the unliked one, with a short pop: 0 to 1, 1 to 0.8, 0.8 to 1,
 * 250 ms each.
 */
fun setLikeAnim(context: Context, likeView: View, unlikeView: View) {
    switchLikeIcons(likeView, unlikeView)
}

/**
 * Shows the unliked icon in place of the liked one, with the same pop as setLikeAnim.
 */
fun setUnLikeAnim(context: Context, likeView: View, unlikeView: View) {
    switchLikeIcons(unlikeView, likeView)
}

private fun switchLikeIcons(shown: View, hidden: View) {
    shown.alpha = 1f
    shown.isClickable = true
    shown.isEnabled = true
    hidden.alpha = 0f
    hidden.isClickable = false
    hidden.isEnabled = false

    GlobalScope.launch(Dispatchers.Main) {
        shown.startAnimation(popAnimation(0.0f, 1.0f))
        delay(250)
        shown.startAnimation(popAnimation(1.0f, 0.8f))
        delay(250)
        shown.startAnimation(popAnimation(0.8f, 1.0f))
    }
}

private fun popAnimation(from: Float, to: Float): Animation {
    val anim = ScaleAnimation(
        from, to, from, to,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    anim.duration = 250
    anim.fillAfter = true
    return anim
}

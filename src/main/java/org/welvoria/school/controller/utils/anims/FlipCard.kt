package org.welvoria.school.controller.utils.anims

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

/**
 * Turns a card over: frontView rotates away around its vertical axis and backView rotates in. The
 * out and in animators default to half turns of 250 ms each. The face turned away stays in the
 * layout, transparent, so the front keeps receiving taps whichever face is shown.
 */
class FlipCard(
    context: Context,
    private val frontView: View,
    private val backView: View,
    outAnimator: Animator?,
    inAnimator: Animator?,
    private val listener: FlipCardInterface
) {
    private val outAnim: Animator = outAnimator ?: ObjectAnimator.ofFloat(frontView, View.ROTATION_Y, 0f, 90f).setDuration(250)
    private val inAnim: Animator = inAnimator ?: ObjectAnimator.ofFloat(backView, View.ROTATION_Y, -90f, 0f).setDuration(250)

    init {
        // Pulls the camera back so the turn does not cut through the screen on big cards.
        val distance = 8000 * context.resources.displayMetrics.density
        frontView.cameraDistance = distance
        backView.cameraDistance = distance
    }

    fun flip() {
        outAnim.setTarget(frontView)
        inAnim.setTarget(backView)
        outAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                frontView.alpha = 0f
                backView.rotationY = -90f
                backView.alpha = 1f
                backView.visibility = View.VISIBLE
            }
        })
        val set = AnimatorSet()
        set.playSequentially(outAnim, inAnim)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                listener.animationStart()
            }

            override fun onAnimationEnd(animation: Animator) {
                frontView.rotationY = 0f
                listener.animationEnd()
            }
        })
        set.start()
    }
}

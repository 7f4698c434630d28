/*
 * A header view for a swipe-to-refresh layout that inflates a data-bound layout with an arrow
 * image, a progress image and a text line, and redraws them each time the refresh layout reports a
 * state change. onStateChange reads the current refresh state, the previous one and the pull
 * percent. State 0 turns the arrow with the pull and state 1 flips it. States 2 and 3 swap the
 * arrow for the progress image. setImageRotation keeps the last angle in the arrow's tag, so each
 * rotation starts from where the one before it stopped.
 */
package org.welvoria.school.mvvm.ui.customeview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.reginald.swiperefresh.CustomSwipeRefreshLayout
import org.welvoria.school.R
import org.welvoria.school.databinding.SwiperefreshHeadLayoutBinding

class CustomSwipeRefresh(context: Context?) : LinearLayout(context), CustomSwipeRefreshLayout.CustomSwipeRefreshHeadLayout {
    /**
     * Assigned inside setupLayout, which runs from init, so it is set before the refresh layout
     * can call onStateChange.
     */
    lateinit var binding: SwiperefreshHeadLayoutBinding
    /**
     * Starts at -1, which none of the handled states use, and afterwards holds the refresh state
     * seen by the latest onStateChange.
     */
    private var mState: Int


    init {
        setupLayout()
        mState = -1
    }



    private fun setupLayout() {
        val params = ConstraintLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // Inflated with no parent and not attached; addView below attaches it with the params
        // above, full width and wrapped height.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.swiperefresh_head_layout,
            null,
            false
        )

        addView(binding.root, params)
    }

    override fun onStateChange(state: CustomSwipeRefreshLayout.State, lastState: CustomSwipeRefreshLayout.State) {
        val curState = state.refreshState
        val lastRefreshState = lastState.refreshState
        var percent = state.percent

        when (curState) {
            0 -> {
                // The second half of the pull maps to 0..180 degrees, so percent 0.75 gives 0.25 *
                // 180 / 0.5 = 90 degrees; below half the arrow is held at 0.
                if (percent > 0.5f) {
                    setImageRotation((percent - 0.5f) * 180 / 0.5f)
                    binding!!.txtSwipe.setTextColor(Color.BLACK)
                } else {
                    setImageRotation(0f)
                }
                // Visibility and text are reset only when state 0 is first entered, not on every
                // percent update inside it.
                if (curState != lastRefreshState) {
                    binding!!.imgRefresh.visibility = View.VISIBLE
                    binding.imgProgress.visibility = View.INVISIBLE
                    binding.txtSwipe.visibility = View.VISIBLE
                    binding.txtSwipe.text = "بکشید"
                }
            }
            1 -> {
                // On entering state 1 the arrow is turned to 180 degrees once and the text is
                // swapped.
                if (curState != lastRefreshState) {
                    binding!!.imgRefresh.visibility = View.VISIBLE
                    binding.imgProgress.visibility = View.INVISIBLE
                    setImageRotation(180f)
                    binding.txtSwipe.text = "رها کنید"
                    binding.txtSwipe.setTextColor(Color.BLACK)
                }
            }
            2 -> if (curState != lastRefreshState) {
                // Clearing first drops the fill-after rotation left on the arrow before it is
                // hidden behind the progress image.
                binding!!.imgRefresh.clearAnimation()
                binding.imgRefresh.visibility = View.INVISIBLE
                binding.imgProgress.visibility = View.VISIBLE
                binding.txtSwipe.visibility = View.GONE
            }
            // Only the images are swapped here; the text keeps whatever visibility it already had.
            3 -> if (curState != lastRefreshState) {
                binding!!.imgRefresh.visibility = View.INVISIBLE
                binding.imgProgress.visibility = View.VISIBLE
            }
            else -> {
            }
        }

        mState = curState
    }

    private fun setImageRotation(rotation: Float) {
        // On the first call the tag is empty, so it is seeded with 0f and the Float cast below has
        // a value to read.
        if (binding!!.imgRefresh.tag == null) {
            binding!!.imgRefresh.tag = 0f
        }
        binding.imgRefresh.clearAnimation()
        // The start angle is the previous target, so after a turn to 90 a call with 180 animates
        // from 90 to 180.
        val rotateFrom = binding.imgRefresh.tag as Float
        // Both pivots are 0.5 relative to the view itself, so the arrow turns about its own
        // centre.
        val animation = RotateAnimation(
            rotateFrom,
            rotation,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        binding.imgRefresh.tag = rotation
        // Keeps the arrow drawn at the end angle after the animation finishes.
        animation.fillAfter = true
        binding.imgRefresh.startAnimation(animation)
    }
}

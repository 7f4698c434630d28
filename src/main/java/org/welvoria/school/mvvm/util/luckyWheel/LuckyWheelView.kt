package org.welvoria.school.mvvm.util.luckyWheel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import org.welvoria.school.mvvm.util.luckyWheel.model.LuckyItem

/**
 * A wheel of equal slices, one per item, drawn clockwise from the top. A spin turns the whole
 * view `round` full turns and stops with the target slice's middle at the top, then reports the
 * target index.
 */
class LuckyWheelView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var data: List<LuckyItem> = listOf()
        set(value) {
            field = value
            invalidate()
        }

    var round = 3

    private var itemSelectedListener: ((Int) -> Unit)? = null
    private var spinning = false
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val bounds = RectF()

    fun setLuckyRoundItemSelectedListener(listener: (Int) -> Unit) {
        itemSelectedListener = listener
    }

    /**
     * Ignored while a spin is running, so one tap gives one result.
     */
    fun startLuckyWheelWithTargetIndex(index: Int) {
        if (spinning || data.isEmpty()) return
        spinning = true
        val sweep = 360f / data.size
        // Slice i's middle sits at i * sweep + sweep / 2 degrees clockwise from the top; turning
        // the view back by that much brings it to the top.
        val stopAngle = (360f - (index * sweep + sweep / 2)) % 360f
        rotation %= 360f
        animate()
            .rotation(round * 360f + stopAngle)
            .setDuration(round * 1000L)
            .setInterpolator(DecelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    spinning = false
                    itemSelectedListener?.invoke(index)
                }
            })
            .start()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = minOf(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val radius = width / 2f - paddingLeft
        val centre = width / 2f
        bounds.set(centre - radius, centre - radius, centre + radius, centre + radius)
        val sweep = 360f / data.size
        data.forEachIndexed { i, item ->
            // Canvas angles start at three o'clock, so the top is -90.
            val start = -90f + i * sweep
            arcPaint.color = item.color
            canvas.drawArc(bounds, start, sweep, true, arcPaint)

            canvas.save()
            canvas.rotate(i * sweep + sweep / 2, centre, centre)
            canvas.drawText(item.topText ?: "", centre, centre - radius * 0.75f, textPaint)
            canvas.restore()
        }
    }
}

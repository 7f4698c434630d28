package org.welvoria.school.mvvm.util

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A VideoView that always takes the full size its parent gives it, instead of shrinking to the
 * video's aspect ratio, so a splash video fills the screen.
 */
class ScalableVideoView : VideoView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            getDefaultSize(0, heightMeasureSpec)
        )
    }
}

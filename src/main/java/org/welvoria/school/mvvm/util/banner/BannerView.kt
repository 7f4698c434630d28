package org.welvoria.school.mvvm.util.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * An image slider that moves to the next image every four seconds and wraps around. Positions
 * given to and reported through BannerCallBacks are 0-based; sliderPosition is the 1-based
 * number of the image shown, 0 while there are no images.
 */
class BannerView : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewPager = ViewPager(context)
    private val autoScrollHandler = Handler(Looper.getMainLooper())
    private var images: List<String> = listOf()
    private var callBacks: BannerCallBacks? = null
    private var itemClickListener: ((Int) -> Unit)? = null

    var sliderPosition = 0
        private set

    private val autoScroll = object : Runnable {
        override fun run() {
            if (images.size > 1) viewPager.currentItem = (viewPager.currentItem + 1) % images.size
            autoScrollHandler.postDelayed(this, SCROLL_INTERVAL)
        }
    }

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                sliderPosition = position + 1
                callBacks?.positionChangeCallBack(position)
                // A page picked by hand gets the full interval before the next automatic move.
                restartAutoScroll()
            }
        })
    }

    fun setImagesUrl(
        images: List<String>, shimmerHolder: FrameLayout, width: Int, height: Int,
        callBacks: BannerCallBacks
    ) {
        setImagesUrlByPosition(images, shimmerHolder, width, height, 0, callBacks)
    }

    /**
     * Shows images, starting at position (0 when it is out of range). The slides fill this view,
     * whose size the caller sets, so width and height are not needed again here. The shimmer
     * holder is hidden once the first image has loaded or failed.
     */
    fun setImagesUrlByPosition(
        images: List<String>, shimmerHolder: FrameLayout, width: Int, height: Int,
        position: Int, callBacks: BannerCallBacks
    ) {
        this.images = images
        this.callBacks = callBacks
        viewPager.adapter = BannerAdapter(shimmerHolder)
        val start = if (position in images.indices) position else 0
        viewPager.setCurrentItem(start, false)
        sliderPosition = if (images.isEmpty()) 0 else start + 1
        restartAutoScroll()
    }

    /**
     * The listener gets the 0-based position of the tapped image.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        itemClickListener = listener
    }

    private fun restartAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScroll)
        if (isAttachedToWindow) autoScrollHandler.postDelayed(autoScroll, SCROLL_INTERVAL)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoScroll()
    }

    override fun onDetachedFromWindow() {
        autoScrollHandler.removeCallbacks(autoScroll)
        super.onDetachedFromWindow()
    }

    private inner class BannerAdapter(private val shimmerHolder: FrameLayout) : PagerAdapter() {

        override fun getCount() = images.size

        override fun isViewFromObject(view: View, `object`: Any) = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.setOnClickListener { itemClickListener?.invoke(position) }
            container.addView(imageView)
            val url = images[position]
            Glide.with(context).load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        shimmerHolder.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        shimmerHolder.visibility = View.GONE
                        return false
                    }
                })
                .into(imageView)
            callBacks?.saveImageViewAtViewModel(imageView, url)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        private const val SCROLL_INTERVAL = 4000L
    }
}

/*
 * Builds the ViewPager intro pages, one per `Intro` slide, and each page stacks a main image, a
 * background, a content layer and a button. For each layer, `AppUtils.getFileType` decides the
 * path: JSON goes to a Lottie view through `loadJsonFileFromUrl`, which hides the static image
 * view, and anything else goes to the ImageView through `loadImage`. The content and button layers
 * are sized to a 9:16 box worked out from the display. Each page's root view is added to the pager
 * and also returned as its key, and `destroyItem` removes it again.
 */
package org.welvoria.school.controller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.databinding.RowIntroBinding
import org.welvoria.school.model.Intro
import org.welvoria.school.model.enums.FileTypeEnum
import org.welvoria.school.mvvm.extentions.loadImage

class IntroAdapter(
    val context: Context,
    private val introSlides: List<Intro>
) : PagerAdapter() {
    /**
     * The key returned by `instantiateItem` is the root view itself, so a view matches only its
     * own page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val utils = AppUtils(context)
        val binding = RowIntroBinding.inflate(
            container.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            container, false
        )
        // `position` indexes `introSlides` directly and is kept in range only by `getCount`.
        val intro = introSlides[position]
        // used to check following animation will run on image or not
        val fullscreenFileType = intro.image?.let { utils.getFileType(it) }
        // With no image, the shimmer is hidden and neither branch below loads a main image.
        if (intro.image.isNullOrEmpty()) binding.shimmerHolder.visibility = View.GONE
        if (fullscreenFileType == FileTypeEnum.JSON && !intro.image.isNullOrEmpty()) {
            binding.introFullscreen.visibility = View.GONE
            binding.introLottie.visibility = View.VISIBLE

            // The `!!` holds because the condition already checked that the image is non-empty.
            // Everything up to and including the first "files/" is cut off, so
            // "x/files/intro/a.json" becomes "intro/a.json". A path without "files/" passes
            // through unchanged.
            var introImageUrl = intro.image!!
            if (introImageUrl.contains("files/")) {
                val index = introImageUrl.indexOf("files/")
                introImageUrl = introImageUrl.substring(index + "files/".length)
            }
            binding.introLottie.scaleType = ImageView.ScaleType.FIT_XY
            // The shimmer is made visible before the load and handed to the loader along with the
            // view.
            binding.shimmerHolder.visibility = View.VISIBLE
            utils.loadJsonFileFromUrl(introImageUrl, null, binding.introLottie, binding.shimmerHolder)
        } else if (!intro.image.isNullOrEmpty()) {
            binding.introFullscreen.scaleType = ImageView.ScaleType.FIT_XY
            binding.shimmerHolder.visibility = View.VISIBLE
            binding.introFullscreen.loadImage(binding.root.context, intro.image.toString(), binding.shimmerHolder, binding.introFullscreen)
        }

        // here we apply background
        val backgroundFileType = intro.backgroundImage?.let { utils.getFileType(it) }
        // when background image type is json
        if (backgroundFileType == FileTypeEnum.JSON) {
            binding.imIntroBg.visibility = View.GONE
            binding.lottieIntroBg.visibility = View.VISIBLE

            // The `!!` holds because a null `backgroundImage` makes the `let` give null, which
            // never equals JSON.
            var introImageUrl = intro.backgroundImage!!
            if (introImageUrl.contains("files/")) {
                val index = introImageUrl.indexOf("files/")
                introImageUrl = introImageUrl.substring(index + "files/".length)
            }
            binding.lottieIntroBg.scaleType = ImageView.ScaleType.CENTER_CROP
            utils.loadJsonFileFromUrl(introImageUrl, null, binding.lottieIntroBg)
        } else {
            binding.imIntroBg.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.imIntroBg.loadImage(binding.root.context, intro.backgroundImage.toString(), null, binding.imIntroBg)
        }

        // here we calc the size of the widget
        val width = utils.displayWidth
        val height = utils.displayHeight
        // aspect ratio: it is (9 : 16) 0,562
        val widthContent = if (width < 1080 || height < 1920) height * 0.562 else 1080.0
        val heightContent = if (width < 1080 || height < 1920) height.toDouble() else 1920.0

        // here we apply content
        val contentFileType = intro.contentImage?.let { utils.getFileType(it) }
        if (contentFileType == FileTypeEnum.JSON) {
            binding.imIntroContent.visibility = View.GONE
            binding.lottieIntroContent.visibility = View.VISIBLE

            var introImageUrl = intro.contentImage!!
            if (introImageUrl.contains("files/")) {
                val index = introImageUrl.indexOf("files/")
                introImageUrl = introImageUrl.substring(index + "files/".length)
            }
            // New `RelativeLayout.LayoutParams` carry no rules or margins, so any positioning set
            // in the layout file for this view is replaced.
            binding.lottieIntroContent.layoutParams = RelativeLayout.LayoutParams(
                widthContent.toInt(),
                heightContent.toInt()
            )
            binding.lottieIntroContent.scaleType = ImageView.ScaleType.FIT_XY
            utils.loadJsonFileFromUrl(introImageUrl, null, binding.lottieIntroContent)
        } else {
            binding.imIntroContent.layoutParams = RelativeLayout.LayoutParams(
                widthContent.toInt(),
                heightContent.toInt()
            )
            binding.imIntroContent.scaleType = ImageView.ScaleType.FIT_XY
            // Unlike the other image loads, this one uses the application context and passes the
            // target pixel size.
            binding.imIntroContent.loadImage(
                MApp.applicationContext(),
                intro.contentImage.toString(),
                null,
                binding.imIntroContent,
                null,
                widthContent.toInt(),
                heightContent.toInt()
            )
        }

        // here we apply btn
        val btnFileType = intro.buttonImage?.let { utils.getFileType(it) }
        // The button is given the same box size as the content layer.
        if (btnFileType == FileTypeEnum.JSON) {
            binding.imIntroBtn.visibility = View.GONE
            binding.lottieIntroBtn.visibility = View.VISIBLE

            var introImageUrl = intro.buttonImage!!
            if (introImageUrl.contains("files/")) {
                val index = introImageUrl.indexOf("files/")
                introImageUrl = introImageUrl.substring(index + "files/".length)
            }
            binding.lottieIntroBtn.layoutParams = RelativeLayout.LayoutParams(
                widthContent.toInt(),
                heightContent.toInt()
            )
            binding.lottieIntroBtn.scaleType = ImageView.ScaleType.FIT_XY
            utils.loadJsonFileFromUrl(introImageUrl, null, binding.lottieIntroBtn)
        } else {
            binding.imIntroBtn.layoutParams = RelativeLayout.LayoutParams(
                widthContent.toInt(),
                heightContent.toInt()
            )
            binding.imIntroBtn.scaleType = ImageView.ScaleType.FIT_XY
            binding.imIntroBtn.loadImage(binding.root.context, intro.buttonImage.toString(), null, binding.imIntroBtn)
        }

        // The view must be attached to the container before it is returned as the page key.
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return introSlides.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast assumes the page root is a `RelativeLayout`; any other root type would throw
        // `ClassCastException`.
        container.removeView(`object` as RelativeLayout)
    }

}

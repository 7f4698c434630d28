/*
 * Gives home elements a common base built from a HomeElementInterface, placing one view at a time
 * in the parent container and loading tile artwork. checkLoadImage chooses by file type between a
 * plain image load and a Lottie load that parses a downloaded JSON file. Subclasses may override
 * reCreateElement to rebuild.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.FileTypeEnum
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

abstract class HomeElementsBase(
    private val homeElementInterface: HomeElementInterface
) {
    /**
     * Captured once at construction, so later reassignment on homeElementInterface does not reach
     * them, though the helpers below read parentView and viewModel through it on each call.
     */
    val parentView: FrameLayout = homeElementInterface.parentView
    val context: Context = homeElementInterface.context
    val mainViewModel: MainViewModel = homeElementInterface.mainViewModel
    val viewModel: HomeViewModel = homeElementInterface.viewModel
    val lifecycleOwner: LifecycleOwner = homeElementInterface.lifecycleOwner
    var fragmentManager: FragmentManager = homeElementInterface.childFragmentManager

    fun addToParent(view: View) {
        // Clearing first keeps exactly one element view in the parent, so a second call replaces
        // rather than stacks; invalidate and requestLayout then force a redraw and re-measure.
        homeElementInterface.parentView.removeAllViews()
        homeElementInterface.parentView.addView(view)
        homeElementInterface.parentView.invalidate()
        homeElementInterface.parentView.requestLayout()
    }

    fun removeFromParent(view: View) {
        homeElementInterface.parentView.removeView(view)
        homeElementInterface.parentView.invalidate()
        homeElementInterface.parentView.requestLayout()
    }

    fun checkLoadImage(
        params: ViewGroup.LayoutParams,
        imgUrl: String,
        tileImage: ImageView,
        shimmer_holder: ShimmerFrameLayout,
        loadingView: LottieAnimationView,
        byShimmer: Boolean = true
    ) {
        // JPG and PNG take the same image load, passing the shimmer placeholder only when
        // byShimmer is true; JSON goes to the Lottie view instead.
        when (MApp.appUtils().getFileType(imgUrl)) {
            FileTypeEnum.JPG -> {
                loadImage(
                    params,
                    imgUrl,
                    if (byShimmer) shimmer_holder else null,
                    tileImage
                )
            }
            FileTypeEnum.PNG -> {
                loadImage(
                    params,
                    imgUrl,
                    if (byShimmer) shimmer_holder else null,
                    tileImage
                )
            }
            FileTypeEnum.JSON -> {
                loadJson(
                    params,
                    imgUrl,
                    if (byShimmer) shimmer_holder else null,
                    loadingView
                )
            }
            else -> {
                // Other types are loaded as a plain image into loadingView, which as a Lottie view
                // is also an ImageView.
                loadImage(
                    params,
                    imgUrl,
                    shimmer_holder,
                    loadingView
                )
            }
        }
    }

    private fun loadImage(
        params: ViewGroup.LayoutParams,
        imgUrl: String,
        shimmerHolder: ShimmerFrameLayout? = null,
        tileImage: ImageView
    ) {
        tileImage.layoutParams = params
        // FIT_XY stretches the image to fill the given params regardless of its aspect ratio.
        tileImage.scaleType = ImageView.ScaleType.FIT_XY
        tileImage.loadImage(
            context = tileImage.context,
            url = imgUrl,
            shimmer = shimmerHolder,
            imgView = tileImage
        )
    }

    private fun loadJson(params: ViewGroup.LayoutParams, jsonUrl: String, shimmerHolder: ShimmerFrameLayout? = null, loadingView: LottieAnimationView) {

        // The Lottie view is shown and sized before the download starts, so it holds its space
        // while the file is fetched.
        loadingView.visibility = View.VISIBLE

        loadingView.layoutParams = params
        // The callback gets a local path; if no file exists there, nothing further happens and the
        // shimmer stays visible.
        MApp.appUtils().loadJsonFileFromUrl(jsonUrl, { path: String ->

            val file = File(path)

            if (file.exists()) {
                LottieCompositionFactory.fromJsonInputStream(
                    BufferedInputStream(FileInputStream(file), 1024),
                    null
                ).addListener {
                    Log.d("JsonAnim load :", "Success")
                    // The shimmer is hidden only on success; a parse failure is just logged,
                    // leaving it shown.
                    shimmerHolder?.visibility = View.GONE
                    loadingView.setComposition(it)
                }.addFailureListener {
                    Log.d("JsonAnim load :", "Failed")
                }
            }
        })
    }

    fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String, imgKey: String) {
        val tile = TileAdapterModel()
        tile.imageView = imgView
        tile.coverUrl = imgUrl
        // The key is page-scoped: page id 3 with imgKey "banner" gives "page3_banner", so equal
        // imgKeys on different pages are stored apart.
        homeElementInterface.viewModel.saveViewObject(
            "page" + homeElementInterface.viewModel.getPageId() + "_" + imgKey,
            tile
        )
    }

    /**
     * Does nothing by default; subclasses override it to rebuild from a new interface, and
     * injectData defaults to an empty map.
     */
    open fun reCreateElement(
        homeElementInterface: HomeElementInterface,
        injectData: Map<String, Any> = HashMap()
    ) {

    }
}

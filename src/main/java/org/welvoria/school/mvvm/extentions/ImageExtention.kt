/*
 * Loads images into an ImageView through Glide, from a File, a raw string or a resolved address,
 * with optional placeholders, callbacks, progress bars, shimmer layouts, cross-fade, rounded top
 * corners, size overrides and bitmap size reporting. Most string loaders follow the same order:
 * check the context, resolve the address, call certificate(), build a listener that forwards to
 * the caller's callbacks, then start a Glide request with a disk cache strategy. Addresses
 * starting with "!" go to the asset resolver first and fall back to the general resolver. Each
 * listener returns false, so Glide still puts the result or error drawable on the target. No state
 * is kept between calls; each call builds its own request.
 */
package org.welvoria.school.mvvm.extentions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.File
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.appUtils.checkLocalAssetAndFullUrl

/**
 * Loads a local File through Glide without address resolution or certificate(); when placeHolder
 * is given it shows while loading and again if the load fails.
 */
fun ImageView.loadImage(
    context: Context,
    file: File,
    placeHolder: Drawable? = null,
    onLoadingFinished: () -> Unit = {},
    onLoadFailed: () -> Unit = {},
) {

    // When checkContextIsValid rejects the context, the function returns before any Glide call, so
    // the view keeps whatever it showed before; every loader below starts with this check.
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    if (placeHolder != null) {
        Glide.with(context)
            .load(file)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(context)
            .load(file)
            .into(this)
    }
}

/**
 * Nullable-url loader with failure and success callbacks; the resolved address is always cached on
 * disk with ALL.
 */
fun ImageView.loadImage(
    context: Context,
    url: String?,
    placeHolder: Drawable? = null,
    onLoadingFinished: () -> Unit = {},
    onLoadFailed: () -> Unit = {},
) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    // Null becomes an empty string. A leading "!" tries checkLocalAssetAndFullUrl with the context
    // and falls back to checkLocalAndFullUrl when that returns null. Any other string goes
    // straight to checkLocalAndFullUrl. For example, "!logo" takes the asset lookup first and
    // "logo" does not.
    var imageAddress = if (url == null)
        ""
    else if (url.startsWith("!")) {
        checkLocalAssetAndFullUrl(url, context) ?: checkLocalAndFullUrl(url)
    } else {
        checkLocalAndFullUrl(url)
    }
    // certificate() runs on every call before the request is built, so whatever it prepares is in
    // place before Glide fetches.
    MApp.appUtils().certificate()
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadFailed.invoke()
            // Returning false leaves the failure to Glide, so the error drawable still goes on the
            // view; returning true would consume the event.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished.invoke()
            // Returning false lets the target set the drawable and run its transition as usual.
            return false
        }
    }
    // Both branches share the cache strategy and listener; only this one requests a placeholder
    // and error drawable.
    if (placeHolder != null) {
        Glide.with(context)
            .load(imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(listener)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(context)
            .load(imageAddress)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(listener)
            .into(this)
    }
}

/**
 * The nullable-url load, faded in over Glide's default cross-fade when withCrossFade is set.
 */
fun ImageView.loadImage(context: Context, url: String?, withCrossFade: Boolean) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return
    // Uses the same three-way resolution as the callback overload: null, "!" with asset fallback,
    // or plain.
    val imageAddress = if (url == null) "" else if (url.startsWith("!"))
        checkLocalAssetAndFullUrl(url, context) ?: checkLocalAndFullUrl(url) else checkLocalAndFullUrl(url)
    MApp.appUtils().certificate()
    // The request is built once, and the cross-fade transition is added only when withCrossFade is
    // true; no listener, placeholder or callback is attached.
    val request = Glide.with(context).load(imageAddress).diskCacheStrategy(DiskCacheStrategy.ALL)
    (if (withCrossFade) request.transition(DrawableTransitionOptions.withCrossFade()) else request).into(this)
}

/**
 * The nullable-url load with the top corners rounded by the view's outline when cornerTop is set;
 * false leaves all four corners square.
 */
fun ImageView.loadImage(
    context: Context,
    url: String?,
    placeHolder: Drawable?,
    cornerTop: Boolean,
    onLoadingFinished: () -> Unit = {},
) {
    // Delegates to the nullable-url overload, passing onLoadingFinished positionally as its fourth
    // parameter; onLoadFailed keeps its no-op default.
    loadImage(context, url, placeHolder, onLoadingFinished)
    // clipToOutline follows cornerTop; when it is false, an outlineProvider already on the view is
    // left in place and only clipping is switched off.
    clipToOutline = cornerTop
    if (cornerTop) outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The radius and the view's size are read on every outline request, so a resize keeps
            // the shape. For example, a 200-pixel-tall view with a 32-pixel radius gets a
            // rectangle bottom of 232, which puts the lower arcs outside the view.
            val radius = context.dip2px(16f)
            // The rectangle reaches one radius below the view, so only the top corners show round.
            outline.setRoundRect(0, 0, view.width, (view.height + radius).toInt(), radius)
        }
    }
}

/**
 * Non-null url loader that lets the caller switch disk caching off.
 */
fun ImageView.loadImage(
    context: Context,
    url: String,
    placeHolder: Drawable? = null,
    cacheEnable: Boolean = true,
    onLoadingFinished: () -> Unit = {},
    onLoadFailed: () -> Unit = {},
) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    // resolvedAddress is typed Any? so either resolver's result fits; a null from the asset lookup
    // falls back to checkLocalAndFullUrl.
    var imageAddress = if (url.startsWith("!")) {
        var resolvedAddress: Any? = checkLocalAssetAndFullUrl(url, context)
        if (resolvedAddress == null) resolvedAddress = checkLocalAndFullUrl(url)
        resolvedAddress
    } else {
        checkLocalAndFullUrl(url)
    }

    MApp.appUtils().certificate()
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadFailed.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished.invoke()
            return false
        }
    }
    if (placeHolder != null) {
        Glide.with(context)
            .load(imageAddress)
            .diskCacheStrategy(if (cacheEnable) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            .listener(listener)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(this)
    } else {
        Glide.with(context)
            .load(imageAddress)
            .diskCacheStrategy(if (cacheEnable) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
            .listener(listener)
            .into(this)
    }
}

/**
 * Drives a progress bar that the caller must already show; this function only hides it once the
 * request finishes either way.
 */
fun ImageView.loadImage(
    context: Context,
    url: String,
    progressBar: ProgressBar,
    onLoadingFinished: () -> Unit = {},
) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    var imageAddress = if (url.startsWith("!")) {
        var resolvedAddress: Any? = checkLocalAssetAndFullUrl(url, context)
        if (resolvedAddress == null) resolvedAddress = checkLocalAndFullUrl(url)
        resolvedAddress
    } else {
        checkLocalAndFullUrl(url)
    }

    MApp.appUtils().certificate()
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            // On failure it logs the url as passed in, before resolution, then still calls
            // onLoadingFinished, so the callback means finished rather than succeeded.
            Log.d("FailedImg", url)
            onLoadingFinished.invoke()
            // The captured progressBar is set GONE on both outcomes, from inside Glide's callback.
            progressBar.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished.invoke()
            progressBar.visibility = View.GONE
            return false
        }
    }
    Glide.with(context)
        .load(imageAddress)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(listener)
        .into(this)
}

/**
 * Works like the progress-bar loader, but the bar is optional, disk caching can be switched, and
 * the bar is shown before the request starts.
 */
fun ImageView.loadImagePb(
    context: Context,
    url: String,
    progressBar: ProgressBar?,
    cacheEnable: Boolean,
    onLoadingFinished: () -> Unit = {},
) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    var imageAddress = if (url.startsWith("!")) {
        var resolvedAddress: Any? = checkLocalAssetAndFullUrl(url, context)
        if (resolvedAddress == null) resolvedAddress = checkLocalAndFullUrl(url)
        resolvedAddress
    } else {
        checkLocalAndFullUrl(url)
    }

    MApp.appUtils().certificate()
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            Log.d("FailedImg", url)
            onLoadingFinished.invoke()
            progressBar?.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished.invoke()
            progressBar?.visibility = View.GONE
            return false
        }
    }
    // Only a GONE bar is made visible; an INVISIBLE one stays hidden. This runs before the
    // request, so a bar hidden by an earlier load appears again for this one.
    progressBar?.let { if (it.visibility == View.GONE) it.visibility = View.VISIBLE }

    Glide.with(context)
        .load(imageAddress)
        .diskCacheStrategy(if (cacheEnable) DiskCacheStrategy.ALL else DiskCacheStrategy.NONE)
        .listener(listener)
        .into(this)
}

/**
 * Loads url exactly as given, with no "!" check or resolver, so the caller must pass an address
 * Glide can load as is.
 */
fun ImageView.localLoadImage(
    context: Context,
    url: String,
    progressBar: ProgressBar?,
    onLoadingFinished: () -> Unit = {},
) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    // imageAddress is the unchanged url, which the success log prints under the "Success" tag.
    var imageAddress = url

    MApp.appUtils().certificate()
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            Log.d("FailedImg", url)
            onLoadingFinished.invoke()
            progressBar?.visibility = View.GONE
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished.invoke()
            Log.d("Success", imageAddress)
            progressBar?.visibility = View.GONE
            return false
        }
    }

    Glide.with(context)
        .load(imageAddress)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .listener(listener)
        .into(this)
}

/**
 * Loads into imgView, not the receiver. onLoadingFinished may be null and is invoked null-safely,
 * and the shimmer is hidden in the success callback.
 */
fun ImageView.loadImage(
    context: Context,
    url: String,
    shimmer: ShimmerFrameLayout?,
    imgView: ImageView,
    onLoadingFinished: (() -> Unit)? = {},
    overrideWidth: Int? = null,
    overrideHeight: Int? = null,
    thumbnail: Float = 1.0f,
) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    var imageAddress = if (url.startsWith("!")) {
        var resolvedAddress: Any? = checkLocalAssetAndFullUrl(url, context)
        if (resolvedAddress == null) resolvedAddress = checkLocalAndFullUrl(url)
        resolvedAddress
    } else {
        checkLocalAndFullUrl(url)
    }

    MApp.appUtils().certificate()
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished?.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished?.invoke()
            shimmer?.visibility = View.GONE

            return false
        }
    }

    // The override applies only when both sizes are given. For example, overrideWidth 300 with
    // overrideHeight null falls to the second branch, where Glide takes the size from imgView.
    if (overrideWidth != null && overrideHeight != null) {
        Glide.with(context)
            .load(imageAddress)
            .thumbnail(thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(listener)
            .override(overrideWidth, overrideHeight)
            .into(imgView)
    } else {
        Glide.with(context)
            .load(imageAddress)
            .thumbnail(thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(listener)
            .into(imgView)
    }
}


/**
 * Same as the shimmer loader without thumbnail, plus an optional bitmap path that reports the
 * loaded image's pixel size through sendOriginalSize.
 */
fun ImageView.loadImage(
    context: Context,
    url: String,
    shimmer: ShimmerFrameLayout?,
    imgView: ImageView,
    onLoadingFinished: (() -> Unit)? = {},
    overrideWidth: Int? = null,
    overrideHeight: Int? = null,
    getOriginalSize: Boolean = false,
    sendOriginalSize: ((Int, Int) -> Unit)? = { _, _ -> },

    ) {
    if (!MApp.appUtils().checkContextIsValid(context))
        return

    var imageAddress = if (url.startsWith("!")) {
        var resolvedAddress: Any? = checkLocalAssetAndFullUrl(url, context)
        if (resolvedAddress == null) resolvedAddress = checkLocalAndFullUrl(url)
        resolvedAddress
    } else {
        checkLocalAndFullUrl(url)
    }

    MApp.appUtils().certificate()
    // This listener is attached only in the drawable branch further down.
    val listener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished?.invoke()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean,
        ): Boolean {
            onLoadingFinished?.invoke()
            shimmer?.visibility = View.GONE

            return false
        }
    }

    // This branch loads a Bitmap through an ImageView target and sets no listener; the target
    // calls onLoadingFinished and hides the shimmer on success. The receiver is also
    // unused; the image goes into imgView.
    if (getOriginalSize) {
        // Load as a bitmap so the original size can be reported back
        if (overrideWidth != null && overrideHeight != null) {
            // asBitmap makes the resource a Bitmap, so its width and height are the decoded pixel
            // size; when both override sizes are given, they shape that decode too.
            Glide.with(context)
                .asBitmap()
                .load(imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(overrideWidth, overrideHeight)
                .into(object : BitmapImageViewTarget(imgView) {
                    // Overriding onResourceReady without calling super skips the base target's
                    // display step, which is why the bitmap is set on imgView by hand first.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        imgView.setImageBitmap(resource)
                        onLoadingFinished?.invoke()
                        shimmer?.visibility = View.GONE
                        // The sizes come from the decoded bitmap after the shimmer is hidden; a
                        // bitmap decoded at 800×600 sends (800, 600).
                        sendOriginalSize?.invoke(resource.width, resource.height)
                    }
                })
        } else {
            // Without an override, Glide sizes the decode from imgView's laid-out dimensions, and
            // the reported width and height follow that decode.
            Glide.with(context)
                .asBitmap()
                .load(imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : BitmapImageViewTarget(imgView) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        imgView.setImageBitmap(resource)
                        onLoadingFinished?.invoke()
                        shimmer?.visibility = View.GONE
                        sendOriginalSize?.invoke(resource.width, resource.height)
                    }
                }
                )
        }
    }
    else {
        // In the drawable branch the override again needs both sizes, and the listener handles the
        // callback and the shimmer.
        if (overrideWidth != null && overrideHeight != null) {
            Glide.with(context)
                .load(imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(listener)
                .override(overrideWidth, overrideHeight)
                .into(imgView)
        } else {
            Glide.with(context)
                .load(imageAddress)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(listener)
                .into(imgView)
        }
    }



}

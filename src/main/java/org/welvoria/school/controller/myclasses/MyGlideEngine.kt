package org.welvoria.school.controller.myclasses

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Glide loader for the media picker's thumbnails and previews. */
class MyGlideEngine {

    /** Square, centre-cropped thumbnail of [size] pixels. */
    fun loadThumbnail(context: Context, size: Int, placeholder: Drawable?, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .load(uri)
            .placeholder(placeholder)
            .override(size, size)
            .centerCrop()
            .into(imageView)
    }

    /** Full image scaled down to at most [width] x [height] pixels. */
    fun loadImage(context: Context, width: Int, height: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context)
            .load(uri)
            .override(width, height)
            .fitCenter()
            .into(imageView)
    }
}

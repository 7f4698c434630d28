package org.welvoria.school.mvvm.util.banner

import android.widget.ImageView

/**
 * What a BannerView reports back: each slide's image view as it is made, and the slide shown.
 */
interface BannerCallBacks {
    fun positionChangeCallBack(currentPosition: Int)

    fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String)
}

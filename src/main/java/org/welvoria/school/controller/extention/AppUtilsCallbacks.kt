package org.welvoria.school.controller.extention

import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports how the server took a tile's "studied" log (AppUtils.setLogs).
 */
class SetLogsCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        Log.d("SetLogs", "sent: ${response.code()}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("SetLogs", "failed: ${t.message}")
    }
}

/**
 * Reports how the server took a like (AppUtils.setLike).
 */
class SetLikeCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        Log.d("SetLike", "sent: ${response.code()}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("SetLike", "failed: ${t.message}")
    }
}

/**
 * Reports how the server took an unlike (AppUtils.setUnLike).
 */
class SetUnLikeCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        Log.d("SetUnLike", "sent: ${response.code()}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("SetUnLike", "failed: ${t.message}")
    }
}

/**
 * Ends AppUtils.loadJsonFileFromUrl once the Lottie JSON is in obbDir/jf/<fileNameUrl>: the
 * animation is put into lottieView and loadCompleted gets the file's path, as for a file already
 * there.
 */
class LoadJsonFileDownloadListener(
    private val lottieView: LottieAnimationView?,
    private val loadCompleted: ((String) -> Unit)?,
    private val appUtils: AppUtils,
    private val fileNameUrl: String,
    private val shimmer: ShimmerFrameLayout?
) : OnDownloadListener {
    override fun onDownloadComplete() {
        val path = appUtils.context.obbDir.toString() + "/jf/" + fileNameUrl
        lottieView?.let { appUtils.loadJsonLottieToView(path, it, shimmer) }
        loadCompleted?.let { it(path) }
    }

    override fun onError(error: Error?) {
        Log.d("JsonAnim load :", "Download failed: $fileNameUrl")
    }
}

/*
 * Logs download progress as a whole percentage.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.util.Log
import com.downloader.OnProgressListener
import com.downloader.Progress

class DownloadProgressListener : OnProgressListener {
    override fun onProgress(progress: Progress?) {
        try {
            // Integer division, so 512 of 2048 bytes gives 25. A null progress or a zero total
            // throws, and the empty catch drops it.
            val percent = progress!!.currentBytes * 100 / progress.totalBytes
            Log.d("Downlaod", "$percent")
        } catch (e: java.lang.Exception) {

        }
    }
}

/*
 * Handles a received-file row's download: on completion it shows ivFileShow and hides
 * ivFileDownload. onError does nothing, so both keep their visibility.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.view.View
import com.downloader.Error
import com.downloader.OnDownloadListener
import org.welvoria.school.databinding.RowCommentRecieveFileViewBinding

class DownloadCompleteListener(private val view: RowCommentRecieveFileViewBinding) : OnDownloadListener {
    override fun onDownloadComplete() {
        view.ivFileShow?.visibility = View.VISIBLE
        view.ivFileDownload?.visibility = View.GONE
    }

    override fun onError(error: Error?) {}
}

/*
 * Accepts pause events from the downloader library and ignores them.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import com.downloader.OnPauseListener

class FileDownloadPauseListener: OnPauseListener {
    override fun onPause() {
    }
}

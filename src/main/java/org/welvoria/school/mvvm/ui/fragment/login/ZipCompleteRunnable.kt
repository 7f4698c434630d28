/*
 * Logs a DownloadZip action through the send-log worker, then passes the file name and folder to
 * the activity's downloadCompleted.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType

// Runs after the zip file has been downloaded
internal class ZipCompleteRunnable(
    private val activity: WelcomeActivity,
    private val fileName: String,
    private val folder: String
) : Runnable {
    override fun run() {
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.DownloadZip)
        activity.downloadCompleted(fileName, folder)
    }
}

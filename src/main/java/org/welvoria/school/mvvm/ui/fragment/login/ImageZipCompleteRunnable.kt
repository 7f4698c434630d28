/*
 * Logs a DownloadZip action through the send-log worker, then hands the file name and folder to
 * the activity's imageDownloadComplete.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType

internal class ImageZipCompleteRunnable(private val activity: WelcomeActivity, private val fileName: String, private val folder: String) : Runnable {
    override fun run() {
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.DownloadZip)
        activity.imageDownloadComplete(fileName, folder)
    }
}

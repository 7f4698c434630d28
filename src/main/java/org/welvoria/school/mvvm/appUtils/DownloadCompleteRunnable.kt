/*
 * Runnable that holds a download's file name, folder and access id and passes them unchanged to
 * downloadCompleted when run.
 */
package org.welvoria.school.mvvm.appUtils

class DownloadCompleteRunnable(private val fileName: String,
                               private val folder: String,
                               private val accessId: Int) : Runnable {
    override fun run() {
        downloadCompleted(fileName, folder, accessId)
    }
}

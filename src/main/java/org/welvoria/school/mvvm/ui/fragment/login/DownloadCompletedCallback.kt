/*
 * Receives unzip events and, after a successful extraction, clears the stored tiles and hands the
 * extracted files to the activity for the database import. onStart and onProgress only log.
 * onFinish does the work in a main-thread coroutine: it moves the tile deletion to the IO
 * dispatcher, then logs the ExtractZip action and calls updateDbProcess.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.mvvm.util.zip.IZipCallback

class DownloadCompletedCallback(
    val extractPath: String,
    private val activity: WelcomeActivity,
    val detailsAddress: String,
    val fileName: String,
    val folder: String
) : IZipCallback {

    override fun onStart() {
        Log.d("WelcomeLogs", "شروع استخراج اطلاعات  ")
    }

    override fun onProgress(percentDone: Int) {
        Log.d("unzip progress", "$percentDone %")
    }

    override fun onFinish(success: Boolean) {
        Log.d("ExtractTest", File(extractPath).listFiles()?.size.toString())
        // A failed extraction stops here, so no tiles are deleted and nothing is imported.
        if (!success) return
        if (File(extractPath).isDirectory) {
            File(extractPath).deleteOnExit()
        }
        GlobalScope.launch(Dispatchers.Main) {
            MApp.database!!.fullTilesDao.apply {
                // withContext suspends the coroutine until deleteAll returns, so updateDbProcess
                // only starts after the old tile rows are gone.
                withContext(Dispatchers.IO) {
                    deleteAll()
                    Log.d("WelcomeLogs", "حذف تایل ها  ")
                }
                Log.d(
                    "WelcomeLogs",
                    "فایل های تکست آماده و متد ثبت اطلاعات در دیتابیس فراخوانی میشود"
                )
                MApp.appUtils()
                    .initSendLogWorker(0, LogType.Action, LogPosition.ExtractZip)
                activity.updateDbProcess(detailsAddress, extractPath, fileName, folder)
            }
        }
    }
}

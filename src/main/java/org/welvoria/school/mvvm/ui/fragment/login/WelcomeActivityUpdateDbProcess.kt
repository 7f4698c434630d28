/*
 * Imports each downloaded tile file in the directory into the database, deleting each file once
 * inserted, then updates the welcome screen on the main thread. There it queues an action log,
 * marks the zip download as done, and either starts the intro or fades in the skip button.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import android.util.Log
import android.view.View
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType

internal suspend fun WelcomeActivity.updateDbProcess(dataAppDir: File) {

    val tileDao = MApp.database!!.getFullTilesDao()

    // With no files in the directory this returns early, so no log is queued and
    // zipDownloadCompleted stays unchanged.
    if (dataAppDir.listFiles().size < 1)
        return
    for (x in dataAppDir.listFiles()) {
        // Files ending in _BaseData.txt are never parsed and stay in the directory.
        if (!x.name.endsWith("_BaseData.txt")) {
            val tileReply = x.readText()
            // A parse or insert failure is only logged; that file is then not deleted and the loop
            // continues.
            try {
                withContext(Dispatchers.IO) {
                    tileDao.insertTiles(
                        Gson().fromJson(
                            tileReply,
                            Array<FullTiles>::class.java
                        ).toList()
                    )
                    x.delete()
                }
            } catch (e: Exception) {
                Log.d("InsertTilesFailed", "${e.message}")
            }
        }
    }

    withContext(Dispatchers.Main) {

        MApp.appUtils().initSendLogWorker(
            0,
            LogType.Action,
            LogPosition.InsertDb
        )

        zipDownloadCompleted = true
        // Starts the intro only when image downloading also reports complete; otherwise the skip
        // button is revealed.
        if (zipImageDownloadingStatus == "complete") {
            startIntro()
        } else {
            binding.apply {
                // With forceLocal set the skip button is left as it is; if both panels are visible
                // the fade is started twice.
                if (!forceLocal) {
                    if (rlLoginInnerSec.visibility == View.VISIBLE) {
                        btnSkipToApp.animate().apply {
                            alpha(1f)
                            duration = 500
                        }.withStartAction {
                            btnSkipToApp.visibility = View.VISIBLE
                        }
                    }
                    if (rlGoogleAccountLogin.visibility == View.VISIBLE) {
                        btnSkipToApp.animate().apply {
                            alpha(1f)
                            duration = 500
                        }.withStartAction {
                            btnSkipToApp.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}

/*
 * Serves the video screens. It sends file-info and like requests over the SignalR socket, reads
 * and stores file info in the app database, and launches share intents. setLike uses both sides:
 * it sends the like to the server, then toggles the stored like state and count locally and
 * broadcasts the record on EventBus.
 */
package org.welvoria.school.mvvm.data.repository.video

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.greenrobot.eventbus.EventBus

class VideoRepository(val db: AppDatabase) {
    fun invokeGetExFileInfo(data: SignalRExFileData) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.GET_EX_FILE_INFO.value, data)
    }

    fun getFileInfo(link: String): LiveData<ExFileInfo?> {
        return db.getExFileInfoDao().findFileInfo(link)
    }

    fun insertExFileInfoData(exFileInfo: ExFileInfo) {
        db.getExFileInfoDao().insertOrUpdate(exFileInfo)
    }

    suspend fun getSettings(): Settings {
        return db.getAppDao().getSettings()
    }

    fun executeShareLink(context: Context, shareTxt: String) {
        MApp.appUtils().shareLink(context, shareTxt)
    }

    fun executeShareContent(ctx: Context, uri: Uri) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Falls back to the wildcard MIME type when the content resolver cannot resolve one, so
        // the send intent still carries a type.
        share.type = ctx.contentResolver.getType(uri) ?: "*/*"
        ctx.startActivity(Intent.createChooser(share, ""))
    }

    suspend fun setLike(id: Int) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.SET_EX_FILE_LIKE.value,
            id
        )
        // The database read and write run on the IO dispatcher; the SignalR call above runs first,
        // on the caller's context.
        withContext(Dispatchers.IO) {
            val exFileInfo: ExFileInfo? =
                db.getExFileInfoDao().getExFileInfoById(id)
            if (exFileInfo != null) {
                // isLiked, likeCount, tileId, commentCount and viewedCount must be non-null here,
                // or the !! operators throw.
                val isLiked: Boolean = exFileInfo.isLiked!!
                // Toggles the count: a liked file with 5 likes goes to 4, and an unliked one with
                // 5 goes to 6. The next line keeps the count from going below zero.
                var likeCount =
                    if (isLiked) exFileInfo.likeCount!! - 1 else exFileInfo.likeCount!! + 1
                if (likeCount < 0) likeCount = 0
                db.getExFileInfoDao().updateExFileInfo(
                    exFileInfo.tileId!!, exFileInfo.commentCount!!, exFileInfo.viewedCount!!, likeCount, !isLiked
                )
                // The posted JSON is built from the object read before the update, so it carries
                // the previous isLiked and likeCount values.
                EventBus.getDefault().post(
                    ActionEvent(
                        "ACTION_EVENT_EX_SET_LIKE",
                        Gson().toJson(exFileInfo)
                    )
                )
            }
        }
    }
}

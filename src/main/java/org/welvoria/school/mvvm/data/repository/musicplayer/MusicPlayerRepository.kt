/*
 * Serves the media player screen with tile and external-file data from AppDatabase, plus like and
 * share actions. Tiles are toggled locally in fullTilesDao and then reported over Retrofit, while
 * external files are requested and liked through SignalR method invocations on the shared
 * SignalRWebSocket instance. External-file details are observed as LiveData, so rows stored
 * through insertExFileInfoData reach observers of getExFileInfo for the same link.
 */
package org.welvoria.school.mvvm.data.repository.musicplayer

import android.content.Context
import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.settings.Settings

class MusicPlayerRepository(val db: AppDatabase) {

    fun getTileInfo(serverId: Int) = db.fullTilesDao.getTileInfo(serverId)

    suspend fun getTile(serverId: Int) = db.fullTilesDao.getTile(serverId)

    fun invokeGetExFileInfo(data: SignalRExFileData) {
        SignalRWebSocket.instance(MApp.applicationContext())
            .invokeMethod(SignalMethods.GET_EX_FILE_INFO.value, data)
    }

    fun getExFileInfo(link: String): LiveData<ExFileInfo?> =
        db.exFileInfoDao.findFileInfo(link)

    fun insertExFileInfoData(exFileInfo: ExFileInfo) {
        db.exFileInfoDao.insertOrUpdate(exFileInfo = exFileInfo)
    }

    /**
     * The liked argument is the state before the tap, e.g. liked=true with likeCount 3 stores
     * liked=false and 2, and liked=true with 0 stays at 0 after clamping.
     */
    suspend fun setLike(id: Int, liked: Boolean) {
        val tileInfo: FullTiles = db.fullTilesDao.getTile(id)
        tileInfo.liked = !liked
        if (liked)
            tileInfo.likeCount -= 1
        else
            tileInfo.likeCount += 1

        if (tileInfo.likeCount < 0)
            tileInfo.likeCount = 0

        // The local row is updated before the request is sent, and the request's response is not
        // read here.
        db.fullTilesDao.updateTileInfo(tileInfo)

        val txtId = RequestBody.create(MediaType.parse("text/plain"), id.toString())
        val txtLiked = RequestBody.create(MediaType.parse("text/plain"), tileInfo.liked.toString())

        RetrofitInstance.api.setLike(txtId, txtLiked)
    }

    /**
     * The SignalR call carries only the link, with id 0 and an empty title.
     */
    suspend fun setExLike(link: String) {
        val exFileData = SignalRExFileData()
        exFileData.id = 0
        exFileData.link = link
        exFileData.title = ""

        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(
            SignalMethods.LIKE_EX_FILE_BY_LINK.value,
            exFileData
        )

        withContext(Dispatchers.IO) {
            // If no row exists for the link, only the SignalR call happens and nothing changes
            // locally.
            val dbExFileInfoData = db.exFileInfoDao.getExFileInfoByLink(link)
            dbExFileInfoData?.let { data->
                val wasLiked = data.isLiked!!

                val newLikeCount = if (wasLiked) data.likeCount!! - 1 else data.likeCount!! + 1
                val finalLikeCount = if (newLikeCount < 0) 0 else newLikeCount

                // Comment and view counts are written back unchanged because this update sets all
                // four columns at once.
                db.exFileInfoDao.updateExFileInfoByLink(
                    commentCount = data.commentCount!!,
                    seenCount = data.viewedCount!!,
                    likeCount = finalLikeCount,
                    isLiked = !wasLiked,
                    link = link
                )
            }
        }
    }

    suspend fun getSettings() = db.appDao.getSettings()

    fun executeShareLink(context: Context, shareTxt: String) {
        MApp.appUtils().shareLink(context, shareTxt)
    }

}

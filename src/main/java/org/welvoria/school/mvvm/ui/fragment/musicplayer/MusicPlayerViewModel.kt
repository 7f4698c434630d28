package org.welvoria.school.mvvm.ui.fragment.musicplayer

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.repository.musicplayer.MusicPlayerRepository
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class MusicPlayerViewModel(app: Application, private val repository: MusicPlayerRepository) : BaseViewModel(app) {

    private val tileInfo: MutableLiveData<FullTiles> = MutableLiveData()
    // The external file's info once the database has it; null for a tile's own audio.
    private var exFileInfo: ExFileInfo? = null

    fun getTileInfo(): LiveData<FullTiles> = tileInfo
    fun getTileInfo(serverId: Int): LiveData<FullTiles> = repository.getTileInfo(serverId)

    fun invokeGetExFileInfo(data: SignalRExFileData) = repository.invokeGetExFileInfo(data)
    fun getExFileInfo(link: String): LiveData<ExFileInfo?> = repository.getExFileInfo(link)
    fun getExFileInfo() = exFileInfo
    fun setExFileInfo(exFileInfo: ExFileInfo) {
        this.exFileInfo = exFileInfo
    }

    fun insertExFileInfoData(exFileInfo: ExFileInfo) = viewModelScope.launch {
        // The database insert runs on the IO dispatcher, off the main thread.
        withContext(Dispatchers.IO) {
            repository.insertExFileInfoData(exFileInfo)
        }
    }

    /**
     * `liked` is the state before the tap.
     */
    fun setLike(id: Int, liked: Boolean) = viewModelScope.launch { repository.setLike(id, liked) }
    fun setExLike(link: String?) = viewModelScope.launch { link?.let { repository.setExLike(it) } }

    fun executeShareLink(context: Context, shareLink: String) = viewModelScope.launch {
        val settings: Settings? = repository.getSettings()

        // With no stored settings nothing is shared.
        if (settings != null) {
            var txt = ""
            val shareText = settings.shareText
            // Share text set to the literal strings "null" or "undefined", in any case, is treated
            // as absent.
            if (shareText != null && shareText.toLowerCase(Locale.ROOT) != "null" && shareText.toLowerCase(Locale.ROOT) != "undefined")
                txt += shareText

            when (settings.shareType) {
                0 -> txt = txt + "\n" + shareLink
                1 -> txt = txt + "\n" + ApiService.file + "/api/download/GetLastVersion/" + AppSchema.instance.appId
                2 -> txt = txt + "\n" + settings.shareLink
            }

            repository.executeShareLink(context, txt)
        }
    }
}

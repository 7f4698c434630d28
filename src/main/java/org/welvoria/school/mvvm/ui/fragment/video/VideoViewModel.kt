package org.welvoria.school.mvvm.ui.fragment.video

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.data.repository.video.VideoRepository
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class VideoViewModel(app: Application, private val repository: VideoRepository) : BaseViewModel(app) {

    // The external file's info once the database has it; null for a tile's own video.
    private var exFileInfo: ExFileInfo? = null

    /**
     * The settings come from this screen's repository, since no base repository is given.
     */
    override fun getBaseSettings(): Job = viewModelScope.launch {
        val settings = repository.getSettings()
        settingsExtraData = Gson().fromJson(settings.extraData, SettingsExtraData::class.java)
        baseSettings.value = settings
    }

    fun getSettingsInfo(): LiveData<Settings> = baseSettings

    fun invokeGetExFileInfo(data: SignalRExFileData) = repository.invokeGetExFileInfo(data)
    fun getFileInfo(link: String): LiveData<ExFileInfo?> = repository.getFileInfo(link)
    fun getExFileInfo() = exFileInfo
    fun setExFileInfo(exFileInfo: ExFileInfo) {
        this.exFileInfo = exFileInfo
    }

    fun insertExFileInfoData(exFileInfo: ExFileInfo) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            repository.insertExFileInfoData(exFileInfo)
        }
    }

    fun setLike(id: Int) = viewModelScope.launch { repository.setLike(id) }

    fun executeShareContent(context: Context, uri: Uri) = repository.executeShareContent(context, uri)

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

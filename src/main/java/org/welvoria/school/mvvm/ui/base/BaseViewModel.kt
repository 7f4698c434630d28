/*
 * Base ViewModel that loads settings, profile, profile settings, app events and tiles from a
 * BaseRepository into LiveData, each inside a coroutine in viewModelScope. getBaseSettings also
 * parses the settings' extra data into settingsExtraData. The bar color helpers read whatever
 * baseSettings holds when they are called, so they return the configured color only after
 * getBaseSettings has finished. Until then they fall back to the default resource color or report
 * the color as transparent. It also offers helpers for response messages, a connectivity check and
 * lenient JSON parsing.
 */
package org.welvoria.school.mvvm.ui.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.FullTiles
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.util.network.NetworkConnection
import retrofit2.Response

@HiltViewModel
open class BaseViewModel @Inject constructor(
    app: Application,
    open val baseRepo: BaseRepository? = null
) : AndroidViewModel(app) {
    var app: Application = app
    /**
     * Created on first access, using the app held at that time.
     */
    val networkConnection by lazy {
        NetworkConnection(this.app)
    }
    open var settingsExtraData: SettingsExtraData? = null
    // Some callers write getSettingsExtraData(). The JvmName stops it clashing on the JVM with the
    // property's getter.
    @JvmName("settingsExtraData") fun getSettingsExtraData() = settingsExtraData
    open var baseSettings = MutableLiveData<Settings>()
    open var baseProfile = MutableLiveData<Profile>()
    open var baseProfileSettings = MutableLiveData<ProfileSettings>()
    var appEvents = MutableLiveData<AppEvents>()
    var fullTile = MutableLiveData<FullTiles>()

    /**
     * Throws if baseRepo is null. settingsExtraData is assigned before baseSettings.value, so an
     * observer of baseSettings can already read the parsed extra data. setValue is allowed here
     * because viewModelScope runs on the main dispatcher.
     */
    open fun getBaseSettings(): Job = viewModelScope.launch {
        val settings = baseRepo!!.getBaseSettings()
        // Malformed JSON is logged and leaves settingsExtraData null rather than failing the load.
        settingsExtraData = try {
            Gson().fromJson<SettingsExtraData>(
                settings.extraData,
                SettingsExtraData::class.java
            )
        } catch (e: JsonParseException) {
            Log.d("parseJson", e.message.toString())
            null
        }
        baseSettings.value = settings
    }


    open fun getBaseProfile(): Job = viewModelScope.launch {
        // postValue delivers later on the main thread, and several quick calls may collapse so
        // that only the last value is delivered.
        baseProfile.postValue(baseRepo!!.getBaseProfile())
    }

    open fun getBaseProfileSettings(): Job = viewModelScope.launch {
        baseProfileSettings.postValue(baseRepo!!.getBaseProfileSetting())
    }

    fun getAppEvent(eventName: String) = viewModelScope.launch {
        // Unlike the getters above, a null baseRepo here posts null instead of throwing.
        appEvents.postValue(baseRepo?.getAppEvent(eventName))
    }

    fun getTileById(serverId: Int) = viewModelScope.launch {
        fullTile.postValue(baseRepo?.getTileById(serverId))
    }

    /**
     * Returns the configured bar color, or the default bar color if it is missing or invalid
     * */
    fun getBaseBarColor(): String = baseSettings.value?.let {
        // A configured color is kept only if it is non-empty, has no "trans" and starts with "#".
        // For example, "#1A2B3C" is returned, while "transparent" or "1A2B3C" falls back. The
        // fallback turns the resource's ARGB int to hex, so opaque 0xFF3366CC gives "#ff3366cc".
        if (it.barColor.isNullOrEmpty() || it.barColor!!.contains("trans") || !it.barColor!!.startsWith(
                "#"
            )
        ) null else it.barColor
    } ?: "#" + Integer.toHexString(ContextCompat.getColor(app, R.color.defaultBarColor))

    // Callers use both baseBarColor and getBaseBarColor(). The JvmName stops the property getter
    // clashing on the JVM with the function.
    @get:JvmName("baseBarColor") val baseBarColor get() = getBaseBarColor()

    /**
     * This is for checking if bar color is transparent or invalid
     * */
    fun isBarColorTransparent(): Boolean {
        // Applies the same three checks as getBaseBarColor. Missing settings or a missing color
        // also count as transparent.
        baseSettings.value?.let {
            if (!it.barColor.isNullOrEmpty() && !it.barColor!!.contains("trans") && it.barColor!!.startsWith(
                    "#"
                )
            ) return false
        }
        return true
    }

    /**
     * Checks that a color is not empty, not transparent and starts with #
     * */
    fun colorValidation(color: String) =
        color.isNotEmpty() && !color.contains("trans") && color.startsWith(
            "#"
        )

    /**
     * Returns live data holding the bar color when it is valid
     * */
    fun getLiveBaseBarColor(): LiveData<String> =
        MutableLiveData<String>().apply {
            // Takes a one-time snapshot. The returned LiveData does not follow later changes to
            // baseSettings, and it stays empty when the color fails the checks.
            baseSettings.value?.let { it ->
                if (it.barColor.isNullOrEmpty() || it.barColor!!.contains("trans") || !it.barColor!!.startsWith(
                        "#"
                    )
                ) null else it.barColor
            }?.let {
                postValue(it)
            }
        }

    private fun <T> callApiMethod(data: T, method: () -> Unit) {}

    fun <T>callRepositoryFun(methodName:String , clazz:Class<out T>){
        clazz::class.java.declaredMethods.forEach {
            if (it.name==methodName){
                val params = mutableListOf<Any>()
            }
            mm(1, 2, 4, 4, 5, 6)
        }
    }
    fun mm(vararg p1: Int) {}

    /**
     * Falls back to the generic failure string when the body is null, as it is for error
     * responses, or when the message is null or empty.
     */
    fun <T : BaseResponses> getMessage(response: Response<T>): String =
        if (response.body()?.message.isNullOrEmpty()) app.getString(R.string.failed_receive_data) else ((response.body()?.message)
            ?: app.getString(R.string.failed_receive_data))

    /**
     * Checks only the transport of the active network, not whether it actually reaches the
     * internet. Any transport other than wifi, cellular or ethernet yields false.
     */
    fun hasInternetConnection(): Boolean {
        val connectivityManager =
            getApplication<MApp>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 23, NetworkCapabilities is used. Older devices use the older activeNetworkInfo
        // type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // A null activeNetworkInfo skips this block and reaches the final false.
            connectivityManager.activeNetworkInfo?.run {
                return when (type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }

            }
        }
        return false
    }

    /**
     * Any parsing exception is logged and turned into a null result, so callers must handle null
     * for invalid input.
     */
    fun <T> validateJson(
        text: String = "",
        clazz: Class<out T>
    ): T? {
        try {
            return Gson().fromJson(text, clazz)
        } catch (e: Exception) {
            Log.d("parseJson", e.message.toString())
        }
        return null
    }
}

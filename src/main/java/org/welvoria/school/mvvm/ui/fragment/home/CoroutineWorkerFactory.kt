package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import com.google.gson.Gson
import java.io.File

/**
 * The details file (<name>_BaseData.txt) that comes in the sync data archive, unpacked into
 * obbDir/CpData.
 */
data class ZipJsonResponse(
    var profileId: String? = null
)

object CoroutineWorkerFactory {

    /**
     * Reads the newest details file of the unpacked sync data. callBack gets true and its content,
     * or false and null when there is none or it can't be read.
     */
    fun latestVersion(context: Context, callBack: (Boolean, ZipJsonResponse?) -> Unit) {
        val detailsFile = File(context.obbDir, "CpData").listFiles()
            ?.filter { it.name.endsWith("_BaseData.txt") }
            ?.maxByOrNull { it.lastModified() }
        val response = try {
            detailsFile?.let { Gson().fromJson(it.readText(), ZipJsonResponse::class.java) }
        } catch (e: Exception) {
            null
        }
        callBack(response != null, response)
    }
}

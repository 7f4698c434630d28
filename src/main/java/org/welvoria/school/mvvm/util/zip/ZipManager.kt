package org.welvoria.school.mvvm.util.zip

import android.util.Log
import net.lingala.zip4j.ZipFile

/**
 * Extracts zip archives, password-protected or not, with zip4j. The work is done on the calling
 * thread, so callers run it off the main thread and hop back for UI work in the callback.
 */
object ZipManager {

    fun unzip(zipFile: String, destination: String, password: String, callback: IZipCallback) {
        extract(ZipFile(zipFile, password.toCharArray()), destination, callback)
    }

    fun unzip(zipFile: String, destination: String, callback: IZipCallback) {
        extract(ZipFile(zipFile), destination, callback)
    }

    /**
     * Extracts entry by entry, reporting the share of entries done. A wrong password, a damaged
     * archive or a full disk ends it with onFinish(false); entries extracted before that stay.
     */
    private fun extract(zip: ZipFile, destination: String, callback: IZipCallback) {
        callback.onStart()
        val success = try {
            zip.use {
                val headers = it.fileHeaders
                headers.forEachIndexed { index, header ->
                    it.extractFile(header, destination)
                    callback.onProgress((index + 1) * 100 / headers.size)
                }
            }
            true
        } catch (e: Exception) {
            Log.d("ZipManager", e.toString())
            false
        }
        callback.onFinish(success)
    }
}

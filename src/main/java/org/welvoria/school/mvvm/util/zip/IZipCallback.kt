package org.welvoria.school.mvvm.util.zip

/**
 * Steps of one ZipManager.unzip call, reported on the thread that called it.
 */
interface IZipCallback {
    fun onStart()

    fun onProgress(percentDone: Int)

    fun onFinish(success: Boolean)
}

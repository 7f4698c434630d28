package org.welvoria.school.controller.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.mvvm.data.api.RetrofitInstance

/**
 * Downloads the server's base-data zip for a form into obbDir/FileData, keeping only the latest
 * archive there.
 */
class GetZipDataWorkManager(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A missing "DATA_INT" key yields file id 0.
        val fileId = inputData.getInt("DATA_INT", 0)
        val callFileName = RetrofitInstance.apiInterface.getFormFileName(fileId)
        val response = callFileName.execute()
        if (response.isSuccessful) {
            return getZip(response.body()!!)
        } else {
            return Result.retry()
        }

    }

    private fun getZip(fileName: String): Result {
        val path = MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName;
        // A name such as "../x" resolves outside FileData, so the work fails rather than retrying.
        if (!isInsideDataFolder(File(path + ".zip"))) {
            return Result.failure()
        }
        // "yes" in the output means nothing was downloaded because this path already exists.
        val fileIsExist = File(path).exists()
        if (!fileIsExist) {
            // Empties FileData, or creates it if absent, so createNewFile below has a parent
            // directory.
            clearFolder()
            try {
                val downLoadUrl = ApiService.baseUrl + "api/download/GetBaseData/" + fileName + ".zip"
                val url = URL(downLoadUrl)
                val urlConnection = url.openConnection()
                urlConnection.connect()
                BufferedInputStream(url.openStream(), 8192).use { inputStream ->
                    File(MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName + ".zip").createNewFile()
                    FileOutputStream(MApp.applicationContext().obbDir.toString() + "/FileData/" + fileName + ".zip").use { outputStream ->
                        val data = ByteArray(1024)
                        var count = inputStream.read(data)
                        while (count != -1) {
                            outputStream.write(data, 0, count)
                            count = inputStream.read(data)
                        }
                        outputStream.flush()
                        outputStream.close()
                    }
                    inputStream.close()
                }

            } catch (e: Exception) {
                // Any network or I/O error asks WorkManager to retry later.
                return Result.retry()
            }
            return Result.success(
                workDataOf(
                    "YES_NO_RESULT" to "no",
                    "DATA_STRING" to fileName
                )
            )

        } else {
            return Result.success(
                workDataOf(
                    "YES_NO_RESULT" to "yes",
                    "DATA_STRING" to fileName
                )
            )
        }
    }

    private fun isInsideDataFolder(file: File): Boolean {
        // The trailing separator keeps a sibling such as "FileDataX" from passing the prefix test.
        val base = File(MApp.applicationContext().obbDir.toString() + "/FileData").canonicalPath + File.separator
        return file.canonicalPath.startsWith(base)
    }

    private fun clearFolder() {
        val folder = File(MApp.applicationContext().obbDir.toString() + "/FileData")
        if (folder.exists()) {
            val files = folder.listFiles()!!
            for (item in files) {
                item.deleteRecursively()
            }
        } else {
            File(MApp.applicationContext().obbDir.toString() + "/FileData").mkdir()
        }
    }


}

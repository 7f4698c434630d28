/*
 * Runs as a background WorkManager job that uploads every file path in the "DATA_LIST" input to
 * the form-attachment endpoint, tagged with the "DATA_INT" id. Each upload is made one after
 * another, and its success or failure is collected. The job succeeds only if no upload failed; one
 * failure makes it retry, and a retry sends every file again. A missing or empty list gives
 * success.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.formWorkManager

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.mvvm.data.api.RetrofitInstance

class FormWorkManager(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        // A missing attach id is sent as 0.
        val attachId = inputData.getInt("DATA_INT",0)
        val stringArray = inputData.getStringArray("DATA_LIST")
        val result = arrayListOf<Boolean>()
        stringArray?.forEach {
            val file = File(it)
            // The name is prefixed and then URL-encoded; for example "a b.jpg" becomes
            // "FormAttachFileData_a+b.jpg".
            val fileName = "FormAttachFileData_" + file.name
            val attachIdBody: RequestBody =
                RequestBody.create(MediaType.parse("text/plain"), attachId.toString())
            val requestFile: RequestBody? = UploadRequestBody(file, "multipart/form-data",
                object : UploadRequestBody.UploadCallback {
                    override fun onProgressUpdate(percentage: Int) {
                    }

                    override fun onUploadComplete() {
                        Log.d("FormMakerWorkManager", file.name)
                    }
                })
            val body: MultipartBody.Part = MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(fileName, "utf-8"), requestFile!!
            )
            try {
                // execute() blocks, which fits doWork because it runs off the main thread; only
                // IOException is caught, so other exceptions escape the job.
                val response =
                    RetrofitInstance.apiInterface.uploadFormAttachFile(attachIdBody, body).execute()
                result.add(response.isSuccessful)
            } catch (e: IOException) {
                result.add(false)
            }
        }
        // With an empty result list nothing is false, so the job reports success.
        return if (!result.contains(false))
            Result.success()
        else Result.retry()
    }

}

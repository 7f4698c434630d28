package org.welvoria.school.controller.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.model.LogTiles
import org.welvoria.school.mvvm.data.api.RetrofitInstance

class SendLogWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        try {

            // Expects LogTiles serialised as JSON; a missing key makes fromJson return null, and
            // the resulting exception ends as failure.
            val logData = inputData.getString("LOG_DATA")
            val tile = Gson().fromJson(logData, LogTiles::class.java)

            // Each field goes as a text/plain part.
            val type = RequestBody.create(MediaType.parse("text/plain"), tile.type)
            val position = RequestBody.create(MediaType.parse("text/plain"), tile.logPosition.toString())
            val tileId = RequestBody.create(MediaType.parse("text/plain"), tile.tileId.toString())
            val repos = RetrofitInstance.apiInterface
            val result =  repos.sendLog(type, position, tileId)
            val response = result.execute()
            when {
                response.isSuccessful -> {
                    Log.d("LogReport successful", "type:"+tile.type+"|position:"+tile.logPosition)
                    return Result.success()
                }
                else -> {
                    Log.d("LogReport unsuccessful", "type:"+tile.type+"|position:"+tile.logPosition)
                    // Only 5xx is retried as a server-side error; other codes fail, since
                    // resending the same data would get the same answer.
                    when (response.code()) {
                        in 500..599 -> {
                            Log.d("LogReport retry", "type:"+tile.type+"|position:"+tile.logPosition + "|"+response.code())
                            return Result.retry()
                        }
                        else -> {
                            Log.d("LogReport failed", "type:"+tile.type+"|position:"+tile.logPosition+ "|"+response.code())
                            return Result.failure()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            // Parse and network errors fail without retry.
            Log.d("LogReport catch", "unknown type and position")
            return Result.failure()
        }
    }

}

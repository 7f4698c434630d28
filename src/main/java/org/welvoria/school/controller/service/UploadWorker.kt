/*
 * Sends one tile log entry to the server from a WorkManager job. The job's input carries the entry
 * as JSON under LOG_DATA. doWork parses it into LogTiles, wraps type, logPosition and tileId as
 * plain-text request parts, and calls sendLog synchronously. The Result it returns tells
 * WorkManager whether to finish, reschedule or drop the job.
 */
package org.welvoria.school.controller.service

import android.content.Context
import android.util.Log

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

import java.io.IOException

import org.welvoria.school.model.LogTiles
import org.welvoria.school.mvvm.data.api.RetrofitInstance

public class UploadWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    /**
     * Success ends the job. A 5xx status or an IOException returns retry, so WorkManager runs the
     * job again later. Any other HTTP code or exception returns failure, so a 503 reply is retried
     * while a 404 is dropped.
     */
    override fun doWork(): Result {
        try {
            val logData = inputData.getString("LOG_DATA")
            // If LOG_DATA is missing or is not valid JSON for LogTiles, either the parse or the
            // property reads below throw. The generic catch turns that into failure with no retry.
            val logTiles = Gson().fromJson(logData, LogTiles::class.java)
            val log = RequestBody.create(MediaType.parse("text/plain"), logTiles.type)
            val logPosition = RequestBody.create(MediaType.parse("text/plain"), logTiles.logPosition.toString())
            val tileId = RequestBody.create(MediaType.parse("text/plain"), logTiles.tileId.toString())

            // execute() blocks until the reply arrives, which doWork allows because WorkManager
            // calls it on a background thread.
            val response = RetrofitInstance.apiInterface.sendLog(
                log,logPosition, tileId
            )
                .execute()

            if (response.isSuccessful) {
                Log.d(
                    "LogReport successful",
                    "type:" + logTiles.type + "|position:" + logTiles.logPosition
                )
                return Result.success()
            } else {
                Log.d(
                    "LogReport unsuccessful",
                    "type:" + logTiles.type + "|position:" + logTiles.logPosition
                )
                if (response.code() in 500..599)
                    Log.d(
                        "LogReport retry",
                        "type:" + logTiles.type + "|position:" + logTiles.logPosition + "|" + response.code()
                    )
                else
                    Log.d(
                        "LogReport failed",
                        "type:" + logTiles.type + "|position:" + logTiles.logPosition + "|" + response.code()
                    )

                // Server errors are retried, everything else fails
                return if (response.code() in 500..599)
                    Result.retry()
                else
                    Result.failure()
            }
        } catch (e: IOException) {
            // This catch comes before the generic Exception catch, so connection and read errors
            // are retried instead of failing.
            Log.d("LogReport retry", "network error")
            return Result.retry()
        } catch (e: Exception) {
            Log.d("LogReport catch", "unknown type and position")
            return Result.failure()
        }
    }
}

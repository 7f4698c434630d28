package org.welvoria.school.controller.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import org.welvoria.school.controller.MApp

class GettDeviceIDWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
            return try {

                // Any exception ends the work as failure; it is not retried.
                SignalRWebSocket.instance(MApp.applicationContext()).reconnect()
                Result.success()
            }
            catch (e: Exception) {
                Result.failure()
            }
    }

}

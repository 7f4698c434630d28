/*
 * Queues a one-time background job that upserts a BMI reading by serializing the Bmi to JSON under
 * BMI_DATA, which UPsertBMIFormServiceWorker reads. The job waits for a connected network. Each
 * retry it requests is delayed linearly: 10 s after the first attempt, then 20 s, then 30 s.
 */
package org.welvoria.school.controller.service.bmiupsert

import androidx.lifecycle.LifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import org.welvoria.school.model.painandgain.Bmi

class UPsertBMIManager(lifecycleOwner: LifecycleOwner) {
    var lifecycle = lifecycleOwner

    fun upsertBmi (bmi: Bmi){
        val bmiJson = Gson().toJson(bmi)

        // The key has to match the one the worker reads with getString.
        val inputData = Data.Builder().put(
            "BMI_DATA",
            bmiJson
        ).build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        var upsertBmiRequest = OneTimeWorkRequest.Builder(UPsertBMIFormServiceWorker::class.java)
            .setInputData(inputData)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .build()

        // Each call enqueues its own job with no unique name, so two quick saves run two separate
        // upserts.
        WorkManager.getInstance()
            .enqueue(upsertBmiRequest)

    }

}

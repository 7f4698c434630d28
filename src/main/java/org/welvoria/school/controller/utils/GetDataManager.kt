/*
 * Schedules a background job, which needs a network connection, to fetch packaged data for one id.
 * It then watches the job and, on success, either unzips an archive under the app's OBB directory
 * or loads already extracted .txt files into the local database. Progress is written to a shared
 * status map keyed by the model's toString(), moving through RUNNING and COMPLETED, then FINISHED
 * or FAILED. The runtime type of the model (Food, FoodUnit or Exercise) decides which table is
 * cleared and filled. When loading ends, a "reloadPage" event is posted on the default EventBus.
 */
package org.welvoria.school.controller.utils

import android.util.Log

import androidx.lifecycle.LifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.gson.Gson

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.GetZipDataWorkManager
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.zip.IZipCallback
import org.welvoria.school.mvvm.util.zip.ZipManager
import org.greenrobot.eventbus.EventBus

/**
 * T is only inspected by runtime type checks and used, through toString(), as the key into the
 * shared status map, so two managers with equal toString() overwrite each other's status.
 */
class GetDataManager<T>(lifecycleOwner: LifecycleOwner, model: T) {

    var lifecycle: LifecycleOwner = lifecycleOwner
    var dataModel: T = model

    fun getData(dataId: Int) {
        // The id travels to the worker under the DATA_INT key.
        var data: Data = workDataOf(*arrayOf(Pair("DATA_INT", dataId))) // Fill the data object
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        var workManager: WorkManager = WorkManager.getInstance()
        // With LINEAR backoff, each retry the worker asks for waits 10000 ms times the attempt
        // count: 10 s, then 20 s, then 30 s.
        val getZipDataWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(GetZipDataWorkManager::class.java)
                .setInputData(data)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    (10000), TimeUnit.MILLISECONDS
                )
                .build()
        WorkManager.getInstance().enqueue(getZipDataWorkRequest)
        // The observer is bound to the lifecycle owner, so if the owner is destroyed before the
        // work ends, the result handling below never runs, though the work itself continues.
        workManager.getWorkInfoByIdLiveData(getZipDataWorkRequest.id)
            .observe(lifecycle, { info: WorkInfo? ->
                if (info != null) {
                    // ENQUEUED and BLOCKED leave the status map untouched, and CANCELLED is
                    // finished but matches neither inner branch.
                    if (info.state == WorkInfo.State.RUNNING) {
                        //running
                        AppSchema.getInstance().getZipDataStatus[dataModel.toString()] =
                            TaskStatus.RUNNING.name

                    } else if (info.state.isFinished) {
                        if (info.state == WorkInfo.State.SUCCEEDED) {
                            AppSchema.getInstance().getZipDataStatus[dataModel.toString()] =
                                TaskStatus.COMPLETED.name
                            //  success

                            val YES_NO_RESULT: String? =
                                info.outputData.getString("YES_NO_RESULT")
                            val DATA_STRING: String? = info.outputData.getString("DATA_STRING")

                            // On success the worker's output must hold both keys; a missing one
                            // makes the !! throw inside the observer.
                            checkWorkResult(YES_NO_RESULT!!, DATA_STRING!!)

                        } else if (info.state == WorkInfo.State.FAILED) {
                            AppSchema.getInstance().getZipDataStatus[dataModel.toString()] =
                                TaskStatus.FAILED.name
                            //failed
                        }
                    }
                }
            })

    }

    private fun checkWorkResult(YES_NO_RESULT: String, DATA_STRING: String) {
        // Any value other than "yes" or "no" does nothing, leaving the status at COMPLETED.
        if (YES_NO_RESULT == "yes") {
            // insert extracted files to db
            insertToDb(DATA_STRING)
        } else if (YES_NO_RESULT == "no") {
            //unzip
            unZipFile(DATA_STRING)
        }
    }

    private fun unZipFile(DATA_STRING: String) {
        // For DATA_STRING "12" the archive is <obbDir>/FileData/12.zip and is extracted into
        // <obbDir>/FileData/12/, the same folder insertToDb reads.
        val zipPath =
            MApp.applicationContext().obbDir.toString() + "/FileData/" + DATA_STRING + ".zip"
        val outputUnZipPath =
            MApp.applicationContext().obbDir.toString() + "/FileData/" + DATA_STRING + "/"
        val zipFile = File(zipPath)
        // If the archive is absent, nothing further happens and the status stays COMPLETED.
        if (zipFile.exists()) {
            ZipManager.unzip(zipPath, outputUnZipPath, object : IZipCallback {
                override fun onStart() {
                    Log.d("GetZipLog", "شروع استخراج اطلاعات  ")
                }

                override fun onProgress(percentDone: Int) {
                    Log.d("GetZipLog progress", percentDone.toString() + "%")
                }

                // The archive is deleted and insertion attempted whatever the success flag says.
                override fun onFinish(success: Boolean) {
                    //delete zipPath
                    zipFile.delete()
                    insertToDb(DATA_STRING)
                }
            })
        }
    }

    private fun insertToDb(DATA_STRING: String) {

        val foldDir = File(
            MApp.applicationContext().obbDir.toString() + "/FileData/" + DATA_STRING
        )
        if (foldDir.exists()) {
            // The file list is taken on the calling thread, before the coroutine starts.
            val list = foldDir.listFiles()
            GlobalScope.launch(Dispatchers.IO) {
                var successInsertData: Boolean = true
                try {
                    // Clearing runs once, before any file is read, so the table is emptied even
                    // when no file parses; a model of another type clears and inserts nothing.
                    withContext(Dispatchers.IO) {
                        //delete old records from tbl
                        when (dataModel) {
                            is Food -> {
                                MApp.getPgDatabase()!!.getFoodDao().deleteUnusedFoods()
                            }
                            is FoodUnit -> {
                                MApp.getPgDatabase()!!.getFoodDao().deleteAllFoodUnits()

                            }

                            is Exercise -> {
                                MApp.getPgDatabase()!!.getExerciseDao().deleteAllExercises()

                            }
                        }


                        // Every entry whose name contains ".txt" anywhere is read whole and parsed
                        // as a JSON array of the model's type; other entries are left in place.
                        list.forEach {
                            if (it.name.contains(".txt")) {
                                try {
                                    when (dataModel) {
                                        is Food -> {
                                            MApp.getPgDatabase()!!.getFoodDao()
                                                .insertFoods(
                                                    Gson().fromJson(
                                                        it.readText(),
                                                        Array<Food>::class.java
                                                    )
                                                        .toList()
                                                )
                                        }
                                        is FoodUnit -> {
                                            MApp.getPgDatabase()!!.getFoodDao().insertFoodUnits(
                                                Gson().fromJson(
                                                    it.readText(),
                                                    Array<FoodUnit>::class.java
                                                )
                                                    .toList()
                                            )
                                        }

                                        is Exercise -> {
                                            MApp.getPgDatabase()!!.getExerciseDao().insertExercise(
                                                Gson().fromJson(
                                                    it.readText(),
                                                    Array<Exercise>::class.java
                                                )
                                                    .toList()
                                            )

                                        }
                                    }

                                    it.delete()
                                } catch (e: java.lang.Exception) {
                                    Log.d("json error", e.message.toString())
                                    it.delete()
                                }
                            }
                        }

                    }
                } catch (e: Exception) {
                    // Only exceptions outside the per-file try, such as those from the clearing
                    // step, reach here and turn the result into FAILED.
                    Log.d("db_error", e.message.toString())
                    successInsertData = false
                }

                val foldDir = File(
                    MApp.applicationContext().obbDir.toString() + "/FileData/" + DATA_STRING
                )
                // Success marks FINISHED and deletes the folder's direct entries; failure marks
                // FAILED and deletes nothing inside.
                if (successInsertData) {
                    AppSchema.getInstance().getZipDataStatus[dataModel.toString()] =
                        TaskStatus.FINISHED.name
                    EventBus.getDefault().post(GenericEvent("reloadPage"))
                    if (foldDir.exists()) {
                        for (f in foldDir.listFiles()!!) {
                            f.delete()
                        }
                    }
                } else {
                    AppSchema.getInstance().getZipDataStatus[dataModel.toString()] =
                        TaskStatus.FAILED.name
                    EventBus.getDefault().post(GenericEvent("reloadPage"))
                }
                // File.delete removes a directory only when it is empty, so after a failure the
                // folder usually remains with its leftover files.
                if (foldDir.exists()) {

                    foldDir.delete()
                }


            }
        }
    }
}

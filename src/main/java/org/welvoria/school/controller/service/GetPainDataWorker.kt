/*
 * Runs as a WorkManager job that fetches one kind of pain-and-gain reference data and stores it
 * locally. It decodes a Profile and a PainApiData from JSON input data, builds the request URL
 * from the API address and the profile, and calls getPainData synchronously. It then picks the
 * parser and insert helper by the data type. Server errors in the 5xx range and socket timeouts
 * ask WorkManager to retry. Other HTTP errors and other exceptions fail the job. Parse or insert
 * errors after a successful response are only logged, and the job still reports success.
 */
package org.welvoria.school.controller.service

import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import java.net.SocketTimeoutException
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.utils.painandgain.painInsertExerciseCategories
import org.welvoria.school.controller.utils.painandgain.painInsertExercises
import org.welvoria.school.controller.utils.painandgain.painInsertFoodCategories
import org.welvoria.school.controller.utils.painandgain.painInsertFoodList
import org.welvoria.school.controller.utils.painandgain.painInsertFoodUnits
import org.welvoria.school.controller.utils.painandgain.painInsertServingUnits
import org.welvoria.school.model.painandgain.DataType
import org.welvoria.school.model.painandgain.Exercise
import org.welvoria.school.model.painandgain.ExerciseCategory
import org.welvoria.school.model.painandgain.Food
import org.welvoria.school.model.painandgain.FoodCategory
import org.welvoria.school.model.painandgain.FoodUnit
import org.welvoria.school.model.painandgain.PainApiData
import org.welvoria.school.model.painandgain.ServingUnit
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.local.profile.Profile

class GetPainDataWorker(val appContext: Context,workerParams :WorkerParameters) : Worker(appContext, workerParams) {
    override fun doWork(): Result {



        return try {
            // If either input key is missing or holds bad JSON, an exception follows here or on
            // first use, and the outer catch returns failure.
            val profile: Profile = Gson().fromJson(inputData.getString("profile"), Profile::class.java)
            val urlDetail =
                Gson().fromJson(inputData.getString("GET_PAIN_API_DATA"), PainApiData::class.java)

            val querys = mutableMapOf<Any, Any>()
            val url = AppUtils(appContext).createTemplateApi(urlDetail.apiAddress, 0, "", profile)
            // execute() blocks until the response arrives, and doWork runs on a background thread,
            // so the call is made synchronously instead of being enqueued.
            val response = RetrofitInstance.apiInterface.getPainData(url).execute()
            if (response.isSuccessful) {
                val type = urlDetail.apiDataType
                // A null apiDataType throws here, outside the inner try, so it reaches the outer
                // catch and fails the job instead of being logged.
                Log.d("GetPainDataReport", "type:${type!!.value}")
                try {

                    // Each branch reads the body as a JSON array, maps it to a typed array and
                    // passes it as a list to the matching insert helper. A null or non-array body
                    // throws, and the inner catch logs it.
                    when (urlDetail.apiDataType!!) {
                        DataType.FOOD -> {
                            (Gson().fromJson(response.body()!!.asJsonArray,Array<Food>::class.java)
                                    ).toList().run {
                                        painInsertFoodList(this) }
                        }
                        DataType.FOOD_UNIT -> {
                            (Gson().fromJson(response.body()!!.asJsonArray, Array<FoodUnit>::class.java)
                                    ).toList().run {
                                        painInsertFoodUnits(this) }
                        }
                        DataType.SERVING_UNIT -> {
                            (Gson().fromJson(response.body()!!.asJsonArray, Array<ServingUnit>::class.java)
                                    ).toList().run {
                                        painInsertServingUnits(this) }
                        }
                        DataType.FOOD_CATEGORY -> {
                            (Gson().fromJson(response.body()!!.asJsonArray, Array<FoodCategory>::class.java)
                                    ).toList().run {
                                        painInsertFoodCategories(this) }
                        }
                        DataType.EXERCISE -> {
                            (Gson().fromJson(response.body()!!.asJsonArray, Array<Exercise>::class.java)
                                    ).toList().run {
                                        painInsertExercises(this) }
                        }
                        DataType.EXERCISE_CATEGORY -> {
                            (Gson().fromJson(
                                response.body()!!.asJsonArray, Array<ExerciseCategory>::class.java)
                            ).toList().run {
                                        painInsertExerciseCategories(this) }
                        }
                        else -> {}
                    }

                }catch (exp:Exception){
                    Log.d("Pain_API_DATA_PARSE",exp.toString())
                }

                Result.success()
            } else {
                // Example: a 503 response retries the job, while a 404 fails it for good.
                if (response.code() in 500..599) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
        } catch (e: SocketTimeoutException) {
            // This catch comes before the general one so that timeouts retry instead of failing.
            Result.retry()
        } catch (e: Exception) {
            Result.failure()
        }


    }


}

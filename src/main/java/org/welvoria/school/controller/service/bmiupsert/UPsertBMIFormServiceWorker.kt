/*
 * Saves a BMI reading to a remote form from a WorkManager job. It updates the stored record when
 * that record has the same date, and inserts a new one otherwise. doWork parses the Bmi JSON from
 * BMI_DATA, fetches the user's saved profiles by mobile number, and hands off to insertToForm or
 * updateForm. The HTTP outcome of that call becomes the job Result, and every request runs
 * synchronously on the worker thread.
 */
package org.welvoria.school.controller.service.bmiupsert

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.Bmi
import org.welvoria.school.model.painandgain.BmiProfile
import org.welvoria.school.mvvm.data.api.RetrofitInstance

public class UPsertBMIFormServiceWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    override fun doWork(): Result {

        val bmiData = inputData.getString("BMI_DATA")
        //Upsert to BMI form

        val bmi = Gson().fromJson(bmiData, Bmi::class.java)

        val channelData = HashMap<String, String>()
        channelData["Value_1278"] = MApp.appUtils().getMobile(MApp.applicationContext())

        val response = RetrofitInstance.apiInterface.getPainData("http://api.example/Api/Flow/mapProcess/250", channelData).execute()

        // A failed lookup retries the whole job. Otherwise only the first profile is compared: if
        // its bmiDate equals bmi.date, that record is updated by its id, and any other date, or no
        // profiles at all, leads to an insert.
        if (response.isSuccessful) {
            val gson = Gson()
            // body()!! throws on an empty body and asJsonArray throws on a non-array reply.
            // Neither is caught, and WorkManager marks work failed when doWork throws.
            val jsonArray = response.body()!!.asJsonArray
            val bmiProfile = gson.fromJson(jsonArray, Array<BmiProfile>::class.java)
            val profileData = bmiProfile.toList()

            // Update the existing record only when it is for the same date
            return if (profileData.isEmpty()) {
                insertToForm(bmi)
            } else {
                if (profileData[0].bmiDate == bmi.date)
                    updateForm(bmi, profileData[0].id)
                else
                    insertToForm(bmi)
            }
        }
        return Result.retry()
    }

    private fun insertToForm(bmi: Bmi): Result {
        val formData = HashMap<String, String>()
        formData["Weight"] = bmi.weight
        formData["Height"] = bmi.height
        formData["BMI"] = bmi.bmi
        formData["BirthDate"] = bmi.birthDate
        formData["BMIDate"] = bmi.date
        formData["Mobile"] = MApp.appUtils().getMobile(MApp.applicationContext())

        // The insert sends all five reading fields plus the mobile number. A non-2xx reply asks
        // for a retry, which reruns doWork from the profile lookup onward.
        val response = RetrofitInstance.apiInterface.saveFormData(1278, formData).execute()
        return if (response.isSuccessful)
            Result.success()
        else
            Result.retry()
    }
    private fun updateForm(bmi: Bmi, recordId: String): Result {
        val formData = HashMap<String, String>()
        formData["Weight"] = bmi.weight
        formData["Height"] = bmi.height
        formData["BMI"] = bmi.bmi


        // The update sends only weight, height and BMI, so the stored birth date, BMI date and
        // mobile stay as they are. recordId must be a decimal integer string, or toInt() throws
        // NumberFormatException.
        val response =
            RetrofitInstance.apiInterface.updateFormData(recordId.toInt(), formData)
                .execute()
        return if (response.isSuccessful)
            Result.success()
        else
            Result.retry()
    }


}

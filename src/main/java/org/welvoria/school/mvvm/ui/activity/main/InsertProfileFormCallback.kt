/*
 * Handles the response to saving the profile form: a status whose result is at least 1 becomes the
 * shared pain profile id.
 */
package org.welvoria.school.mvvm.ui.activity.main

import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

 internal class InsertProfileFormCallback : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        val utils = MApp.appUtils()
        // A null body ends handling here, before the success check.
        val status = response.body()?.let { utils.getStatus(it) } ?: return
        if (response.isSuccessful) {
            if (status.result!! >= 1)
                AppSchema.instance.painProfileId = status.result!!
        }
    }

    /**
     * Failures are ignored, so the stored profile id stays unchanged.
     */
    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

    }

}

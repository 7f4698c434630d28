package org.welvoria.school.mvvm.ui.activity.main

import android.util.Log
import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports how the update of the stored profile form went; the form keeps its id either way.
 */
internal fun updateProfileFormCallback() = object : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val status = response.body()?.let { MApp.appUtils().getStatus(it) }
        Log.d("ProfileForm", "update: ${response.code()} result: ${status?.result}")
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Log.d("ProfileForm", "update failed: ${t.message}")
    }
}

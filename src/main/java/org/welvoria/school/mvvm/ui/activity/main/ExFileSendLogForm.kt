/*
 * Turns an event's form payload into a key-value map and sends it as a log form through the view
 * model's repository.
 */
package org.welvoria.school.mvvm.ui.activity.main

import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.data.models.local.KeyValue

internal suspend fun MainViewModel.sendExFileLogForm(exFileEventData: JsonObject) {
    if (exFileEventData.has("formId") && exFileEventData.has("valueEls")) {
        try {

            val valuesHashMap: HashMap<String, String> = HashMap()

            val id = exFileEventData.get("formId").asInt
            val valueEls = exFileEventData.get("valueEls").asString
            // valueEls holds a JSON string of KeyValue pairs, and a null result from validateJson
            // sends nothing. Each value passes through createTemplateApi before storage, and a
            // repeated key keeps its last value.
            validateJson(valueEls, Array<KeyValue>::class.java)?.let {

                it.forEach { response ->
                    response.value = MApp.appUtils().createTemplateApi(response.value)
                    valuesHashMap[response.key] = response.value
                }

                mainRepository.sendLogForm(id, valuesHashMap)
            }
        } catch (e: Exception) {
        }
    }
}

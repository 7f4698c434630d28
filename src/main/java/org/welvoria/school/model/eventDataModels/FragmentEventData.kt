/*
 * Pairs an event name from JSON key EventName with the EventData list, kept as raw Gson JsonObject
 * values.
 */
package org.welvoria.school.model.eventDataModels

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FragmentEventData(

        @SerializedName("EventName")
        var frgName: String? = "",

        @SerializedName("EventData")
        var eventData: List<JsonObject>?

) : Serializable

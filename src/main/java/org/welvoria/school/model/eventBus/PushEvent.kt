/*
 * Holds a push message and optional contents, serialized by Gson under the keys message and
 * contents. @field:Expose puts the annotation on each backing field.
 */
package org.welvoria.school.model.eventBus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PushEvent @JvmOverloads constructor(
    message: String,
    contents: String = ""
) : Serializable {
    @field:Expose
    @SerializedName("message")
    var message: String? = message

    @field:Expose
    @SerializedName("contents")
    var contents: String? = contents
}

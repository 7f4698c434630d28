/*
 * Carries a message, optional contents text and an optional tile id, and is Java-serializable with
 * Gson key names set on each field.
 */
package org.welvoria.school.model.eventBus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ActionEvent : Serializable {
    @Expose
    @SerializedName("message")
    var message: String?

    @Expose
    @SerializedName("contents")
    var contents: String?

    @Expose
    @SerializedName("tileId")
    var tileId: Int?

    constructor(message: String, contents: String? = null, Id: Int? = null) {
        // The properties have no initializers, so this constructor must assign every one; the Id
        // parameter fills tileId, and both extras are null when omitted.
        this.message = message
        this.contents = contents
        tileId = Id
    }
}

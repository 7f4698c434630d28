/*
 * Java-serializable app-loading event holding a message and contents, both named for Gson. The
 * one-argument constructor leaves contents as an empty string rather than null.
 */
package org.welvoria.school.model.eventBus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LoadAppEvent : Serializable {
    @Expose
    @SerializedName("message")
    var message: String? = ""

    @Expose
    @SerializedName("contents")
    var contents: String? = ""

    constructor(message: String) {
        this.message = message
    }

    constructor(message: String, contents: String) {
        this.message = message
        this.contents = contents
    }

}

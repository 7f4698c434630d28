/*
 * Parses the tile's eventData as a JSON object and passes the address value, as a string, to
 * openMailSendTo. If there is no address key, the click does nothing.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class MainEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        val jsonObject = Gson().fromJson(tile.eventData, JsonObject::class.java)
        if (jsonObject.has("address")) {
            MApp.appUtils().openMailSendTo(context, jsonObject.get("address").asString)
        }
    }
}

/*
 * Shows the tile's image in a dialog. The url comes from the tile's ImageEventData JSON, with the
 * tile's cover url as the fallback.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import org.welvoria.school.mvvm.data.models.local.eventdata.ImageEventData
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.mvvm.util.showImageDialog

class ImageClickEvent(
    clickEventsInterface: ClickEventInterFace
) :
    BaseClickEvents(clickEventsInterface) {
    init {
        // Any failure is caught and only printed, so the click does nothing. Examples are a null
        // eventData, which makes data null, or a missing cover url.
        try {
            val data = Gson().fromJson(tile.eventData, ImageEventData::class.java)
            val imgUrl = if (!data.url.isNullOrEmpty()) data.url else tile.bgCoverUrl!!
            showImageDialog(
                context, 80, imgUrl
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

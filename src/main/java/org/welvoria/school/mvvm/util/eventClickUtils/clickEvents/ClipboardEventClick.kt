/*
 * Copies a text from the tile's JSON event data to the system clipboard and confirms it with a
 * short toast.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.google.gson.Gson
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.eventdata.ClipboardEventData
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class ClipboardEventClick(clickEventInterFace: ClickEventInterFace): BaseClickEvents(clickEventInterFace)  {
    init {

        // Any exception, for instance from malformed event data, is only printed, and in that case
        // no toast is shown.
        try {
            val eventData = Gson().fromJson(tile.eventData, ClipboardEventData::class.java)
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the tile's server id as text.
            val clip = ClipData.newPlainText(tile.serverId.toString(), eventData.text)
            clipboard.setPrimaryClip(clip)

            // A null or empty message falls back to the stock copied text.
            val message = if (!eventData.message.isNullOrEmpty()){
                eventData.message
            }else{
                context.getString(R.string.text_is_copied)
            }
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}

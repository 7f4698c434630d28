/*
 * Sends the request described by the tile's eventData, parsed into RequestEventData. When
 * toConfirm is set, a confirm or cancel dialog appears first and sendRequest runs only on confirm.
 * Otherwise it runs at once.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import org.welvoria.school.R
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.local.eventdata.RequestEventData
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class RequestEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        try {
            val requestEventData: RequestEventData = Gson().fromJson(tile.eventData, RequestEventData::class.java)
            //check for api can send data simple or should confirm before send request
            if (requestEventData.toConfirm){

                // The dialog shows confirmMsg when it is non-empty, else the default
                // request_confirm_message string. Cancel does nothing, so the request is dropped.
                showMessage(context,
                    "",
                    if (!requestEventData.confirmMsg.isNullOrEmpty()) requestEventData.confirmMsg
                    else context.getString(R.string.request_confirm_message),
                    context.getString(R.string.confirm),
                    context.getString(R.string.cancel_btn),
                    positiveCallBack = {
                        mainViewModel.sendRequest(requestEventData)
                    },
                    negativeCallBack = {
                        //do nothing
                    })


            }else{
                mainViewModel.sendRequest(requestEventData)
            }
        }catch (ex:Exception){
            // Parse failures are only printed, and no request is sent.
            ex.printStackTrace()
        }
    }
}

/*
 * Sends delivery-status updates for chat messages to the repository, then plays a send sound. It
 * only does this when the list differs from the previous call's list.
 */
package org.welvoria.school.mvvm.ui.activity.main

import android.media.MediaPlayer
import org.welvoria.school.R
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse

internal suspend fun MainViewModel.updateDeliveryMessages(deliveryChatMessageResponseList: List<DeliveryChatMessageResponse>) {


    // Skips empty lists and lists the same size as the last one that share a localKey at every
    // index.
    if (deliveryChatMessageResponseList.isEmpty() || (deliveryChatMessageResponseList.size == lastDeliveryChatMessageResponse.size && lastDeliveryChatMessageResponse.withIndex()
            .all { it.value.localKey == deliveryChatMessageResponseList[it.index].localKey })
    ) return


    // The list is copied here so the next call can compare against it. Clearing first keeps
    // earlier entries out of that comparison.
    lastDeliveryChatMessageResponse.clear()
    lastDeliveryChatMessageResponse.addAll(deliveryChatMessageResponseList)

    mainRepository.updateDeliveryMessages(deliveryChatMessageResponseList)

    // The player is released when playback completes. MediaPlayer.create returns null on failure,
    // which throws inside this try.
    try {
        MediaPlayer.create(SignalRWebSocket.mContext, R.raw.send_message)
            .apply { setOnCompletionListener { it.release() } }
            .start()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/*
 * Passes upload progress for a resent message into the view model's progress entry that matches
 * the message's local key.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage

class ResendFileUploadCallback(
    private val viewModel: MChatMessageViewModel,
    private val sendChatMessage: SendChatMessage
): UploadRequestBody.UploadCallback {
    override fun onProgressUpdate(percentage: Int) {
        val key = sendChatMessage.localKey!!
        // An entry for this key must already be in fileUploadingProcess, or this line throws.
        viewModel.fileUploadingProcess[key]!!.postValue(percentage)
    }

    override fun onUploadComplete() {
        val key = sendChatMessage.localKey!!
        // Completion always posts 100, whatever progress was last reported.
        viewModel.fileUploadingProcess[key]!!.postValue(100)
    }
}

/*
 * Passes upload progress for a stored local message into the view model's progress entry that
 * matches its local key.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage

class UploadFileCallback(
    private val viewModel: MChatMessageViewModel,
    private val localMessage: MChatMessage
): UploadRequestBody.UploadCallback {
    override fun onProgressUpdate(percentage: Int) {
        val key = localMessage.localKey!!
        // This throws if the message has no key or no progress entry has been registered for it.
        viewModel.fileUploadingProcess[key]!!.postValue(percentage)
    }

    override fun onUploadComplete() {
        val key = localMessage.localKey!!
        // Completion always posts 100 as the final value.
        viewModel.fileUploadingProcess[key]!!.postValue(100)
    }
}

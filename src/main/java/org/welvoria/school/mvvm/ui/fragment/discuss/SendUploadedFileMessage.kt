/*
 * Sends a message for a file that is already uploaded, choosing the local id the same way as the
 * text path, but with the server file name as the text and selectedItem in the slot where the text
 * path puts the reply id.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.SignalRSendComment

internal suspend fun DiscussFragment.sendUploadedFileMessage(localId: Ref.IntRef, comment: DiscussComments) {
    withContext(Dispatchers.IO) {
        localId.element = discussViewModel.getSmallestId(data!!)
        Log.e("localId", localId.element.toString())
    }

    // keep the temporary local id non-positive
    with(localId) {
        if (element > 0)
            element = -1
    }

    val signalRComment = SignalRSendComment(
        comment.eventData.serverFileName,
        data!!,
        DiscussFragment.lastItemId,
        selectedItem,
        localId.element,
        comment.commentType
    )

    // Unlike the text path, this does not clear the input box or the reply target.
    discussViewModel.sendMessageInvoke(signalRComment)
}

/*
 * Sends a typed comment: it picks a temporary local id on the IO dispatcher, builds a
 * SignalRSendComment from the text, the reply target and the comment type, passes it to the view
 * model, and then clears the input box and the reply target.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.SignalRSendComment

internal suspend fun DiscussFragment.sendCommentMessage(localId: Ref.IntRef, comment: DiscussComments) {
    withContext(Dispatchers.IO) {
        localId.element = discussViewModel.getSmallestId(data!!)
        Log.e("localId", localId.element.toString())
    }

    // keep the temporary local id non-positive
    with(localId) {
        // For example, a smallest id of 5 becomes -1, while -3 is kept as -3.
        if (element > 0)
            element = -1
    }

    val signalRComment = SignalRSendComment(
        comment.comment,
        data!!,
        DiscussFragment.lastItemId,
        comment.reply.id,
        localId.element,
        comment.commentType
    )

    discussViewModel.sendMessageInvoke(signalRComment)

    binding.etCommentType.text?.clear()
    commentToReply = null
}

/*
 * Fills the given comment from a system message and appends it to this discussion through the view
 * model. When the message type is 0, it also plays a short sound first.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.media.MediaPlayer
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.SystemMessage

fun DiscussFragment.addSystemComment(comment: DiscussComments, message: SystemMessage) {
    comment.comment = message.message
    // The id is one past the last submitted id for this discussion, so a last id of 41 gives 42. A
    // null data throws here.
    comment.id = discussViewModel.getLastSubmittedId(data!!) + 1
    comment.commentId = data!!
    comment.own = null
    if (message.messageType == 0)
        // If playing the sound throws, the error is logged and the comment is still added locally.
        try {
            val player = MediaPlayer.create(requireContext(), R.raw.msg_send)
            // Frees the player once the sound ends.
            player.setOnCompletionListener { it.release() }
            player.start()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            discussViewModel.addCommentLocally(comment)
        }
    else
        discussViewModel.addCommentLocally(comment)
}

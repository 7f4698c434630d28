/*
 * Handles comments through the REST api and through the SignalR socket, and keeps a local copy in
 * the comments DAO. REST calls wrap each string argument as a text/plain RequestBody and return
 * the raw Response. The exFileMode flag and the ExFile methods switch to separate endpoints for
 * external files. Local upsert and delete calls pass straight to the DAO, and
 * addCommentCountExFile raises the stored comment count of an external file.
 */
package org.welvoria.school.mvvm.data.repository.comment

import okhttp3.MediaType
import okhttp3.RequestBody

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.local.commnet.Comments
import org.welvoria.school.v2.data.model.remote.response.comment.CommentsResponse

import retrofit2.Response

class CommentRepository(
    val db: AppDatabase
) {

    suspend fun getComments(
        commentId: String,
        exFileMode: Boolean = false
    ): Response<CommentsResponse> {
        val commentIdReqBody = RequestBody.create(MediaType.parse("text/plain"), commentId)
        // With exFileMode at its default of false, the comments come from getComments; true sends
        // the same body to getExternalFileComment.
        return if (exFileMode) RetrofitInstance.api.getExternalFileComment(
            commentIdReqBody
        )
        else RetrofitInstance.api.getComments(commentIdReqBody)
    }

    suspend fun addComment(id: String, comment: String): Response<CommentsResponse> {
        val idReqBody = RequestBody.create(MediaType.parse("text/plain"), id)
        val commentReqBody = RequestBody.create(MediaType.parse("text/plain"), comment)
        return RetrofitInstance.api.addComment(
            idReqBody,
            commentReqBody
        )
    }

    suspend fun addCommentLocally(comment: Comments) =
        db.getCommentsDao().upsertComment(comment)

    suspend fun addCommentsLocally(comments: List<Comments>) =
        db.getCommentsDao().upsertListOfComments(comments)

    suspend fun deleteCommentLocally(comment: Comments) =
        db.getCommentsDao().deleteComment(comment)

    suspend fun deleteCommentsLocally(comments: List<Comments>) =
        db.getCommentsDao().deleteListOfComments(comments)

    fun getAllComments() = db.getCommentsDao().getAllComments()

    fun getCurrentComments(sId: String) = db.getCommentsDao().getCurrentComments(sId)

    /**
     * Same two text/plain parts as addComment, sent to the external-file endpoint. It doesn't
     * change the local comment count, which addCommentCountExFile updates as a separate step.
     */
    suspend fun addExFileComment(id: String, comment: String): Response<CommentsResponse> {
        val idReg = RequestBody.create(MediaType.parse("text/plain"), id)
        val commentReq = RequestBody.create(MediaType.parse("text/plain"), comment)
        return RetrofitInstance.api.addExFileComment(
            idReg,
            commentReq
        )
    }

    /**
     * Not a suspend function, so the DAO read and update run on the caller's thread. Example:
     * fileId "42" with a stored commentCount of 3 writes 4 back; fileId "abc", or an id with no
     * stored row, does nothing.
     */
    fun addCommentCountExFile(fileId: String) {
        if (fileId.toIntOrNull() != null) {
            val exFile = db.getExFileInfoDao().getExFileInfoById((fileId.toInt()))
            if (exFile != null) {
                // Every field passed below is force-unwrapped, so a null in any of them throws
                // NullPointerException before anything is written. Only the count changes; the
                // other values are written back as read.
                exFile.commentCount = exFile.commentCount!! + 1
                db.getExFileInfoDao().updateExFileInfo(
                    exFile.tileId!!,
                    exFile.commentCount!!,
                    exFile.viewedCount!!,
                    exFile.likeCount!!,
                    exFile.isLiked!!
                )
            }
        }
    }

    /**
     * Asks the hub for all comments of this id. The answer is not returned by this call.
     */
    fun signalGetAllComments(id: String) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.ASK_ALL_COMMENTS.value, id)
    }

    /**
     * Sends the whole Comments object as the SEND_COMMENT argument. It isn't saved locally here,
     * so addCommentLocally is a separate call if a local copy is needed.
     */
    fun signalSendComment(comment: Comments) {
        SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.SEND_COMMENT.value, comment)
    }
}

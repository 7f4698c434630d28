package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.GroupChatIDs

/**
 * Messages of discussions. commentId is the discussion; a message not yet delivered has a
 * non-positive local id, and a system message has own = NULL.
 */
@Dao
interface DiscussDao {

    @Query("SELECT * FROM DiscussComments WHERE commentId = :cId AND id <= 0")
    fun getPendingMessages(cId: String): List<DiscussComments>

    // OR REPLACE: the server's copy may already be stored under newId.
    @Query("UPDATE OR REPLACE DiscussComments SET id = :newId, date = :date WHERE id = :oldId")
    suspend fun updateLocalComment(newId: Int, oldId: Int, date: String)

    @Upsert
    suspend fun upsertComment(comment: DiscussComments)

    @Upsert
    suspend fun upsertListOfComments(comments: List<DiscussComments>)

    @Query("DELETE FROM DiscussComments WHERE own IS NULL")
    suspend fun deleteSystemMessage()

    @Delete
    suspend fun deleteComment(comment: DiscussComments)

    @Delete
    suspend fun deleteListOfComments(comments: List<DiscussComments>)

    /**
     * The next local id: one below the smallest stored id of any discussion, as the id is the
     * table's key, and never above -1.
     */
    @Query("SELECT MIN(COALESCE(MIN(id), 0), 0) - 1 FROM DiscussComments")
    suspend fun getNextLocalId(): Int

    /**
     * Stores the comment under a new local id and returns that id.
     */
    @Transaction
    suspend fun localUpsertComment(comment: DiscussComments): Int {
        val localId = getNextLocalId()
        comment.id = localId
        upsertComment(comment)
        return localId
    }

    @Query("SELECT * FROM DiscussComments ORDER BY CASE WHEN id > 0 THEN 0 ELSE 1 END, ABS(id)")
    fun getAllComments(): LiveData<List<DiscussComments>>

    /**
     * Delivered messages by id, then the pending ones in the order they were written.
     */
    @Query("SELECT * FROM DiscussComments WHERE commentId = :sId ORDER BY CASE WHEN id > 0 THEN 0 ELSE 1 END, ABS(id)")
    fun getCurrentComments(sId: String): LiveData<List<DiscussComments>>

    /**
     * One below the smallest id of the discussion (0 when it has no messages); callers turn a
     * positive result into -1.
     */
    @Query("SELECT MIN(id) - 1 FROM DiscussComments WHERE commentId = :id")
    fun getSmallestId(id: String): Int

    // 0 when nothing of the discussion was delivered yet.
    @Query("SELECT MAX(id) FROM DiscussComments WHERE commentId = :id AND id > 0")
    fun getLastSubmittedId(id: String): Int

    @Query("DELETE FROM DiscussComments WHERE id <= 0")
    suspend fun deleteNotSyncedComments(): Void?

    @Query("SELECT COUNT(*) FROM DiscussComments WHERE commentId = :cId")
    suspend fun getForumsCount(cId: String): Int

    @Query("DELETE FROM DiscussComments WHERE commentId = :cId AND id = :id")
    suspend fun deleteCommentById(cId: String, id: Int)

    @Query("SELECT * FROM DiscussComments WHERE id = :chatMsgId LIMIT 1")
    suspend fun getComment(chatMsgId: String): DiscussComments?

    @Query("SELECT * FROM GroupChatIDs WHERE chatGroupId = :groupChatId")
    suspend fun getGroupChatId(groupChatId: String): GroupChatIDs

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGroupChatId(groupChatIds: GroupChatIDs)
}

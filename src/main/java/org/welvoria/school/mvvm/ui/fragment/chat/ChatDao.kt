package org.welvoria.school.mvvm.ui.fragment.chat

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments

/**
 * The discussions the user has opened.
 */
@Dao
interface ChatDao {

    @Upsert
    suspend fun upsertChatEntry(chatEntry: ChatEntry)

    @Upsert
    suspend fun upsertListChatEntry(chatEntries: List<ChatEntry>)

    // Null for a chat that has no stored entry yet.
    @Query("SELECT * FROM ChatEntry WHERE id = :id LIMIT 1")
    suspend fun getChatState(id: String): ChatEntry?

    // A message of chat chatId arrived.
    @Query("UPDATE ChatEntry SET unreadCount = unreadCount + 1 WHERE id = :chatId")
    suspend fun updateChatEntry(chatId: Int)

    @Query("UPDATE ChatEntry SET unreadCount = 0 WHERE id = :chatId")
    suspend fun removeUnreadMsg(chatId: String)

    @Query("UPDATE ChatEntry SET lastMessage = :lastMessage WHERE id = :chatId")
    suspend fun updateChatEntryLastMessage(lastMessage: String?, chatId: String)

    suspend fun updateChatEntryLastMsg(comment: DiscussComments, chatId: String) {
        updateChatEntryLastMessage(comment.comment, chatId)
    }
}

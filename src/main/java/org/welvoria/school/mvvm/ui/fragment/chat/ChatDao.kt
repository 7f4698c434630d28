package org.welvoria.school.mvvm.ui.fragment.chat

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

/**
 * The discussions the user has opened.
 */
@Dao
interface ChatDao {

    @Upsert
    suspend fun upsertChatEntry(chatEntry: ChatEntry)

    @Upsert
    suspend fun upsertListChatEntry(chatEntries: List<ChatEntry>)

    // Callers use the entry as present.
    @Query("SELECT * FROM ChatEntry WHERE id = :id LIMIT 1")
    suspend fun getChatState(id: String): ChatEntry
}

package org.welvoria.school.mvvm.ui.fragment.chat

import org.welvoria.school.controller.core.AppDatabase

/**
 * The discussions the user has opened, kept in chatDao.
 */
class ChatRepository(val db: AppDatabase) {

    /**
     * A message of discussion chatId arrived: its unread count goes up.
     */
    suspend fun updateChatEntry(chatId: Int) = db.chatDao.updateChatEntry(chatId)
}

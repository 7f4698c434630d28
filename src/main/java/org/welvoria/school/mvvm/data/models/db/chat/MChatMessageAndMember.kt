package org.welvoria.school.mvvm.data.models.db.chat

import androidx.room.Ignore

/**
 * A not-seen chat message joined with what the notification needs from its chat and sender
 * (MChatDao.getNotSeenMessages). Columns the query does not return keep their defaults (the
 * @Ignore fields: the query reads MChatMessage alone).
 */
data class MChatMessageAndMember(
    var id: Int = 0,
    var chatId: Int = 0,
    var content: String? = null,
    var senderId: Int = 0,
    var messageType: Int = 0,
    @Ignore var title: String = "",
    @Ignore var chatPic: String = "",
    @Ignore var chatType: Int = 0,
    @Ignore var groupChatId: String = "",
    var isDeleted: Boolean = false,
    @Ignore var lastMessage: String = "",
    @Ignore var lastMessageDate: String = "",
    @Ignore var lastMessageType: Int = 0,
    @Ignore var unReadCount: Int = 0,
    @Ignore var firstName: String = "",
    @Ignore var lastName: String = "",
    @Ignore var count: Int = 0
)

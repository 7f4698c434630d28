package org.welvoria.school.mvvm.data.models.db.chat

/**
 * A not-seen chat message joined with what the notification needs from its chat and sender
 * (MChatDao.getNotSeenMessages). Columns the query does not return keep their defaults.
 */
data class MChatMessageAndMember(
    var id: Int = 0,
    var chatId: Int = 0,
    var content: String? = null,
    var senderId: Int = 0,
    var messageType: Int = 0,
    var title: String = "",
    var chatPic: String = "",
    var chatType: Int = 0,
    var groupChatId: String = "",
    var isDeleted: Boolean = false,
    var lastMessage: String = "",
    var lastMessageDate: String = "",
    var lastMessageType: Int = 0,
    var unReadCount: Int = 0,
    var firstName: String = "",
    var lastName: String = "",
    var count: Int = 0
)

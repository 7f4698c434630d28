package org.welvoria.school.mvvm.ui.fragment.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A discussion the user has opened, keyed by its chat id; forumType holds a ForumType value.
 * unreadCount counts the messages received since it was last opened; lastMessage is the text of
 * its latest message.
 */
@Entity(tableName = "ChatEntry")
data class ChatEntry(
    @PrimaryKey
    var id: String = "",
    var chatName: String? = null,
    var forumType: Int = ForumType.PUBLIC.value,
    var unreadCount: Int = 0,
    var lastMessage: String? = null
)

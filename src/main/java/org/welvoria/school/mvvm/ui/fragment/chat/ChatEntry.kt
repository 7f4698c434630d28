package org.welvoria.school.mvvm.ui.fragment.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A discussion the user has opened, keyed by its chat id; forumType holds a ForumType value.
 */
@Entity(tableName = "ChatEntry")
data class ChatEntry(
    @PrimaryKey
    var id: String = "",
    var chatName: String? = null,
    var forumType: Int = ForumType.PUBLIC.value
)

package org.welvoria.school.mvvm.data.models.local.discusscomment

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Maps the key of a group chat event (chatGroupId) to the chat id the server created for it.
 */
@Entity(tableName = "GroupChatIDs")
data class GroupChatIDs(
    @PrimaryKey
    var chatGroupId: String = "",
    var chatId: Int = 0
)

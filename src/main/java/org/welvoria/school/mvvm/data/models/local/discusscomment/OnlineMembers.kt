package org.welvoria.school.mvvm.data.models.local.discusscomment

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A member currently connected to a discussion, as SignalR reports it. connectionId identifies the
 * connection; forumId is the discussion.
 */
@Entity(tableName = "OnlineMembers")
data class OnlineMembers(
    @PrimaryKey
    var connectionId: String = "",
    var forumId: String = "",
    var userId: Int = 0,
    var name: String? = "",
    var pic: String? = ""
)

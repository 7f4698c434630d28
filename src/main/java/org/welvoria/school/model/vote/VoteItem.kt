package org.welvoria.school.model.vote

import androidx.room.Entity

/**
 * The user's vote in one election: electionId is the parent tile's serverId and selectedVote the
 * chosen child's serverId. tags tells apart elections stored under the same parent; one vote is
 * kept per pair.
 */
@Entity(tableName = "VoteItem", primaryKeys = ["electionId", "tags"])
data class VoteItem(
    var electionId: Int = 0,
    var tags: String = "",
    var selectedVote: Int = 0
)

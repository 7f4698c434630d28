package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Social counters and html of one tile. An id of 0 lets the database assign one on insert.
 */
@Entity(tableName = "TileDetails")
data class TileDetails(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var serverId: Int = 0,
    var likeCount: Int = 0,
    var cmCount: Int = 0,
    var viewCount: Int = 0,
    var html: String? = "",
    var isLiked: Boolean = false
)

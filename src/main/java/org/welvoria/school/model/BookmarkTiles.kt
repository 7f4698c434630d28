package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bookmark is stored as nothing more than the tile's serverId.
 */
@Entity(tableName = "BookmarkTiles")
data class BookmarkTiles(
    @PrimaryKey
    var server_Id: Int = 0
)

package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A favourite is stored as nothing more than the tile's serverId.
 */
@Entity(tableName = "FavTiles")
data class FavTiles(
    @PrimaryKey
    var server_Id: Int = 0
)

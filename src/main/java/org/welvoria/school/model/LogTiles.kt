package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A usage log entry: the tile, the kind of action ("click" for tile taps) and where it happened.
 * Also sent as JSON to the log worker.
 */
@Entity(tableName = "LogTiles")
data class LogTiles(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var tileId: Int = 0,
    var type: String = "",
    var logPosition: String = ""
)

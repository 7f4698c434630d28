package org.welvoria.school.model.exfile

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Social counters of an external file, keyed by its tile. Every field may be missing from the
 * server's JSON, so all are nullable.
 */
@Entity(tableName = "ExFileInfo")
data class ExFileInfo(
    @PrimaryKey
    var tileId: Int? = null,
    var likeCount: Int? = null,
    var commentCount: Int? = null,
    var viewedCount: Int? = null,
    var isLiked: Boolean? = null,
    var fileLink: String? = null
)

package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A stored tile, row of the fullTiles table and the shape of the tiles JSON files. Room builds it
 * with the no-arg constructor and the setters. Callers read the text fields as non-null, so a NULL
 * text column fails when read back. percentWidth stays text, as stored.
 */
@Entity(tableName = "fullTiles")
data class FullTiles(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var serverId: Int = 0,
    var masterId: Int = 0,
    var parentId: Int = 0,
    var order: Int = 0,
    var title: String = "",
    var description: String = "",
    var coverUrl: String = "",
    var bgCoverUrl: String = "",
    var coverJson: String = "",
    var tileImageWidth: Int = 0,
    var tileImageHeight: Int = 0,
    var backgroundImage: String = "",
    var beforeVideo: String = "",
    var barColor: String = "",
    var barFontColor: String = "",
    var price: Long = 0,
    var priceActive: Boolean = false,
    var event: String = "",
    var eventData: String = "",
    var liked: Boolean = false,
    var comments: Int = 0,
    var likeCount: Int = 0,
    var share: String = "",
    var preReqId: Int = 0,
    var showBar: Boolean = false,
    var tags: String = "",
    var percentWidth: String = "0",
    var cmCount: Int = 0,
    var viewCount: Int = 0
) {
    /**
     * Same flag as [liked], under the name some callers use.
     */
    @get:Ignore
    var isLiked: Boolean
        get() = liked
        @JvmName("setIsLiked")
        set(value) {
            liked = value
        }
}

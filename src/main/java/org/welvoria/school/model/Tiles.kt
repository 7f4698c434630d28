package org.welvoria.school.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Row of the Tiles table, whose column names start with a capital letter. An id of 0 lets the
 * database assign one on insert. isFooterItem and isFullscreen keep null apart from false.
 */
@Entity(tableName = "Tiles")
data class Tiles(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id")
    var id: Int = 0,
    @ColumnInfo(name = "server_Id")
    var server_Id: Int = 0,
    @ColumnInfo(name = "ParentId")
    var parentId: Int = 0,
    @ColumnInfo(name = "Order")
    var order: Int = 0,
    @ColumnInfo(name = "Title")
    var title: String? = "",
    @ColumnInfo(name = "Description")
    var description: String? = "",
    @ColumnInfo(name = "TileImageUrl")
    var tileImageUrl: String? = "",
    @ColumnInfo(name = "TileImageWidth")
    var tileImageWidth: Int = 0,
    @ColumnInfo(name = "TileImageHeight")
    var tileImageHeight: Int = 0,
    @ColumnInfo(name = "BackgroundColor")
    var backgroundColor: String? = "",
    @ColumnInfo(name = "BackgroundImage")
    var backgroundImage: String? = "",
    @ColumnInfo(name = "Sound")
    var sound: String? = "",
    @ColumnInfo(name = "BeforeVideo")
    var beforeVideo: String? = "",
    @ColumnInfo(name = "TileBgColor")
    var tileBgColor: String? = "",
    @ColumnInfo(name = "TileBarColor")
    var tileBarColor: String? = "",
    @ColumnInfo(name = "TileFontColor")
    var tileFontColor: String? = "",
    @ColumnInfo(name = "TileRadius")
    var tileRadius: Int = 0,
    @ColumnInfo(name = "TileMargin")
    var tileMargin: Int = 0,
    @ColumnInfo(name = "TileShowTitle")
    var tileShowTitle: Boolean = false,
    @ColumnInfo(name = "TileShowChildCount")
    var tileShowChildCount: Boolean = false,
    @ColumnInfo(name = "TileCountPerRow")
    var tileCountPerRow: Int = 0,
    @ColumnInfo(name = "Price")
    var price: Long = 0,
    @ColumnInfo(name = "Trial")
    var trial: Boolean = false,
    @ColumnInfo(name = "Event")
    var event: String? = "",
    @ColumnInfo(name = "EventData")
    var eventData: String? = "",
    @ColumnInfo(name = "Seen")
    var seen: Boolean = false,
    @ColumnInfo(name = "Height")
    var height: String? = "",
    @ColumnInfo(name = "Liked")
    var liked: Boolean = false,
    @ColumnInfo(name = "Comments")
    var comments: Int = 0,
    @ColumnInfo(name = "LikeCount")
    var likeCount: Int = 0,
    @ColumnInfo(name = "Shortcut")
    var shortcut: Int = 0,
    @ColumnInfo(name = "Share")
    var share: String? = "",
    @ColumnInfo(name = "Totalcolumn")
    var totalcolumn: Int = 0,
    @ColumnInfo(name = "PreReqId")
    var preReqId: Int = 0,
    @ColumnInfo(name = "isFooterItem")
    var isFooterItem: Boolean? = false,
    @ColumnInfo(name = "isFullscreen")
    var isFullscreen: Boolean? = false,
    @ColumnInfo(name = "PercentWidth")
    var percentWidth: Int = 0
)

package org.welvoria.school.model.signalr

/**
 * Social counters of one tile pushed by the hub. Any field may be missing.
 */
data class SignalTileInfoData(
    var tileId: Int? = null,
    var isLiked: Boolean? = null,
    var likeCount: Int? = null,
    var commentCount: Int? = null,
    var viewedCount: Int? = null
)

package org.welvoria.school.model

/**
 * One entry of a group-event tile's eventData array; a tap opens it like a tile.
 */
data class GroupEventData(
    var title: String? = "",
    var event: String? = "",
    var eventData: String? = ""
)

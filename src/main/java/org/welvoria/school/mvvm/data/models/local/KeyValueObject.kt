package org.welvoria.school.mvvm.data.models.local

/**
 * Event data of a Shortcut tile: extraData holds the id of the target tile.
 */
data class KeyValueObject(
    var key: String = "",
    var value: String = "",
    var extraData: String = ""
)

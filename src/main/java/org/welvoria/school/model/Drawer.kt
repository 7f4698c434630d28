package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A side-menu item from the "menus" array of the sync data. childList holds the JSON of the
 * access groups when the item is the group switcher.
 */
@Entity(tableName = "Drawer")
data class Drawer(
    @PrimaryKey
    var id: Int? = 0,
    var title: String? = "",
    var event: String? = "",
    var eventData: String? = "",
    var childList: String? = ""
)

package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An access group of the user, from the "access" array of the sync data. isSelected is 1 for the
 * chosen group and 0 otherwise. Id and PersonId carry the parent profile's group and person when
 * a sub-profile is active.
 */
@Entity(tableName = "AccessGroups")
data class AccessGroups(
    @PrimaryKey
    var accessId: Int = 0,
    var title: String = "",
    var isSelected: Int = 0,
    var Id: Int = 0,
    var PersonId: Int = 0
)

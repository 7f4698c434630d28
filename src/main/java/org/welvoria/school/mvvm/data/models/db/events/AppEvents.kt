package org.welvoria.school.mvvm.data.models.db.events

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at 0 is generated on insert. eventName is not unique.
 */
@Entity
data class AppEvents(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    var eventName: String = "",
    var eventData: String = ""
)

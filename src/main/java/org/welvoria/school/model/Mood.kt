package org.welvoria.school.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored mood, cleared on every sync. No field besides the key is read yet.
 */
@Entity(tableName = "Mood")
data class Mood(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)

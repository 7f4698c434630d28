package org.welvoria.school.model.painandgain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An exercise of the base data; met is its metabolic equivalent. Its toString() of a fresh
 * instance keys the download status.
 */
@Entity(tableName = "Exercise")
data class Exercise(
    @PrimaryKey
    var id: Int = 0,
    var title: String = "",
    var categoryId: Int = 0,
    var met: String = ""
)

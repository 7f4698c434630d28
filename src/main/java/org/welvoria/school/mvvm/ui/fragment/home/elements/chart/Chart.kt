/*
 * Room entity for the Chart table; an id left at 0 is generated on insert, and other fields
 * default to 0 or empty text.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Chart")
data class Chart(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var type: Int = 0,
    var config: String = "",
    var api: String = "",
    var apiRes: String = ""
)

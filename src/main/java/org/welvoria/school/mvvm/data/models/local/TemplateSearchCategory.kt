package org.welvoria.school.mvvm.data.models.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A category of the template search screen.
 */
@Entity(tableName = "TemplateSearchCategory")
data class TemplateSearchCategory(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title: String = "",
    var image: String = "",
    var eventData: String = ""
)

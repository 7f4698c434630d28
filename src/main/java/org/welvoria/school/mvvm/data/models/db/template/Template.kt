/*
 * Room table row that stores template layout settings, with an id that Room generates on insert.
 * positionMode and scrollMode default to 1, which PositionMode.valueOf maps to Linear and
 * ScrollMode.valueOf maps to Vertical.
 */
package org.welvoria.school.mvvm.data.models.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "Template")
class Template: Serializable {
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int = 0
    var width: Int = 0
    var height: Int = 0
    var scrollable: Boolean = false
    var positionMode: Int = 1
    var scrollMode: Int = 1
    var templateId: Int = 0
    var bg: String = ""
}

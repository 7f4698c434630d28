package org.welvoria.school.mvvm.data.models.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of a template; its cells are the TemplateChildes with the same rowId.
 */
@Entity(tableName = "TemplateRows")
data class TemplateRows(
    @PrimaryKey
    @SerializedName(value = "rowId", alternate = ["id"])
    var rowId: Int = 0,
    var templateId: Int = 0
) : Serializable

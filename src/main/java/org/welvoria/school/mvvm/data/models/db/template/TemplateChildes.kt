package org.welvoria.school.mvvm.data.models.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A cell of a template row. type is a ChildType code, showMode a ShowMode code and align an
 * Align code; width, height and the margins are in pixels of the template.
 */
@Entity(tableName = "TemplateChildes")
data class TemplateChildes(
    @PrimaryKey
    var id: Int = 0,
    var rowId: Int = 0,
    var type: Int = 0,
    var name: String = "",
    var title: String? = "",
    var value: String = "",
    var event: String? = "",
    var eventData: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var marginLeft: Int = 0,
    var marginTop: Int = 0,
    var showMode: Int = ShowMode.Const.value,
    var fontFamily: String = "",
    var fontSize: Int = 14,
    var color: String = "",
    var align: Int = Align.Right.value,
    var isUnderBg: Boolean = false,
    var serverId: Int = 0,
    var keyReference: String? = null,
    var templateData: String? = null
) : Serializable

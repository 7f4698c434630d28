package org.welvoria.school.model

/**
 * A page of tiles laid out in rows. backgroundColor is a colour string such as "#ffffff".
 */
data class PageAdapterModel(
    var backgroundColor: String? = "",
    var backgroundImage: String? = "",
    var beforeVideo: String? = "",
    var rows: ArrayList<RowAdapterModel> = arrayListOf()
)

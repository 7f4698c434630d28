package org.welvoria.school.model

/**
 * One row of a page: the tiles shown side by side.
 */
data class RowAdapterModel(
    var items: ArrayList<TileAdapterModel> = arrayListOf()
)

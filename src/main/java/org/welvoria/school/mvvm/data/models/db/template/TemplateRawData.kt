package org.welvoria.school.mvvm.data.models.db.template

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One page of a template api response: the raw rows (data) and the tile tree built from them
 * (processedData). A page is found by api, templateProcessDataId and page.
 */
@Entity(tableName = "TemplateRawData")
data class TemplateRawData(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var api: String? = "",
    var data: String = "",
    var processedData: String? = "",
    var page: Int = 1,
    var pageKey: String? = "page",
    var orderEl: String? = "",
    var templateProcessDataId: Int = 0
)

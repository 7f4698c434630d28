/*
 * Room table row that stores a raw string and a result string for each pair of API address and
 * page index, so each page of one address gets its own row.
 */
package org.welvoria.school.mvvm.data.models.db.template

import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity(tableName = "DynamicApiResult", primaryKeys = ["apiAddress", "pageIndex"])
class DynamicApiResult: Serializable {
    var rawData: String = ""
     var pageIndex = 0
    @Expose
    @SerializedName("apiAddress")
    var apiAddress: String = ""

    @Expose
    @SerializedName("result")
    var result: String = ""
}

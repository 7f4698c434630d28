/*
 * Helpers for template screens that read templates, rows, children and tiles through the DAOs on
 * MApp.database, which must be set before any call, since the !! throws on null. Query strings are
 * parsed into a map, and entries with integer keys are written into the shared
 * AppSchema.instance.templateAdapterResult. Two sorters order JSON children by a chosen field,
 * turning times into digits first so they can compare as numbers. Other helpers push a loading
 * placeholder into matching registered adapters on the UI thread and copy FullTiles rows into
 * TileAdapterModel objects.
 */
package org.welvoria.school.mvvm.appUtils

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileStatus
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.elements.template.TemplateMainAdapter
import org.jetbrains.anko.runOnUiThread

suspend fun getTemplateById(templateId: Int): Template {
    return MApp.database!!.templateBuilderDao.getTemplateById(templateId)
}

suspend fun getTemplateRowsById(templateId: Int): List<TemplateRows> {
    return MApp.database!!.templateBuilderDao.getTemplateRows(templateId)
}

suspend fun getRowChildesById(rowId: Int): List<TemplateChildes> {
    return MApp.database!!.templateBuilderDao.getTemplateChildes(rowId)
}

suspend fun insertTemplateResult(result: DynamicApiResult?) {
    MApp.database!!.templateBuilderDao.insertResult(result)
}

// Parses "key=value&key2=value2" into a map, skipping malformed pairs.
fun getParamsMapFromQueryString(query: String): Map<String, String> {
    val params = HashMap<String, String>()
    val pairs = query.split("&")
    if (pairs.isNotEmpty()) {
        for (pair in pairs) {
            // Only pairs that split into exactly two parts are kept, so "a=1&b&c=2=3" yields
            // {a=1}. If a key repeats, the later value overwrites the earlier one.
            val keyValue = pair.split("=")
            if (keyValue.isNotEmpty() && keyValue.size == 2) {
                params[keyValue[0]] = keyValue[1]
            }
        }
    } else {
        val keyValue = query.split("=")
        if (keyValue.isNotEmpty() && keyValue.size == 2) {
            params[keyValue[0]] = keyValue[1]
        }
    }
    return params
}

fun setQueryParamsAtTemplateResult(queryParam: String) {
    // Keys that are not integers are dropped, so "12=yes&name=x" only sets
    // templateAdapterResult[12] = "yes", replacing any earlier value for 12.
    getParamsMapFromQueryString(queryParam).forEach { (key, value) ->
        key.toIntOrNull()?.let { frontendId ->
            AppSchema.instance.templateAdapterResult[frontendId] =
                value
        }
    }
}

suspend fun getPrevTemplateIdFromTile(serverId: Int): Int {
    var prevTemplateServerId = 0
    // The DAO read and the JSON parse run on the IO dispatcher. The result is written to the outer
    // variable, which is returned once withContext completes.
    withContext(Dispatchers.IO) {
            val tile = MApp.database!!.fullTilesDao.get(serverId)
            val tileEventData =
                Gson().fromJson(tile.eventData, JsonObject::class.java)
            // A missing "PrevTemplate" key gives 0. When the key is present, asInt needs a numeric
            // JSON value.
            prevTemplateServerId = if (tileEventData.has("PrevTemplate")) {
                tileEventData.get("PrevTemplate").asInt
            } else {
                0
            }
    }
    return prevTemplateServerId
}

fun totalOrderTemplate(
    themeEventData: ThemeEventData,
    templateChildesList: List<JsonObject>
): Array<JsonObject> {
    // When orderEl is null or empty, the children keep their input order. Otherwise the comparison
    // matches orderTemplate.
    return if (!themeEventData.orderEl.isNullOrEmpty()) {
        templateChildesList.toMutableList().sortedWith { o1, o2 ->
            val value1: String? = if (o1 != null && o1.has(themeEventData.orderEl)) {
                var value1 =
                    o1.get(themeEventData.orderEl)?.asString
                if (value1 != null && value1.contains(":")) {
                    value1 = timeOrderElConvert(value1)
                }
                value1!!.replace("/", "")
            } else {
                "0"
            }
            val value2: String? = if (o2 != null && o2.has(themeEventData.orderEl)) {
                var value2 =
                    o2.get(themeEventData.orderEl)?.asString
                if (value2 != null && value2.contains(":")) {
                    value2 = timeOrderElConvert(value2)
                }
                value2!!.replace("/", "")
            } else {
                "0"
            }

            if (!themeEventData.isDesc) {
                if (value1!!.toLongOrNull() != null && value2!!.toLongOrNull() != null) {
                    value1.toLong().compareTo(value2.toLong())
                } else {
                    value1.compareTo(value2!!)
                }
            } else {
                -if (value1!!.toLongOrNull() != null && value2!!.toLongOrNull() != null) {
                    value1.toLong().compareTo(value2.toLong())
                } else {
                    value1.compareTo(value2!!)
                }
            }
        }.toTypedArray()
    } else {
        templateChildesList.toTypedArray()
    }
}

// Strips colons and a leading "00" so time values can be compared as numbers.
fun timeOrderElConvert(entryTime: String): String {
    val newStr = entryTime.replace(":", "").trim()

    // After the colons are removed, the string needs at least two characters, or the index access
    // throws. For example, "00:45" becomes "0045" and then "45", while "09:15" becomes "0915".
    return if(newStr[0] == '0' && newStr[1] == '0'){
       newStr.substring(2, newStr.length)
    }else {
        newStr
    }
}

fun callTemplatePending(templateApi: String, serverId: Int) {
    for (nameValue in AppSchema.instance.dynamicApiAdapters) {
        // Adapters are registered under the API name joined with the server id, so "news" and 7
        // match the name "news7". Each matching value must be a TemplateMainAdapter, or the cast
        // throws.
        if (nameValue.name == templateApi + serverId) {
            val myAdapter = nameValue.value as TemplateMainAdapter
            // Adapter changes are posted to the UI thread because Android views may only be
            // changed there. Each match gets a single LOADING placeholder that replaces the whole
            // list.
            MApp.applicationContext().runOnUiThread {
                myAdapter.differ.submitList(listOf(TileAdapterModel().apply {
                    tileStatus = TileStatus.LOADING
                    description = "ScrollVertical"
                }))
                myAdapter.notifyDataSetChanged()
            }
        }
    }
}

fun orderTemplate(
    orderEl: String,
    isDesc: Boolean,
    templateChildes: Array<JsonObject>
): Array<JsonObject> {
    return templateChildes.toMutableList().sortedWith { o1, o2 ->
        val value1: String? = if (o1 != null && o1.has(orderEl)) {
            var value1 =
                o1.get(orderEl)?.asString
            if (value1 != null && value1.contains(":")) {
                value1 = timeOrderElConvert(value1)
            }
            value1!!.replace("/", "")
        } else {
            "0"
        }
        val value2: String? = if (o2 != null && o2.has(orderEl)) {
            var value2 =
                o2.get(orderEl)?.asString
            if (value2 != null && value2.contains(":")) {
                value2 = timeOrderElConvert(value2)
            }
            value2!!.replace("/", "")
        } else {
            "0"
        }

        // If both keys parse as Long, they are compared numerically, so "10:30" gives 1030, which
        // is greater than 915 from "09:15". Otherwise they are compared as strings, so "abc"
        // against "5" uses character order. With isDesc the result is negated, which reverses the
        // order.
        if (!isDesc) {
            if (value1!!.toLongOrNull() != null && value2!!.toLongOrNull() != null) {
                value1.toLong().compareTo(value2.toLong())
            } else {
                value1.compareTo(value2!!)
            }
        } else {
            -if (value1!!.toLongOrNull() != null && value2!!.toLongOrNull() != null) {
                value1.toLong().compareTo(value2.toLong())
            } else {
                value1.compareTo(value2!!)
            }
        }
    }.toTypedArray()
}

/**
 * Output keeps the input order, with one model per database row.
 */
fun fullTilesToTileAdapterModel(fullTiles: List<FullTiles>): ArrayList<TileAdapterModel> {
    val output = ArrayList<TileAdapterModel>()
    fullTiles.forEach { dbTile ->
        val tile = TileAdapterModel()
        tile.id = dbTile.id
        tile.serverId = dbTile.serverId
        tile.parentId = dbTile.parentId
        tile.order = dbTile.order
        tile.title = dbTile.title
        tile.description = dbTile.description
        tile.coverUrl = dbTile.coverUrl
        tile.bgCoverUrl = dbTile.bgCoverUrl
        tile.coverJson = dbTile.coverJson
        tile.tileImageHeight = dbTile.tileImageHeight
        tile.tileImageWidth = dbTile.tileImageWidth
        tile.backgroundImage = dbTile.backgroundImage
        tile.beforeVideo = dbTile.beforeVideo
        tile.barColor = dbTile.barColor
        tile.price = dbTile.price
        tile.priceActive = dbTile.priceActive
        tile.event = dbTile.event
        tile.eventData = dbTile.eventData
        tile.percentWidth = dbTile.percentWidth.toDouble().toInt()
        output.add(tile)
    }
    return output
}

package org.welvoria.school.mvvm.ui.fragment.home

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.ExFileTypeEnum
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.appUtils.orderTemplate
import org.welvoria.school.mvvm.data.models.constants.PORTRAIT
import org.welvoria.school.mvvm.data.models.db.template.PositionMode
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRawData
import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.schema.TemplateServiceStatus
import org.welvoria.school.mvvm.util.MD5HashGenerator

// Template-loading pipeline: fetches a template, its rows and children, applies event data,
// and stores the processed result through the home view model.
class TemplateProcess constructor(
    private val homeViewModel: HomeViewModel
) {

    /**
     * Builds the tile tree of one template page from [templateChildes] and stores it as raw
     * template data; the load state of [templateApi] is posted as success or failure.
     */
    suspend fun newTemplateDataProcess(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        templateApi: String,
        templateId: Int,
        templateKey: String,
        templateChildes: Array<JsonObject>,
        parentTileTitle: String = "",
        templateNoDataCover: String,
        groupTemplateIndex: Int,
        pageIndex: Int,
        event: String
    ) {
        val tileAdapter = TileAdapterModel().apply { this.title = parentTileTitle }
        val adapterTileDataS: ArrayList<TileAdapterModel> = arrayListOf()

        try {
            var childprogressBar = TileAdapterModel().apply { this.title = parentTileTitle }
            var template: Template? = Template()
            // sum of template widths (in percent) placed in the current parent tile
            var usedWidth = 0
            template = homeViewModel.homeRepository.getTemplateById(templateId)
            //getTemplate rows
            val templateFromDB = homeViewModel.homeRepository.getTemplateRows(templateId)
            // previous template id of the tile
            val prevId = homeViewModel.homeRepository.getPrevTemplateIdFromTile(serverId)
            var data = templateChildes
            // These keys are added before ordering and placeholder substitution. The substitution
            // code and the stored raw data both see them.
            for (item in data) {
                item.addProperty("templateId", templateId)
                item.addProperty("templateKey", templateKey)
                item.addProperty("templatePageIndex", pageIndex)
                item.addProperty("groupTemplateIndex", groupTemplateIndex)
            }
            // With no template for this id nothing is built, and no load state is posted.
            if (template != null) {
                try {
                    // An out-of-range group index throws here and is reported as Failure by the
                    // catch below.
                    val orderKeyEl = if (event == "GroupTemplate") {
                        themeEventData.groupTemplateData[groupTemplateIndex].orderEl
                    } else {
                        themeEventData.orderEl
                    }
                    val isDesc = if (event == "GroupTemplate") {
                        themeEventData.groupTemplateData[groupTemplateIndex].isDesc
                    } else {
                        themeEventData.isDesc
                    }
                    // Without an order key the children keep the order they arrived in.
                    if (!orderKeyEl.isNullOrEmpty()) {
                        data = orderTemplate(orderKeyEl, isDesc, data)
                    }

                    for (childData in data) {
                        // Template width is a percent of the display width, e.g. 1080 px × 50 /
                        // 100 = 540 px.
                        val templateWidth = (MApp.appUtils().displayWidth * template.width / 100).toInt()

                        val childprogressBar1 = TileAdapterModel()
                        childprogressBar1.title = parentTileTitle
                        childprogressBar1.tileImageWidth = templateWidth
                        // A position mode name that is not a PositionMode constant throws and ends
                        // the whole page with Failure. Linear templates get height 0.
                        if (PositionMode.valueOf(template.positionMode) == PositionMode.Linear) {
                            childprogressBar1.tileImageHeight = 0
                        } else {
                            childprogressBar1.tileImageHeight =
                                (MApp.appUtils().displayWidth * template.height / 100).toInt()
                        }
                        // "Id" is optional; without it the tile keeps its default id.
                        if (childData.has("Id")) {
                            childprogressBar1.id = childData.get("Id").asInt
                        }
                        childprogressBar1.coverUrl = template.bg

                        for (row in templateFromDB) {
                            val rowTile = TileAdapterModel()
                            rowTile.title = parentTileTitle
                            if (childData.has("Id")) {
                                rowTile.id = childData.get("Id").asInt
                            }
                            // Row children are read again for every data child. The values set on
                            // obj below are serialized into this child's description only.
                            val rowChildes = homeViewModel.homeRepository.getRowChildesById(row.rowId)
                            Log.d("DebugLog", Gson().toJson(rowChildes).toString())

                            for (obj in rowChildes) {
                                val childTile = TileAdapterModel()
                                // Nested titles form a path, e.g. "Home" and "News" give
                                // "Home/News".
                                childTile.title = if (obj.title.isNullOrEmpty()) {
                                    parentTileTitle
                                } else {
                                    parentTileTitle + "/" + obj.title
                                }
                                childTile.event = obj.event
                                if (childData.has("Id")) {
                                    childTile.id = childData.get("Id").asInt
                                }
                                // Template events carry the page index here; other events carry
                                // the group template index.
                                childTile.comments = if (event == "Template") pageIndex else groupTemplateIndex

                                // fill the child value from its name (template expression or field of the data)
                                if (!obj.name.isNullOrEmpty()) {
                                    Log.d("DebugLog", obj.name.toString())
                                    val api = if (obj.name.contains("{")) {
                                        MApp.appUtils().createTemplateApi(
                                            obj.name,
                                            0,
                                            Gson().toJson(childData),
                                            homeViewModel.baseProfile.value,
                                            true
                                        )
                                    } else {
                                        ""
                                    }
                                    Log.d("DebugLog", api.toString())
                                    // A resolved template expression wins. Otherwise a missing
                                    // field keeps obj.value, with null turned into an empty
                                    // string.
                                    if (!api.isNullOrEmpty() && api != "") {
                                        obj.value = api
                                    } else if (!childData.has(obj.name)) {
                                        if (obj.value.isNullOrEmpty()) {
                                            obj.value = ""
                                        }
                                    } else {
                                        try {
                                            Log.d("DebugLog", childData.get(obj.name).toString())
                                            // asString throws for object or array fields. The
                                            // catch then leaves an empty value.
                                            if (!childData.get(obj.name).asString.isNullOrEmpty()) {
                                                obj.value = childData.get(obj.name).asString
                                            } else if (obj.value.isNullOrEmpty()) {
                                                obj.value = ""
                                            }
                                        } catch (e: Exception) {
                                            obj.value = ""
                                        }
                                    }
                                }

                                try {
                                    // Disabled children skip all event data handling and get
                                    // server id 0.
                                    if (childTile.event != "Disabled") {
                                        val eventData = MApp.appUtils().replaceJsonValuesInString(
                                            obj.eventData,
                                            Gson().fromJson(childData.toString(), JsonObject::class.java)
                                        )
                                        // an ExFile child whose placeholders could not be resolved is skipped
                                        if (obj.event == "ExFile") {
                                            // Continuing here drops the child from its row. That
                                            // happens when eventData had placeholders and
                                            // substitution left the string unchanged or empty.
                                            if (obj.eventData.contains("{") &&
                                                (eventData == obj.eventData || eventData.length == 0)
                                            ) {
                                                continue
                                            }
                                        }
                                        childTile.eventData = eventData
                                        // The raw obj.eventData is parsed here, not the
                                        // substituted string.
                                        val eventDataJsonObject =
                                            homeViewModel.validateJson(obj.eventData, JsonObject::class.java)
                                        if (eventDataJsonObject != null) {
                                            Log.i("TemplateProcess", childTile.eventData)
                                            Log.i("TemplateChild", Gson().toJson(childData))
                                            // priceEl and pkEl are either template expressions or
                                            // names of fields in the child data.
                                            val price = if (eventDataJsonObject.has("priceEl")) {
                                                if (eventDataJsonObject.get("priceEl").asString.contains("{")) {
                                                    MApp.appUtils().createTemplateApi(
                                                        eventDataJsonObject.get("priceEl").asString,
                                                        0,
                                                        Gson().toJson(childData),
                                                        homeViewModel.baseProfile.value,
                                                        true
                                                    )
                                                } else if (childData.has(eventDataJsonObject.get("priceEl").asString)) {
                                                    childData.get(eventDataJsonObject.get("priceEl").asString).asString
                                                } else {
                                                    ""
                                                }
                                            } else {
                                                ""
                                            }
                                            val pk = if (eventDataJsonObject.has("pkEl")) {
                                                if (eventDataJsonObject.get("pkEl").asString.contains("{")) {
                                                    MApp.appUtils().createTemplateApi(
                                                        eventDataJsonObject.get("pkEl").asString,
                                                        0,
                                                        Gson().toJson(childData),
                                                        homeViewModel.baseProfile.value,
                                                        true
                                                    )
                                                } else if (childData.has(eventDataJsonObject.get("pkEl").asString)) {
                                                    childData.get(eventDataJsonObject.get("pkEl").asString).asString
                                                } else {
                                                    ""
                                                }
                                            } else {
                                                ""
                                            }
                                            // Server id, price and the purchase tag are set
                                            // together, and only when both pk and price resolved
                                            // to non-empty strings.
                                            if (!pk.isNullOrEmpty()) {
                                                if (!price.isNullOrEmpty()) {
                                                    childTile.serverId = pk.toInt()
                                                    childTile.price = price.toLong()
                                                    childTile.tags = "buyTemplate_" + templateKey
                                                }
                                            }
                                        }
                                        // A stored result of the previous template on this tile is
                                        // substituted into the event data as well.
                                        if (AppSchema.getInstance().templateAdapterResult.containsKey(prevId)) {
                                            val adapterResult = Gson().fromJson(
                                                AppSchema.getInstance().templateAdapterResult[prevId],
                                                JsonObject::class.java
                                            )
                                            childTile.eventData = MApp.appUtils().replaceJsonValuesInString(
                                                childTile.eventData,
                                                adapterResult,
                                                true
                                            )
                                        }
                                        if (childTile.event == "ExFile") {
                                            val jsonObj = JsonObject()
                                            val exFileJsonData =
                                                homeViewModel.validateJson(childTile.eventData, JsonObject::class.java)
                                            if (exFileJsonData != null) {
                                                if (exFileJsonData.has("formId")) {
                                                    jsonObj.addProperty("formId", exFileJsonData.get("formId").asInt)
                                                }
                                                if (exFileJsonData.has("valueEls")) {
                                                    jsonObj.addProperty(
                                                        "valueEls",
                                                        Gson().toJson(exFileJsonData.get("valueEls"))
                                                    )
                                                }
                                                // fileName must be present. Without it the exception
                                                // skips the rebuild, and eventData keeps its
                                                // substituted string.
                                                jsonObj.addProperty("url", exFileJsonData.get("fileName").asString)
                                                jsonObj.addProperty(
                                                    "type",
                                                    MApp.appUtils().getExFileType(exFileJsonData.get("fileName").asString).value
                                                )
                                                if (exFileJsonData.has("title")) {
                                                    jsonObj.addProperty("title", exFileJsonData.get("title").asString)
                                                }
                                                if (MApp.appUtils().getExFileType(exFileJsonData.get("fileName").asString).value ==
                                                    ExFileTypeEnum.VIDEO.value
                                                ) {
                                                    // Video files are always opened in portrait
                                                    // orientation.
                                                    jsonObj.addProperty("orientation", PORTRAIT)
                                                }
                                            } else {
                                                // Event data that is not JSON is taken as the file
                                                // name itself.
                                                jsonObj.addProperty("url", getFullUrl(childTile.eventData))
                                                jsonObj.addProperty(
                                                    "type",
                                                    MApp.appUtils().getExFileType(childTile.eventData).value
                                                )
                                                if (MApp.appUtils().getExFileType(childTile.eventData).value ==
                                                    ExFileTypeEnum.VIDEO.value
                                                ) {
                                                    jsonObj.addProperty("orientation", PORTRAIT)
                                                }
                                            }
                                            childTile.eventData = jsonObj.toString()
                                        }
                                        if (childTile.event == "PainSendRequest") {
                                            obj.templateData = childData.toString()
                                        }
                                        // The title is replaced by substituting the child data
                                        // into a fixed placeholder string.
                                        if (childTile.event == "Fragment") {
                                            childTile.title = MApp.appUtils().replaceJsonValuesInString(
                                                "{2758}",
                                                Gson().fromJson(childData.toString(), JsonObject::class.java)
                                            )
                                        }
                                        if (childTile.event == "Simple") {
                                            obj.templateData = childData.toString()
                                            // Non-JSON event data of a Simple child must be a
                                            // numeric server id; otherwise the catch below is
                                            // reached.
                                            if (homeViewModel.validateJson(childTile.eventData, JsonObject::class.java) == null) {
                                                childTile.serverId = childTile.eventData.toInt()
                                            }
                                            val fullTiles = homeViewModel.homeRepository.getFullTiles(childTile.serverId)
                                            if (fullTiles != null) {
                                                childTile.beforeVideo = fullTiles.beforeVideo
                                            }
                                        }
                                    } else {
                                        childTile.serverId = 0
                                    }
                                } catch (e: Exception) {
                                    Log.e("checkTemplate", "replaceValueinString" + e)
                                    Log.e("checkTemplate", "replaceValueinString" + e.message)
                                }

                                // scale the child geometry from percent to pixels of the template width
                                if (obj.width > 0) {
                                    obj.width = obj.width * templateWidth / 100
                                }
                                if (obj.height > 0) {
                                    obj.height = obj.height * templateWidth / 100
                                }
                                // Margins are always scaled by the template width.
                                obj.marginLeft = obj.marginLeft * templateWidth / 100
                                obj.marginTop = obj.marginTop * templateWidth / 100
                                obj.serverId = serverId
                                obj.keyReference = templateKey
                                childTile.description = Gson().toJson(obj).toString()
                                rowTile.childs!!.add(childTile)
                            }
                            childprogressBar1.childs!!.add(rowTile)
                        }

                        // The tag is an MD5 fingerprint of the serialized rows, so equal content
                        // yields an equal tag.
                        childprogressBar1.tags =
                            MD5HashGenerator.generate(homeViewModel.xGson.toJson(childprogressBar1.childs))
                        childprogressBar1.description = Gson().toJson(template).toString()
                        // templates share one parent tile while their widths fit in 100 percent
                        if (usedWidth <= 96 && template.width + usedWidth <= 100) {
                            if (childData.has("Id")) {
                                childprogressBar.id = childData.get("Id").asInt
                            }
                            childprogressBar.childs!!.add(childprogressBar1)
                            usedWidth += template.width
                        } else {
                            adapterTileDataS.add(childprogressBar)
                            childprogressBar = TileAdapterModel()
                            childprogressBar.title = parentTileTitle
                            if (childData.has("Id")) {
                                childprogressBar.id = childData.get("Id").asInt
                            }
                            childprogressBar.childs!!.add(childprogressBar1)
                            usedWidth = template.width
                        }
                    }

                    // The last parent tile is added only when it holds something; an empty data
                    // array gives no tiles.
                    if (childprogressBar.childs!!.size > 0) {
                        adapterTileDataS.add(childprogressBar)
                    }
                    tileAdapter.childs = adapterTileDataS

                    val templateRawData2 = TemplateRawData()
                    // The raw data is stored after ordering and after the keys added above.
                    val rawData = data.asList().toString()
                    val newProcessedData = homeViewModel.xGson.toJson(tileAdapter)
                    templateRawData2.data = rawData
                    templateRawData2.processedData = newProcessedData
                    templateRawData2.api = templateApi
                    templateRawData2.page = pageIndex
                    templateRawData2.pageKey = "page"
                    // A stored page is identified by api, processed-data id and page index.
                    templateRawData2.templateProcessDataId = templateProcessedData.id
                    val templateRawData = homeViewModel.homeRepository.getTemplateRawDataByPage(
                        templateApi,
                        templateProcessedData.id,
                        pageIndex
                    )
                    // Success is posted before the row is written below. If the write throws,
                    // Failure is posted after it by the outer catch.
                    homeViewModel.loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Success)

                    // Data is written when no row exists for this api, processed id and page. It
                    // is also written when a refresh is forced for the group identity, or when the
                    // stored processed data is empty or differs. Identical data is not rewritten
                    // unless the parent's processed data is empty.
                    if (templateRawData == null) {
                        homeViewModel.homeRepository.upsertTemplateRawData(templateRawData2)
                    } else if (homeViewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] == true) {
                        homeViewModel.homeRepository.upsertTemplateRawData(templateRawData2)
                    } else if (templateRawData.processedData.isNullOrEmpty()) {
                        homeViewModel.homeRepository.upsertTemplateRawData(templateRawData2)
                    } else if (templateRawData.processedData != newProcessedData) {
                        // a shown template keeps its data until the user refreshes it
                        if (event == "Template") {
                            homeViewModel.reserveNewTemplateData[templateApi] = templateRawData2
                            homeViewModel.templateHasNewData[templateApi]?.postValue(true)
                        } else {
                            homeViewModel.homeRepository.upsertTemplateRawData(templateRawData2)
                        }
                    } else if (templateProcessedData.processedData.isNullOrEmpty()) {
                        homeViewModel.homeRepository.upsertTemplateRawData(templateRawData2)
                    }
                } catch (e: Exception) {
                    Log.d("DebugLog", e.toString())
                    Log.d("CallTemplateApi", "Error in response : {$e}")
                    homeViewModel.loadTemplateState[templateApi]?.postValue(
                        TemplateServiceStatus.Failure
                    )
                }
            }
        } catch (execError: Exception) {
            Log.d("CallTemplateApi", "Error in response : {$execError}")
            homeViewModel.loadTemplateState[templateApi]?.postValue(
                TemplateServiceStatus.Failure
            )
        }
    }
}

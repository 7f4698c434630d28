/*
 * Turns template definitions from the repository and JSON data rows into a nested tree of
 * TileAdapterModel tiles, then serializes the tree with xGson and stores it through
 * homeRepository. Tiles nest in this order: row tiles, template tiles, template-row tiles, child
 * tiles. newTemplateDataProcess handles one page. It stamps each data child with templateId,
 * templateKey, templatePageIndex and groupTemplateIndex, builds that page's tree, and saves the
 * children as a JSON array in TemplateRawData linked to templateProcessedData.id.
 * totalTemplateDataProcess later reads all those pages back, rebuilds a single tree from the
 * stamped keys and stores it as TemplateProcessedData.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.enums.ExFileTypeEnum
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.appUtils.orderTemplate
import org.welvoria.school.mvvm.appUtils.totalOrderTemplate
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
        // Root tile that finally holds every row tile. Only its title is set here; its children
        // are assigned after the data loop ends.
        val tileAdapter = TileAdapterModel().apply { this.title = parentTileTitle }
        // Finished row tiles in display order. Each entry is one parentTile whose template tiles
        // fit side by side.
        val adapterTileDataS: ArrayList<TileAdapterModel> = arrayListOf()

        // An exception before the inner try, such as a failing repository call, posts Failure for
        // templateApi. If getTemplateById returns null, no load state is posted and nothing is
        // stored.
        try {
            // Row tile currently being filled. It is replaced with a fresh one whenever the next
            // template tile would not fit within 100 percent.
            var parentTile = TileAdapterModel().apply { this.title = parentTileTitle }
            var template: Template? = Template()
            // sum of template widths (in percent) placed in the current parent tile
            var usedWidth = 0
            // One template definition applies to every data child of this page, so all template
            // tiles built below share its width, height, position mode and background.
            template = homeViewModel.homeRepository.getTemplateById(templateId)
            //getTemplate rows
            val templateFromDB = homeViewModel.homeRepository.getTemplateRows(templateId)
            // previous template id of the tile
            val prevId = homeViewModel.homeRepository.getPrevTemplateIdFromTile(serverId)
            // data starts as the caller's array and may be replaced by the ordered array below.
            // Whatever it holds at the end is what gets stored as raw data.
            var data = templateChildes
            for (item in data) {
                // The children are stamped in place, and addProperty overwrites an existing
                // member, so the caller's objects carry these four keys afterwards.
                // totalTemplateDataProcess reads exactly these keys back from the stored raw data.
                item.addProperty("templateId", templateId)
                item.addProperty("templateKey", templateKey)
                item.addProperty("templatePageIndex", pageIndex)
                item.addProperty("groupTemplateIndex", groupTemplateIndex)
            }
            if (template != null) {
                // Failures from here on are caught below and post Failure for templateApi. This
                // includes a groupTemplateIndex outside groupTemplateData.
                try {
                    // For a "GroupTemplate" event, the sort key and direction come from the
                    // groupTemplateData entry at groupTemplateIndex. For any other event they come
                    // from themeEventData itself.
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
                    // With an empty or null sort key, the children keep the order they arrived in.
                    if (!orderKeyEl.isNullOrEmpty()) {
                        data = orderTemplate(orderKeyEl, isDesc, data)
                    }

                    // Each data child becomes one template tile, with its template-row tiles and
                    // their children below it.
                    for (childData in data) {
                        // Template width is a percentage of the display width. Example:
                        // displayWidth 1080 and template.width 50 give templateWidth 540.
                        val templateWidth = (MApp.appUtils().displayWidth * template.width / 100).toInt()

                        val templateTile = TileAdapterModel()
                        templateTile.title = parentTileTitle
                        templateTile.tileImageWidth = templateWidth
                        // A Linear position mode stores height 0. Other modes use the template
                        // height as a percentage of the display width, so height 25 on a 1080-wide
                        // display gives 270.
                        if (PositionMode.valueOf(template.positionMode) == PositionMode.Linear) {
                            templateTile.tileImageHeight = 0
                        } else {
                            templateTile.tileImageHeight =
                                (MApp.appUtils().displayWidth * template.height / 100).toInt()
                        }
                        // Template, row and child tiles all copy the data child's Id when it has
                        // one. Otherwise they keep whatever id a new TileAdapterModel holds.
                        if (childData.has("Id")) {
                            templateTile.id = childData.get("Id").asInt
                        }
                        // The template background becomes the cover of every template tile.
                        templateTile.coverUrl = template.bg

                        // Each template row becomes one row tile, in the order getTemplateRows
                        // returns the rows.
                        for (row in templateFromDB) {
                            val rowTile = TileAdapterModel()
                            rowTile.title = parentTileTitle
                            if (childData.has("Id")) {
                                rowTile.id = childData.get("Id").asInt
                            }
                            // Row children are fetched inside the data loop, so each data child
                            // works on the objects returned by its own call. The value filling and
                            // width scaling below mutate those objects.
                            val rowChildes = homeViewModel.homeRepository.getRowChildesById(row.rowId)
                            Log.d("DebugLog", Gson().toJson(rowChildes).toString())

                            for (obj in rowChildes) {
                                val childTile = TileAdapterModel()
                                // Example: parentTileTitle "Home" and obj.title "News" give
                                // "Home/News". An empty or null child title keeps just "Home".
                                childTile.title = if (obj.title.isNullOrEmpty()) {
                                    parentTileTitle
                                } else {
                                    parentTileTitle + "/" + obj.title
                                }
                                childTile.event = obj.event
                                if (childData.has("Id")) {
                                    childTile.id = childData.get("Id").asInt
                                }
                                // For a "Template" event this stores the page index; for any other
                                // event it stores the group template index.
                                childTile.comments = if (event == "Template") pageIndex else groupTemplateIndex

                                // fill the child value from its name (template expression or field of the data)
                                if (!obj.name.isNullOrEmpty()) {
                                    Log.d("DebugLog", obj.name.toString())
                                    // A name containing "{" is expanded by createTemplateApi
                                    // against the JSON of childData and the base profile. A plain
                                    // name is later looked up as a key of childData.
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
                                    // A non-empty expansion wins. Otherwise a matching childData
                                    // key with a non-empty string wins. Otherwise the existing
                                    // value stays, and a null value becomes "". If the expansion
                                    // comes back empty, the key lookup uses the whole name, braces
                                    // included.
                                    if (!api.isNullOrEmpty() && api != "") {
                                        obj.value = api
                                    } else if (!childData.has(obj.name)) {
                                        if (obj.value.isNullOrEmpty()) {
                                            obj.value = ""
                                        }
                                    } else {
                                        // asString throws for a member that is a JSON null, object
                                        // or array. The catch then sets the value to "".
                                        try {
                                            Log.d("DebugLog", childData.get(obj.name).toString())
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

                                // Exceptions in event handling are only logged. The child is still
                                // scaled and added to its row with whatever fields were set before
                                // the failure.
                                try {
                                    // A "Disabled" child skips all event work below: it gets
                                    // serverId 0 and no eventData.
                                    if (childTile.event != "Disabled") {
                                        // Placeholders in the child's eventData are filled from a
                                        // parsed copy of childData, so the fill cannot alter
                                        // childData itself.
                                        val eventData = MApp.appUtils().replaceJsonValuesInString(
                                            obj.eventData,
                                            Gson().fromJson(childData.toString(), JsonObject::class.java)
                                        )
                                        // an ExFile child whose placeholders could not be resolved is skipped
                                        if (obj.event == "ExFile") {
                                            // The continue skips the rest of this child, so it is
                                            // neither scaled nor added to the row tile. Example:
                                            // eventData "{file}" that comes back unchanged or
                                            // empty.
                                            if (obj.eventData.contains("{") &&
                                                (eventData == obj.eventData || eventData.length == 0)
                                            ) {
                                                continue
                                            }
                                        }
                                        childTile.eventData = eventData
                                        // The JSON check runs on the template's unfilled
                                        // eventData, so priceEl and pkEl are read as the template
                                        // wrote them.
                                        val eventDataJsonObject =
                                            homeViewModel.validateJson(obj.eventData, JsonObject::class.java)
                                        if (eventDataJsonObject != null) {
                                            Log.i("TemplateProcess", childTile.eventData)
                                            Log.i("TemplateChild", Gson().toJson(childData))
                                            // priceEl and pkEl follow the same rule as the child
                                            // name. A "{" makes the element an expression;
                                            // otherwise it is a key of childData, and a missing
                                            // key gives "".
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
                                            // The child becomes purchasable only when pk and price
                                            // are both non-empty. Example: pk "12" and price
                                            // "5000" give serverId 12, price 5000, and tags
                                            // "buyTemplate_" followed by templateKey. Non-numeric
                                            // text throws, and the catch below ends the event
                                            // handling for this child.
                                            if (!pk.isNullOrEmpty()) {
                                                if (!price.isNullOrEmpty()) {
                                                    childTile.serverId = pk.toInt()
                                                    childTile.price = price.toLong()
                                                    childTile.tags = "buyTemplate_" + templateKey
                                                }
                                            }
                                        }
                                        // A result held in AppSchema under the tile's previous
                                        // template id is applied as a second fill, on top of the
                                        // eventData already filled from childData.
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
                                        // ExFile eventData is rebuilt into a fixed JSON shape. It
                                        // always has url and type, and formId, valueEls and title
                                        // when present. valueEls is stored as a JSON string, and
                                        // video files also get orientation PORTRAIT.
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
                                                // fileName is required here. Without it, get returns
                                                // null and the call throws, so the child keeps the
                                                // filled eventData set above.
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
                                                    jsonObj.addProperty("orientation", PORTRAIT)
                                                }
                                            } else {
                                                // Event data that is not a JSON object is treated as
                                                // a file path: getFullUrl gives the url, and the
                                                // type is derived from the same text.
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
                                        // obj keeps childData's JSON text, which travels inside
                                        // the description written below.
                                        if (childTile.event == "PainSendRequest") {
                                            obj.templateData = childData.toString()
                                        }
                                        // The "parent/child" title set earlier is replaced by a
                                        // fixed placeholder expression filled from a parsed copy
                                        // of childData.
                                        if (childTile.event == "Fragment") {
                                            childTile.title = MApp.appUtils().replaceJsonValuesInString(
                                                "{2758}",
                                                Gson().fromJson(childData.toString(), JsonObject::class.java)
                                            )
                                        }
                                        // When a "Simple" child's eventData is not a JSON object,
                                        // it must be an integer tile id. Non-numeric text throws
                                        // and skips the beforeVideo lookup.
                                        if (childTile.event == "Simple") {
                                            obj.templateData = childData.toString()
                                            if (homeViewModel.validateJson(childTile.eventData, JsonObject::class.java) == null) {
                                                childTile.serverId = childTile.eventData.toInt()
                                            }
                                            // beforeVideo is copied from the full tile stored
                                            // under the child's serverId, when one exists.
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
                                    // Height is scaled by the template width too. Example:
                                    // templateWidth 540 and width 20 give 108. Width and height of
                                    // 0 or less stay as they are, while margins are always scaled.
                                    obj.width = obj.width * templateWidth / 100
                                }
                                if (obj.height > 0) {
                                    obj.height = obj.height * templateWidth / 100
                                }
                                obj.marginLeft = obj.marginLeft * templateWidth / 100
                                obj.marginTop = obj.marginTop * templateWidth / 100
                                // serverId and keyReference tie the child to its tile and
                                // template. The description then carries the scaled, filled child
                                // as JSON.
                                obj.serverId = serverId
                                obj.keyReference = templateKey
                                childTile.description = Gson().toJson(obj).toString()
                                // The !! throws if childs is null, which ends the page with
                                // Failure.
                                rowTile.childs!!.add(childTile)
                            }
                            templateTile.childs!!.add(rowTile)
                        }

                        // tags holds an MD5 hash of the children's xGson JSON, so it changes
                        // whenever any child's resolved content changes.
                        templateTile.tags =
                            MD5HashGenerator.generate(homeViewModel.xGson.toJson(templateTile.childs))
                        // The description carries the whole template definition as JSON.
                        templateTile.description = Gson().toJson(template).toString()
                        // templates share one parent tile while their widths fit in 100 percent
                        if (usedWidth <= 96 && template.width + usedWidth <= 100) {
                            if (childData.has("Id")) {
                                // Each template added to a shared row overwrites the row's Id, so
                                // the row ends with the Id of the last data child that has one.
                                parentTile.id = childData.get("Id").asInt
                            }
                            parentTile.childs!!.add(templateTile)
                            usedWidth += template.width
                        } else {
                            // The current row is closed off, and a fresh row tile starts with this
                            // template tile alone.
                            adapterTileDataS.add(parentTile)
                            parentTile = TileAdapterModel()
                            parentTile.title = parentTileTitle
                            if (childData.has("Id")) {
                                parentTile.id = childData.get("Id").asInt
                            }
                            parentTile.childs!!.add(templateTile)
                            usedWidth = template.width
                        }
                    }

                    // The last row is added only if it holds a tile, so an empty data array yields
                    // a root with no rows.
                    if (parentTile.childs!!.size > 0) {
                        adapterTileDataS.add(parentTile)
                    }
                    tileAdapter.childs = adapterTileDataS

                    val newTemplateRawData = TemplateRawData()
                    // A List of JsonObjects prints as JSON array text, which
                    // totalTemplateDataProcess parses back as an array of JsonObject.
                    val rawData = data.asList().toString()
                    val newProcessedData = homeViewModel.xGson.toJson(tileAdapter)
                    newTemplateRawData.data = rawData
                    newTemplateRawData.processedData = newProcessedData
                    newTemplateRawData.api = templateApi
                    newTemplateRawData.page = pageIndex
                    newTemplateRawData.pageKey = "page"
                    // Linking the page to templateProcessedData.id is what lets
                    // totalTemplateDataProcess find it later.
                    newTemplateRawData.templateProcessDataId = templateProcessedData.id
                    // The stored page is looked up by api, processed-data id and page index
                    // together.
                    val templateRawData = homeViewModel.homeRepository.getTemplateRawDataByPage(
                        templateApi,
                        templateProcessedData.id,
                        pageIndex
                    )
                    // Success is posted before the storage decision and before any upsert below.
                    homeViewModel.loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Success)

                    // The page is saved when nothing is stored yet, when its group is flagged for
                    // refresh, or when the stored processed data is empty.
                    if (templateRawData == null) {
                        homeViewModel.homeRepository.upsertTemplateRawData(newTemplateRawData)
                    } else if (homeViewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] == true) {
                        homeViewModel.homeRepository.upsertTemplateRawData(newTemplateRawData)
                    } else if (templateRawData.processedData.isNullOrEmpty()) {
                        homeViewModel.homeRepository.upsertTemplateRawData(newTemplateRawData)
                    } else if (templateRawData.processedData != newProcessedData) {
                        // a shown template keeps its data until the user refreshes it
                        if (event == "Template") {
                            // The new page is held in reserveNewTemplateData, and
                            // templateHasNewData is flagged instead of saving. For other events, a
                            // changed page is saved at once.
                            homeViewModel.reserveNewTemplateData[templateApi] = newTemplateRawData
                            homeViewModel.templateHasNewData[templateApi]?.postValue(true)
                        } else {
                            homeViewModel.homeRepository.upsertTemplateRawData(newTemplateRawData)
                        }
                    } else if (templateProcessedData.processedData.isNullOrEmpty()) {
                        // An unchanged page is saved again only if templateProcessedData has no
                        // processed data yet; otherwise nothing is written.
                        homeViewModel.homeRepository.upsertTemplateRawData(newTemplateRawData)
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
            // Errors raised before the inner try post the same Failure for templateApi.
            Log.d("CallTemplateApi", "Error in response : {$execError}")
            homeViewModel.loadTemplateState[templateApi]?.postValue(
                TemplateServiceStatus.Failure
            )
        }
    }

    /**
     * Builds the tile tree of a template page from its raw data and stores it
     * when it differs from the saved one or the page has to be refreshed.
     */
    fun totalTemplateDataProcess(templateProcessedData: TemplateProcessedData, serverId: Int, themeEventData: ThemeEventData, parentTileTitle: String, templateNoDataCover: String, event: String
    ): Job = homeViewModel.viewModelScope.launch {
        // Runs in viewModelScope, so it is cancelled with the view model, and the returned Job
        // lets the caller wait for or cancel it. Unlike newTemplateDataProcess, errors are only
        // logged and no load state is posted.
        val rootTile: TileAdapterModel = TileAdapterModel()
        rootTile.setTitle(parentTileTitle)
        val rootRows = mutableListOf<TileAdapterModel>()
        Log.d("MyLog", "    {${templateProcessedData}} |||| $serverId |||| ${themeEventData.api}")

        try {
            var parentTile = TileAdapterModel()
            parentTile.setTitle(parentTileTitle)
            val template: Template? = Template()
            // Summed width (in percent) of the templates placed in the current row
            var rowWidth = 0

            // Every raw page linked to templateProcessedData.id is read back. A page whose data
            // validateJson does not return as an array contributes no rows.
            val templates = homeViewModel.homeRepository.getTemplateRawDataList(templateProcessedData.id)
            val dataRows = templates.flatMap { homeViewModel.validateJson(it.data, Array<JsonObject>::class.java)?.toList() ?: listOf() }.toMutableList()
            // An alternativeTemplateId of 0 means there is no alternative template.
            val alternativeId = themeEventData.alternativeTemplateId

            // When no page supplies rows, one synthetic row for the alternative template is added:
            // Id 0, page index 1, group template index 1, and the theme's templateKey.
            if(dataRows.isEmpty() && alternativeId != 0 ){
                    val alternativeTemplates = homeViewModel.homeRepository.getTemplateById(alternativeId)
                    // If the alternative template is not found, dataRows stays empty and the
                    // stored tree has no rows.
                    if (alternativeTemplates != null){
                        val jd = JsonObject();
                        jd.addProperty("Id", 0)
                        jd.addProperty("templateId", alternativeId)
                        jd.addProperty("templateKey",themeEventData.templateKey)
                        jd.addProperty("templatePageIndex",1)
                        jd.addProperty("groupTemplateIndex",1)

                        Log.d("Danial", "Json Data is  -> $jd")
                        dataRows.add(jd)
                    }
            }


            template.also {
                if (it == null){
                    return@launch
                }
                try {
                    // Rows are reordered by totalOrderTemplate using themeEventData, and the tree
                    // follows the returned order.
                    val templateIdPageIndex = totalOrderTemplate(themeEventData, dataRows)
                    Log.d("Danial", Gson().toJson(dataRows))

                    // Each row names its own template through the stamped keys, so tiles side by
                    // side can come from different templates with different widths. A row lacking
                    // one of these keys throws and ends the whole group without storing anything.
                    templateIdPageIndex.forEach { dataRow ->
                        val templateId = dataRow.get("templateId").asInt

                        Log.d("Danial", dataRow.get("templateKey").toString())
                        val templateKey = dataRow.get("templateKey").asString

                        val pageIndex = dataRow.get("templatePageIndex").asInt
                        val groupTempIndex = dataRow.get("groupTemplateIndex").asInt
                        // The template, its rows and prevId are fetched again for every data row.
                        // prevId depends only on serverId, so it is the same each time.
                        val pageTemplate =
                            homeViewModel.homeRepository.getTemplateById(templateId)
                        val templateRows = homeViewModel.homeRepository.getTemplateRows(templateId)
                        val prevId = homeViewModel.homeRepository.getPrevTemplateIdFromTile(serverId)

                        // Example: displayWidth 720 and template width 25 give tileWith 180.
                        val tileWith = (MApp.appUtils().displayWidth * pageTemplate.width / 100).toInt()
                        val pcData = TileAdapterModel()
                        pcData.setTitle(parentTileTitle)
                        pcData.setTileImageWidth(tileWith)
                        // Linear templates get height 0. Other modes use the template height as a
                        // percentage of the display width.
                        val tileHeight =
                            if (PositionMode.Companion.valueOf(pageTemplate.positionMode) == PositionMode.Linear) 0
                            else (MApp.appUtils().displayWidth * pageTemplate.height / 100).toInt()
                        pcData.setTileImageHeight(tileHeight)
                        // Page, row and child copy the data row's Id only when the row has one.
                        if (dataRow.has("Id")) {
                            pcData.setId(dataRow.get("Id").asInt)
                        }

                        pcData.setCoverUrl(pageTemplate.bg)
                        for (i in templateRows) {
                            val tileRowData = TileAdapterModel()
                            tileRowData.setTitle(parentTileTitle)
                            if (dataRow.has("Id")) {
                                tileRowData.setId(dataRow.get("Id").asInt)
                            }

                            // Row children are fetched per data row, so the in-place edits below
                            // apply to this call's objects.
                            val tilesRawData =
                                homeViewModel.homeRepository.getRowChildesById(i.rowId)
                            for (j in tilesRawData) {
                                val itemData = TileAdapterModel()
                                itemData.setTitle(
                                    if (!j.title.isNullOrEmpty()) parentTileTitle + "/" + j.title
                                    else parentTileTitle
                                )
                                itemData.setEvent(j.event)
                                if (dataRow.has("Id")) {
                                    itemData.setId(dataRow.get("Id").asInt)
                                }
                                // Example: a "Template" event on page 2 stores 2. Any other event
                                // stores the group template index.
                                itemData.setComments(if (event == "Template") pageIndex else groupTempIndex)

                                // Resolve the child's value from its api template or from the row data
                                if (!j.name.isNullOrEmpty()) {
                                    val templateApi =
                                        if (j.name.contains("{")) MApp.appUtils().createTemplateApi(j.name, 0, Gson().toJson(dataRow), homeViewModel.baseProfile.value, true)
                                        else ""
                                    // An empty expansion falls through to a key lookup using the
                                    // full name. A missing key keeps the existing value, with null
                                    // turned into "".
                                    if (!templateApi.isNullOrEmpty() && templateApi != "") {
                                        j.value = templateApi
                                    } else if (dataRow.has(j.name)) {
                                        Log.d("DanialLogGroup", dataRow.get(j.name).toString())
                                        // A data row value that is JSON null or not a primitive throws
                                        // here. The catch then leaves an empty value.
                                        try {
                                            if (!dataRow.get(j.name).asString.isNullOrEmpty()) {
                                                j.value = dataRow.get(j.name).asString
                                            } else if (j.value.isNullOrEmpty()) {
                                                j.value = ""
                                            }
                                        } catch (e: java.lang.Exception) {
                                            j.value = ""
                                        }
                                    } else if (j.value.isNullOrEmpty()) {
                                        j.value = ""
                                    }
                                }

                                // Exceptions here are only logged. The child is still scaled and
                                // added with the fields set so far.
                                try {
                                    // Disabled children skip all event work and get serverId 0.
                                    if (itemData.getEvent() != "Disabled") {
                                        // Placeholders are filled from a parsed copy of the row,
                                        // leaving dataRow unchanged by the fill.
                                        val eventData = MApp.appUtils().replaceJsonValuesInString(
                                            j.eventData,
                                            Gson().fromJson(dataRow.toString(), JsonObject::class.java)
                                        )
                                        // An external file whose placeholders could not be filled is skipped
                                        if (j.event == "ExFile" && j.eventData.contains("{") && (eventData == j.eventData || eventData.isEmpty())) {
                                            // The continue leaves this child out of the row
                                            // entirely, before any scaling.
                                            continue
                                        }
                                        itemData.setEventData(eventData)
                                        // The element names are read from the template's unfilled
                                        // eventData.
                                        val eventDataJsonObject = homeViewModel.validateJson(j.eventData, JsonObject::class.java)
                                        if (eventDataJsonObject != null) {
                                            Log.i("TemplateProcessT", itemData.getEventData())
                                            Log.i("TemplateChildT", Gson().toJson(dataRow))
                                            // An element name containing "{" is resolved as a
                                            // template api. Otherwise it is a key into the data row,
                                            // and an absent key gives "".
                                            val price = if (eventDataJsonObject.has("priceEl")) {
                                                if (eventDataJsonObject.get("priceEl").asString.contains("{")) {
                                                    MApp.appUtils().createTemplateApi(eventDataJsonObject.get("priceEl").asString, 0, Gson().toJson(dataRow), homeViewModel.baseProfile.value, true)
                                                } else if (dataRow.has(eventDataJsonObject.get("priceEl").asString)) {
                                                    dataRow.get(eventDataJsonObject.get("priceEl").asString).asString
                                                } else {
                                                    ""
                                                }
                                            } else {
                                                ""
                                            }
                                            val pk = if (eventDataJsonObject.has("pkEl")) {
                                                if (eventDataJsonObject.get("pkEl").asString.contains("{")) {
                                                    MApp.appUtils().createTemplateApi(eventDataJsonObject.get("pkEl").asString, 0, Gson().toJson(dataRow), homeViewModel.baseProfile.value, true)
                                                } else if (dataRow.has(eventDataJsonObject.get("pkEl").asString)) {
                                                    dataRow.get(eventDataJsonObject.get("pkEl").asString).asString
                                                } else {
                                                    ""
                                                }
                                            } else {
                                                ""
                                            }
                                            // Example: pk "7" and price "1500" give serverId 7,
                                            // price 1500, and tags "buyTemplate_" followed by
                                            // templateKey. Non-numeric text throws into the catch
                                            // below.
                                            if (!pk.isNullOrEmpty() && !price.isNullOrEmpty()) {
                                                itemData.setServerId(pk.toInt())
                                                itemData.setPrice(price.toLong())
                                                itemData.setTags("buyTemplate_$templateKey")
                                            }
                                        }
                                        // A second fill pass uses the result held in AppSchema for
                                        // prevId, on top of the row-filled eventData.
                                        if (AppSchema.getInstance().templateAdapterResult.containsKey(prevId)) {
                                            val adapterResult = Gson().fromJson(
                                                AppSchema.getInstance().templateAdapterResult[prevId],
                                                JsonObject::class.java
                                            )
                                            itemData.setEventData(MApp.appUtils().replaceJsonValuesInString(itemData.getEventData(), adapterResult, true))
                                        }
                                        // ExFile event data is rebuilt into JSON with url and
                                        // type, plus formId, valueEls and title when present. A
                                        // missing fileName throws and leaves the filled eventData
                                        // in place.
                                        if (itemData.getEvent() == "ExFile") {
                                            val jsonObj = JsonObject()
                                            val exFileJsonData = homeViewModel.validateJson(itemData.getEventData(), JsonObject::class.java)
                                            if (exFileJsonData != null) {
                                                if (exFileJsonData.has("formId")) {
                                                    jsonObj.addProperty("formId", exFileJsonData.get("formId").asInt)
                                                }
                                                if (exFileJsonData.has("valueEls")) {
                                                    jsonObj.addProperty("valueEls", Gson().toJson(exFileJsonData.get("valueEls")))
                                                }
                                                jsonObj.addProperty("url", exFileJsonData.get("fileName").asString)
                                                // An explicit "type" in the event data overrides the
                                                // type derived from fileName. The orientation check
                                                // below still uses the derived type, so a video
                                                // fileName gets PORTRAIT whatever type is given.
                                                jsonObj.addProperty(
                                                    "type",
                                                    if (exFileJsonData.has("type")) exFileJsonData.get("type").asString
                                                    else MApp.appUtils().getExFileType(exFileJsonData.get("fileName").asString).value
                                                )
                                                if (exFileJsonData.has("title")) {
                                                    jsonObj.addProperty("title", exFileJsonData.get("title").asString)
                                                }
                                                if (MApp.appUtils().getExFileType(exFileJsonData.get("fileName").asString).value == ExFileTypeEnum.VIDEO.value) {
                                                    jsonObj.addProperty("orientation", PORTRAIT)
                                                }
                                            } else {
                                                // Non-JSON event data is taken as a file path for
                                                // both url and type.
                                                jsonObj.addProperty("url", getFullUrl(itemData.getEventData()))
                                                jsonObj.addProperty("type", MApp.appUtils().getExFileType(itemData.getEventData()).value)
                                                if (MApp.appUtils().getExFileType(itemData.getEventData()).value == ExFileTypeEnum.VIDEO.value) {
                                                    jsonObj.addProperty("orientation", PORTRAIT)
                                                }
                                            }
                                            itemData.setEventData(jsonObj.toString())
                                        }
                                        if (itemData.getEvent() == "PainSendRequest") {
                                            // The data row JSON is kept on the child and ends up in
                                            // its serialized description.
                                            j.templateData = dataRow.toString()
                                        }
                                        if (itemData.getEvent() == "Fragment") {
                                            // The title becomes the fixed placeholder, filled in
                                            // from this data row's values.
                                            itemData.setTitle(
                                                MApp.appUtils().replaceJsonValuesInString(
                                                    "{2758}",
                                                    Gson().fromJson(dataRow.toString(), JsonObject::class.java)
                                                )
                                            )
                                        }
                                        // When a Simple child's event data is not a JSON object,
                                        // it must hold a numeric tile id. beforeVideo then comes
                                        // from the full tile under the child's serverId.
                                        if (itemData.getEvent() == "Simple") {
                                            j.templateData = dataRow.toString()
                                            if (homeViewModel.validateJson(itemData.getEventData(), JsonObject::class.java) == null) {
                                                itemData.setServerId(itemData.getEventData().toInt())
                                            }
                                            val fullTiles = homeViewModel.homeRepository.getFullTiles(itemData.getServerId())
                                            if (fullTiles != null) {
                                                itemData.setBeforeVideo(fullTiles.beforeVideo)
                                            }
                                        }
                                    } else {
                                        itemData.setServerId(0)
                                    }
                                } catch (e: java.lang.Exception) {
                                    Log.e("checkTemplate", "replaceValueinString$e")
                                    Log.e("checkTemplate", "replaceValueinString${e.message}")
                                }

                                // Child sizes are percentages of the tile width
                                if (j.width > 0) {
                                    // Example: tileWith 180 and width 50 give 90. Height uses the
                                    // same width base, and margins are scaled even when zero or
                                    // negative.
                                    j.width = j.width * tileWith / 100
                                }
                                if (j.height > 0) {
                                    j.height = j.height * tileWith / 100
                                }
                                j.marginLeft = j.marginLeft * tileWith / 100
                                j.marginTop = j.marginTop * tileWith / 100
                                // The child is tagged with its tile and template key, and its
                                // description is the final JSON of the child.
                                j.serverId = serverId
                                j.keyReference = templateKey
                                itemData.setDescription(Gson().toJson(j).toString())
                                tileRowData.getChilds()!!.add(itemData)
                            }
                            pcData.getChilds()!!.add(tileRowData)
                        }
                        // tags hashes the page tile's children, so identical layout and data give
                        // the same tag.
                        pcData.setTags(
                            MD5HashGenerator.generate(
                                homeViewModel.xGson.toJson(
                                    pcData.getChilds()
                                )
                            )
                        )
                        pcData.setDescription(
                            Gson().toJson(pageTemplate).toString()
                        )
                        // Templates share a row while their widths fit into 100 percent
                        if (rowWidth <= 96 && pageTemplate.width + rowWidth <= 100) {
                            if (dataRow.has("Id")) {
                                // In a shared row, each later data row with an Id overwrites the row's
                                // Id, so the last such row wins.
                                parentTile.setId(dataRow.get("Id").asInt)
                            }
                            parentTile.getChilds()!!.add(pcData)
                            rowWidth = pageTemplate.width + rowWidth
                        } else {
                            // Closes the current row and starts a new one holding only this page
                            // tile.
                            rootRows.add(parentTile)
                            parentTile = TileAdapterModel()
                            parentTile.setTitle(parentTileTitle)
                            if (dataRow.has("Id")) {
                                parentTile.setId(dataRow.get("Id").asInt)
                            }
                            parentTile.getChilds()!!.add(pcData)
                            // The row width restarts at this template's width.
                            rowWidth = pageTemplate.width + 0
                        }
                    }
                    // The last row is added only if it holds a tile, and it is given a hash of its
                    // children in tags.
                    if (parentTile.getChilds()!!.size > 0) {
                        parentTile.setTags(MD5HashGenerator.generate(homeViewModel.xGson.toJson(parentTile.getChilds())))
                        rootRows.add(parentTile)
                    }
                    rootTile.setChilds(rootRows)
                    // The new record carries the tree JSON and groupTemplateIdentity.
                    val pData = TemplateProcessedData()
                    val data = homeViewModel.xGson.toJson(rootTile)
                    pData.setProcessedData(data)
                    pData.setGroupTemplateIdentity(themeEventData.groupTemplateIdentity)
                    Log.d("MyLog", "    {${templateProcessedData.id}}")
                    // The stored record is looked up under the incoming id to decide whether to
                    // write.
                    val storedProcessedData =
                        homeViewModel.homeRepository.getTemplateProcessedDataById(templateProcessedData.id)
                    // The record is written when nothing is stored, when the tree JSON differs, or
                    // when the group is flagged for refresh. An identical tree is not rewritten.
                    val isNewData = storedProcessedData == null || storedProcessedData.processedData != data || (homeViewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] == true)
                    Log.d("MyLog", "    {${isNewData}}")
                    if (isNewData) {
                        Log.d("MyLog", "    {$pData}")
                        homeViewModel.homeRepository.upsertTemplateProcessedData(pData)
                    }
                } catch (e: java.lang.Exception) {
                    // Errors during layout or storage are only logged; nothing is posted and
                    // nothing is stored.
                    Log.d("DanialLogGroup", "    {$e}")
                    Log.d("CallTemplateApi", "Error in respon\n                    //loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Failure)se : {$e}")
                }
            }
        } catch (e: java.lang.Exception) {
            // Errors while reading raw pages or the alternative template end the job with only a
            // log entry.
            Log.d("DanialLogGroup", "    {$e}")
            Log.d("CallTemplateApi", "Error in response : {$e}")
            return@launch
        }
    }
}

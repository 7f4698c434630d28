/*
 * Fetches one page of template data for a home screen tile over GET and reports its progress
 * through per-API status LiveData. HomeViewModel.newCallTemplateApi checks connectivity, posts
 * Pending, then calls homeRepository.callTemplateApi. It parses the body into JSON objects and
 * caches the first object under templateKey in the AppSchema singleton. A non-empty page goes on
 * to newTemplateDataProcess. An empty page adjusts the stored raw-data rows or hides load-more.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonObject

import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.template.ApiMethod
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRawData
import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.schema.TemplateServiceStatus

/**
 * Every status goes to the LiveData stored under templateApi in loadTemplateState, so that entry
 * must already be registered; if it is missing, the safe calls post nothing and the caller sees no
 * change.
 */
suspend fun HomeViewModel.newCallTemplateApi(
    parentTileTitle: String,
    templateMethod: String?,
    templateApi: String,
    pageIndex: Int,
    filterHeaderMap: Map<String, String>?,
    templateProcessedData: TemplateProcessedData,
    templateKey: String,
    serverId: Int,
    themeEventData: ThemeEventData,
    templateId: Int,
    templateNoDataCover: String,
    groupTemplateIndex: Int,
    event: String
) {
    TileAdapterModel().title = parentTileTitle
    val responseList: ArrayList<JsonObject> = arrayListOf()

    // Only GET is handled; a null or empty method also counts as GET. Any other method returns
    // before a status is posted.
    if (!(templateMethod == ApiMethod.Get.name || templateMethod.isNullOrEmpty())) {
        return
    }

    if (!hasInternetConnection()) {
        // No Internet
        loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.InternetProblem)
        return
    }

    // Pending is posted before the suspend call, so observers see it while the request is in
    // flight.
    loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Pending)
    val response =
        homeRepository.callTemplateApi(templateApi, pageIndex, filterHeaderMap)

    if (!response.isSuccessful) {
        // HTTP 408 (request timeout) is shown as a connectivity problem, the same as having no
        // network. Every other unsuccessful code becomes Failure.
        if (response.code() == 408) {
            // InternetProblem
            loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.InternetProblem)
        } else {
            // Failure
            loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Failure)
        }
        return
    }
    if (response.body() == null) {
        loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Failure)
        return
    }

    try {
        var templateList: MutableList<JsonObject> = mutableListOf()
        // The body is either a JSON array or a string holding JSON array text. If it cannot be
        // read as a string, or the text is not an array of objects, an exception is thrown and the
        // catch below posts Failure.
        if (response.body()!!.isJsonArray) {
            templateList = Gson()
                .fromJson(
                    response.body()!!.asJsonArray,
                    Array<JsonObject>::class.java
                ).toMutableList()
        } else {
            if (!response.body()!!.asString.isNullOrEmpty()) {
                templateList = Gson()
                    .fromJson(
                        response.body()!!.asString,
                        Array<JsonObject>::class.java
                    ).toMutableList()
            }
        }

        homeRepository.getTemplateRawDataByPage(
            apiOrUrl = templateApi,
            templateProcessDataId = templateProcessedData.id,
            page = pageIndex
        )

        // The first write wins. A later page, or a later call with the same key, never replaces
        // the reference object already stored for that key.
        if (!templateKey.isNullOrEmpty()) {
            if (templateList.isNotEmpty()) {
                if (!AppSchema.getInstance().templateReferenceData.containsKey(templateKey)) {
                    AppSchema.getInstance().templateReferenceData[templateKey] =
                        templateList[0].toString()
                }
            }
        }

        // On this path the function posts no further status itself and leaves all remaining state
        // changes to newTemplateDataProcess.
        if (templateList.isNotEmpty()) {
            val jsonObjectArray = templateList.toTypedArray()
            newTemplateDataProcess(
                templateProcessedData = templateProcessedData,
                serverId = serverId,
                themeEventData = themeEventData,
                api = templateApi,
                overlayId = templateId,
                templateKey = templateKey,
                response = jsonObjectArray,
                parentTileTitle = parentTileTitle,
                noDataCover = templateNoDataCover,
                groupTemplateParentIndex = groupTemplateIndex,
                page = pageIndex,
                event = event
            )
            return
        } else {
            // Success
            loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Success)

            // An empty page still counts as Success; the stored row for this page then decides
            // what is written.
            val storedPage = homeRepository
                .getTemplateRawDataByPage(
                    apiOrUrl = templateApi,
                    templateProcessDataId = templateProcessedData.id,
                    page = pageIndex
                )
            storedPage?.apply {
                // If a row exists but holds no data, a blank page-1 row is upserted. Otherwise the
                // repository is asked to erase the rows it stores after this page.
                if (this.data.isNullOrEmpty()) {
                    val template =  TemplateRawData().apply {
                        this.data = ""
                        this.processedData = ""
                        this.api = templateApi
                        this.page = 1
                        this.pageKey = "page"
                        this.templateProcessDataId = templateProcessedData.id
                    }
                    homeRepository.upsertTemplateRawData(template)
                } else {
                    homeRepository.eraseTemplateRawDataFromAfterThisPage(
                        apiOrUrl = templateApi,
                        templateProcessDataId = templateProcessedData.id,
                        page = pageIndex
                    )
                }
            } ?: run {
                // No stored row and pageIndex above 1 means paging ran past the end, for example
                // page 3 returning [], so load-more is hidden for this API. On page 1 a blank
                // page-1 row is upserted instead.
                if (pageIndex > 1)
                    showLoadMore[templateApi]?.postValue(false)
                else {
                    val template = TemplateRawData().apply {
                        this.data = ""
                        this.processedData = ""
                        this.api = templateApi
                        this.page = 1
                        this.pageKey = "page"
                        this.templateProcessDataId = templateProcessedData.id
                    }
                    homeRepository.upsertTemplateRawData(template)
                }
            }
        }

    } catch (e: Exception) {
        // Any exception from parsing or the repository calls inside the try is logged and reported
        // as Failure.
        Log.d("CallTemplateApi", "Error in DataParsing : {$e}")
        loadTemplateState[templateApi]?.postValue(TemplateServiceStatus.Failure)
    }
}

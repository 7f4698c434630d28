package org.welvoria.school.mvvm.ui.fragment.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.welvoria.school.R
import org.welvoria.school.model.BookmarkTiles
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteImages
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionAndImages
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionsTb
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRawData
import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.models.local.roulette.RouletteData
import org.welvoria.school.mvvm.data.repository.home.HomeRepository
import org.welvoria.school.mvvm.schema.TemplateServiceStatus
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.Chart
import org.welvoria.school.mvvm.ui.fragment.home.elements.template.TemplateHomeElement
import org.welvoria.school.mvvm.ui.fragment.home.newCallTemplateApi as callTemplateApi
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

/**
 * State of one home page (one HomeFragment): its templates, charts, roulettes, sliders and text
 * links, each kept in LiveData keyed by api, tile id or group identity, and the image views the
 * page shows, so they can be swapped out while the page is hidden.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    app: Application,
    val homeRepository: HomeRepository,
    @Named("XGson") val xGson: Gson
) : BaseViewModel(app, homeRepository) {

    lateinit var mainViewModel: MainViewModel
    var pageId = 0
    // Element code reads the page id through a getter call. The JvmName stops it clashing on the
    // JVM with the property's getter.
    @JvmName("pageId") fun getPageId() = pageId
    var fragmentName = ""
    var firstLoad = false
    /**
     * Off while the page is paused, so template results that arrive then are not drawn.
     */
    var observesEnable = true
    var reloadPageOnResume = false
    /**
     * A template page with at least this many tiles may have a next page.
     */
    val minimumLoadMoreSize = 10

    // Template state, keyed by the template api (or group identity where named so)
    val loadTemplateState = HashMap<String, MutableLiveData<TemplateServiceStatus>>()
    val showLoadMore = HashMap<String, MutableLiveData<Boolean>>()
    val triggerTemplatePageLoad = HashMap<String, MutableLiveData<Int>>()
    val templateHasNewData = HashMap<String, MutableLiveData<Boolean>>()
    val templateRefreshTrigger = HashMap<String, MutableLiveData<Boolean>>()
    val templatePageMustBeRefresh = HashMap<String, Boolean>()
    val reserveNewTemplateData = HashMap<String, TemplateRawData>()
    val checkTemplateProcessedData = HashMap<String, MutableLiveData<TemplateProcessedData>>()
    val keyElementsTriple = HashMap<String, Triple<TemplateHomeElement, HomeElementInterface, ThemeEventData>>()
    private val templateRefreshStack = ArrayList<String>()

    val stringApiResponse = HashMap<String, MutableLiveData<Resource<String>>>()
    val chartCallingApi = HashMap<Int, MutableLiveData<Resource<JsonElement>>>()
    val shouldTableScroll = MutableLiveData<Boolean>()
    val allTemplateTiles = MutableLiveData<List<FullTiles>?>()

    /**
     * Per roulette tile: the state of each form request, keyed by tile id and then form id.
     */
    val loadFormDataStatus = HashMap<Int, MutableLiveData<HashMap<Int, HashMap<Int, Resource<Any>>>>>()
    val rouletteQuestionsAndImages = HashMap<Int, MutableLiveData<List<RouletteQuestionAndImages>>>()
    private val formDataStatus = HashMap<Int, HashMap<Int, Resource<Any>>>()

    /**
     * The image views shown on the page, keyed "page<pageId>_<image key>".
     */
    private val viewObjects = HashMap<String, TileAdapterModel>()

    fun saveViewObject(key: String, tile: TileAdapterModel) {
        viewObjects[key] = tile
    }

    fun removeViewObject(key: String) {
        viewObjects.remove(key)
    }

    fun getViewObjectsByPageId(pageId: String): MutableList<TileAdapterModel> =
        viewObjects.filterKeys { it.startsWith("page${pageId}_") }.values.toMutableList()

    fun getRateInfo(tileId: String): LiveData<Rate> = homeRepository.getRateInfo(tileId)

    /**
     * The bookmark of the tile whose id follows "bookmark_" in key, read at once: the value is null
     * when that tile is not bookmarked. Runs on the caller's thread, which must not be the main
     * one.
     */
    fun getBookMarkTiles(key: String): LiveData<BookmarkTiles?> = MutableLiveData(runBlocking {
        homeRepository.db.fullTilesDao.getBookmarkByID(key.substringAfter("bookmark_").toInt())
    })

    /**
     * Asks the server for the state of the purchases still pending or failed, and stores it.
     */
    fun checkBuyTileStatus() = viewModelScope.launch {
        if (!hasInternetConnection()) return@launch
        val result = homeRepository.getTileListByStatus()
        if (result is Resource.Success) result.data?.data?.let { homeRepository.updateTileList(it) }
    }

    fun getAllTemplateTiles() = viewModelScope.launch {
        allTemplateTiles.postValue(homeRepository.getAllTemplateTiles())
    }

    //------------------------------------Templates---------------------------------------------

    fun addTemplateRefreshStack(templateApi: String) {
        if (!templateRefreshStack.contains(templateApi)) templateRefreshStack.add(templateApi)
    }

    /**
     * Rebuilds every template of the page, after the page comes back into view.
     */
    fun onResumeReCreatePageTemplates() {
        keyElementsTriple.values.distinctBy { it.first }.forEach { (element, elementInterface, _) ->
            element.reCreateElement(elementInterface)
        }
    }

    /**
     * Rebuilds the template of tile tileId with new filters; its stored pages belong to the old
     * filters and are erased first.
     */
    fun onResumeReCreateTemplateByTargetId(tileId: Int, filters: HashMap<String, String>) {
        keyElementsTriple.values.distinctBy { it.first }
            .filter { it.second.rowData.serverId == tileId }
            .forEach { (element, elementInterface, _) ->
                elementInterface.dataInjection = filters
                element.reCreateElement(elementInterface, mapOf("eraseTemplateData" to true))
            }
    }

    /**
     * Rebuilds the templates whose api reads the reference value stored under refKey
     * ("{ref_<refKey>_<field>}").
     */
    fun reCreateTemplatesByRefKey(refKey: String) {
        keyElementsTriple.filterKeys { it.contains("{ref_${refKey}_") }.values.distinctBy { it.first }
            .forEach { (element, elementInterface, _) -> element.reCreateElement(elementInterface) }
    }

    /**
     * Posts the stored processed data of the group, storing an empty one first when there is none,
     * so the group always has a row id for its pages.
     */
    fun checkTemplateProcessedDataExist(groupTemplateIdentity: String) = viewModelScope.launch {
        var processedData = homeRepository.checkTemplateProcessedDataExist(groupTemplateIdentity)
        if (processedData == null) {
            homeRepository.upsertTemplateProcessedData(
                TemplateProcessedData(0, groupTemplateIdentity, "")
            )
            processedData = homeRepository.checkTemplateProcessedDataExist(groupTemplateIdentity)
        }
        processedData?.let { checkTemplateProcessedData[groupTemplateIdentity]?.postValue(it) }
    }

    fun getTemplateProcessedLiveData(groupTemplateIdentity: String): LiveData<TemplateProcessedData> =
        homeRepository.getTemplateProcessedLiveData(groupTemplateIdentity)

    fun getTemplateRawLiveData(templateProcessedId: Int): LiveData<List<TemplateRawData>> =
        homeRepository.getTemplateRawLiveData(templateProcessedId)

    /**
     * Asks for the page after the last stored one of the template.
     */
    fun getTemplateLastPage(templateApi: String, templateProcessedId: Int) = viewModelScope.launch {
        triggerTemplatePageLoad[templateApi]?.postValue(homeRepository.getTemplateLastPage(templateProcessedId))
    }

    /**
     * Shows the data that came in while the template was on screen: it replaces the stored pages.
     */
    fun loadNewData(templateApi: String) = viewModelScope.launch {
        reserveNewTemplateData.remove(templateApi)?.let { homeRepository.loadNewData(it) }
        templateHasNewData[templateApi]?.postValue(false)
    }

    fun eraseTemplateRawDataFromAfterThisPage(templateApi: String, templateProcessedId: Int, pageIndex: Int) =
        viewModelScope.launch {
            homeRepository.eraseTemplateRawDataFromAfterThisPage(templateApi, templateProcessedId, pageIndex)
        }

    fun eraseTemplateProcessData(groupTemplateIdentity: String, templateProcessDataId: Int) =
        viewModelScope.launch {
            homeRepository.eraseTemplateProcessData(groupTemplateIdentity, templateProcessDataId)
        }

    /**
     * Requests one page of a template group api (see the NewCallTemplateApi extension). A null
     * filter map sends the request without filters.
     */
    fun newCallTemplateApi(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        templateMethod: String?,
        templateApi: String,
        templateId: Int,
        templateKey: String,
        parentTileTitle: String?,
        templateNoDataCover: String?,
        groupTemplateIndex: Int,
        pageIndex: Int,
        event: String?,
        filterHeaderMap: Map<String, String>?
    ): Job = viewModelScope.launch {
        callTemplateApi(
            parentTileTitle = parentTileTitle ?: "",
            templateMethod = templateMethod,
            templateApi = templateApi,
            pageIndex = pageIndex,
            filterHeaderMap = filterHeaderMap,
            templateProcessedData = templateProcessedData,
            templateKey = templateKey,
            serverId = serverId,
            themeEventData = themeEventData,
            templateId = templateId,
            templateNoDataCover = templateNoDataCover ?: "",
            groupTemplateIndex = groupTemplateIndex,
            event = event ?: ""
        )
    }

    /**
     * Builds and stores the tiles of one page of a template api response (TemplateProcess).
     */
    suspend fun newTemplateDataProcess(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        api: String,
        overlayId: Int,
        templateKey: String,
        response: Array<JsonObject>,
        parentTileTitle: String,
        noDataCover: String,
        groupTemplateParentIndex: Int,
        page: Int,
        event: String
    ) = TemplateProcess(this).newTemplateDataProcess(
        templateProcessedData, serverId, themeEventData, api, overlayId, templateKey, response,
        parentTileTitle, noDataCover, groupTemplateParentIndex, page, event
    )

    /**
     * Builds the tiles of every stored page of the group and stores them as its processed data
     * (TemplateProcess).
     */
    fun totalTemplateDataProcess(
        templateProcessedData: TemplateProcessedData,
        serverId: Int,
        themeEventData: ThemeEventData,
        parentTileTitle: String?,
        templateNoDataCover: String?,
        event: String?
    ) = TemplateProcess(this).totalTemplateDataProcess(
        templateProcessedData, serverId, themeEventData, parentTileTitle ?: "", templateNoDataCover ?: "", event ?: ""
    )

    /**
     * Calls a text link api. The answer is stored as the result of that api, which the text views
     * showing the link observe.
     */
    fun callTextLinkApi(apiLink: String) = viewModelScope.launch {
        stringApiResponse[apiLink]?.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            stringApiResponse[apiLink]?.postValue(
                Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR)
            )
            return@launch
        }
        val response = homeRepository.callTextLinkApi(apiLink)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            homeRepository.insertApiResult(DynamicApiResult().apply {
                apiAddress = apiLink
                result = body
            })
            stringApiResponse[apiLink]?.postValue(Resource.Success(body))
        } else {
            stringApiResponse[apiLink]?.postValue(
                Resource.Error(response.message(), null, ErrorType.SERVER_ERROR)
            )
        }
    }

    fun getLiveTemplateResultById(apiAddress: String): LiveData<DynamicApiResult> =
        homeRepository.getLiveTemplateResultById(apiAddress)

    //------------------------------------Sliders-----------------------------------------------

    /**
     * Loads the slides of an online slider and stores them as the result of api, keeping only the
     * entries that carry an image under imgEl.
     */
    fun getDynamicFormData(imgEl: String, api: String, method: String) = viewModelScope.launch {
        if (!hasInternetConnection()) return@launch
        val response = homeRepository.getDynamicFormData(api, method) ?: return@launch
        val body = response.body()
        if (!response.isSuccessful || body == null) return@launch
        val slides = JsonArray()
        if (body.isJsonArray) body.asJsonArray.forEach {
            if (it.isJsonObject && it.asJsonObject.has(imgEl)) slides.add(it)
        }
        homeRepository.insertApiResult(DynamicApiResult().apply {
            apiAddress = api
            result = slides.toString()
        })
    }

    fun getSliderLiveData(api: String): LiveData<DynamicApiResult> = homeRepository.getSliderMedia(api)

    //------------------------------------Charts------------------------------------------------

    fun callChartApi(id: Int, apiAddress: String?) = viewModelScope.launch {
        chartCallingApi[id]?.postValue(Resource.Loading())
        if (apiAddress.isNullOrEmpty() || !hasInternetConnection()) {
            chartCallingApi[id]?.postValue(
                Resource.Error(app.getString(R.string.network_error), null, ErrorType.NETWORK_ERROR)
            )
            return@launch
        }
        val response = homeRepository.callChartApi(apiAddress)
        if (response.isSuccessful) chartCallingApi[id]?.postValue(Resource.Success(response.body()))
        else chartCallingApi[id]?.postValue(Resource.Error(response.message(), null, ErrorType.SERVER_ERROR))
    }

    fun getLiveChartData(id: Int): LiveData<Chart?> = homeRepository.getLiveChartData(id)

    fun upsertChartData(chart: Chart) = viewModelScope.launch { homeRepository.upsertChartData(chart) }

    fun setShouldTableScroll(scroll: Boolean) {
        shouldTableScroll.value = scroll
    }

    //------------------------------------Roulettes---------------------------------------------

    /**
     * Marks the request of form formId of roulette tile serverId as loading. The tile's status and
     * question LiveData are created here when missing, so the tile can observe them.
     */
    fun setFormDataStatus(serverId: Int, formId: Int) {
        rouletteQuestionsAndImages.getOrPut(serverId) { MutableLiveData() }
        updateFormDataStatus(serverId, formId, Resource.Loading())
    }

    /**
     * The statuses are kept here and a copy is posted, so updates from several threads are not
     * lost between posts.
     */
    private fun updateFormDataStatus(serverId: Int, formId: Int, status: Resource<Any>) {
        val liveStatus = loadFormDataStatus.getOrPut(serverId) { MutableLiveData() }
        synchronized(formDataStatus) {
            val forms = formDataStatus.getOrPut(serverId) { HashMap() }
            forms[formId] = status
            liveStatus.postValue(hashMapOf(serverId to HashMap(forms)))
        }
    }

    /**
     * Reads the question form of a roulette: each record gives a question, its "Id" and its title
     * under questionFormElement.
     */
    fun getRouletteQuestionsFormInfo(formId: Int, appId: Int, serverId: Int, questionFormElement: String) =
        viewModelScope.launch {
            val records = getFormRecords(formId, appId, serverId) ?: return@launch
            homeRepository.insertRouletteQuestions(records.map {
                RouletteQuestionsTb(
                    id = it["Id"].asInt,
                    tileId = serverId,
                    title = it[questionFormElement]?.asString
                )
            })
            updateFormDataStatus(serverId, formId, Resource.Success(records))
        }

    /**
     * Reads the image form of a roulette: each record gives an image, its "Id", the id of its
     * question under questionIdElement and its url under imageElement.
     */
    fun getRouletteQuestionImagesFormInfo(
        formId: Int, appId: Int, serverId: Int, questionIdElement: String, imageElement: String
    ) = viewModelScope.launch {
        val records = getFormRecords(formId, appId, serverId) ?: return@launch
        homeRepository.insertRouletteImages(records.map {
            RouletteImages(
                id = it["Id"].asInt,
                tileId = serverId,
                questionId = it[questionIdElement].asInt,
                imageUrl = it[imageElement].asString
            )
        })
        updateFormDataStatus(serverId, formId, Resource.Success(records))
    }

    /**
     * The records of a form, or null (with the form's request marked as failed) when they can't be
     * read.
     */
    private suspend fun getFormRecords(formId: Int, appId: Int, serverId: Int): List<JsonObject>? {
        try {
            if (hasInternetConnection()) {
                val response = homeRepository.getFormInfo(formId, appId, serverId)
                val body = response.body()
                if (response.isSuccessful && body != null && body.isJsonArray)
                    return body.asJsonArray.map { it.asJsonObject }
            }
        } catch (e: Exception) {
        }
        updateFormDataStatus(
            serverId, formId,
            Resource.Error(app.getString(R.string.receive_data_error), null, ErrorType.SERVER_ERROR)
        )
        return null
    }

    fun getRouletteQuestionsAndImages(serverId: Int) = viewModelScope.launch {
        rouletteQuestionsAndImages.getOrPut(serverId) { MutableLiveData() }
            .postValue(homeRepository.getRouletteQuestionAndImages(serverId))
    }

    fun sendRouletteSelectedItem(rouletteData: RouletteData, rouletteImage: RouletteImages) =
        viewModelScope.launch {
            if (hasInternetConnection()) homeRepository.sendRouletteSelectedItem(rouletteData, rouletteImage)
        }

    fun updateSelectedRouletteImage(rouletteImage: RouletteImages) = viewModelScope.launch {
        homeRepository.updateSelectedRouletteImage(rouletteImage)
    }
}

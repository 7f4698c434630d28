/*
 * Gathers the home screen's data access into one injected class. Most methods forward straight to
 * DAOs on the inherited database, and a few call the network through either the injected api or
 * the shared RetrofitInstance. Template content moves from network calls such as callTemplateApi
 * into cached rows written by insertApiResult or upsertTemplateRawData, and screens then watch
 * those rows through the LiveData getters. Roulette picks are stored locally and then posted as
 * form data whose keys come from RouletteData. Bought tiles are synced by sending pending ids and
 * writing back the statuses returned. The class keeps no state beyond db and api.
 */
package org.welvoria.school.mvvm.data.repository.home

import androidx.lifecycle.LiveData
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import javax.inject.Inject
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.model.FullTiles
import org.welvoria.school.mvvm.data.api.AppOnAPI
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteImages
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionAndImages
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionsTb
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRawData
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.models.local.roulette.RouletteData
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.base.GeneralBaseResponse
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.Chart
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.network.safeApiCall
import retrofit2.Response

/**
 * db goes to BaseRepository, which exposes it as the db used below. The injected api is used only
 * by getTileListByStatus; every other network call goes through RetrofitInstance.api.
 */
class HomeRepository @Inject constructor(db: AppDatabase, val api: AppOnAPI) : BaseRepository(db

) {
    //=====================================================================>
    //============================SliderTypeSection========================>
    //=====================================================================>
    //======================================================
    //---------------Loaders--------------------------------
    //======================================================
    //-----------RATE_____(SliderType)---------------------------------
    //======================================================------------
    fun getRateInfo(rateId: String): LiveData<Rate> {
        // Hands back the DAO's LiveData as is, so callers observe the rate row for rateId rather
        // than reading it once.
        return db.rateDao.getRate(rateId)
    }

    //=====================================================================>
    //============================Template_SECTION========================>
    //=====================================================================>
    //------------------------------------------------
    //---------Loaders----------------------------
    //------------------------------------------------
    //-----------General_Info--------------------------------------------------
    //------------------------------------------------------------------------
    suspend fun getPrevTemplateIdFromTile(serverId: Int): Int? {
        // The tile's eventData is a JSON string that may hold a PrevTemplate number. For example,
        // {"PrevTemplate": 12} yields 12.
        val dbTile = db.fullTilesDao.getFullTiles(serverId)
        // Starts at 0, so a missing tile, null eventData or an object without PrevTemplate all
        // give 0. Despite the Int? return type, this method never returns null.
        var prevTemplateId = 0
        dbTile?.let {
            val gson = Gson()
            // Gson returns null for null input, which the safe call below absorbs. Malformed JSON
            // throws instead, and asInt throws on a non-numeric value.
            val eventData = gson.fromJson(it.eventData, JsonObject::class.java)
            if (eventData?.has("PrevTemplate") == true)
                prevTemplateId = eventData.get("PrevTemplate").asInt
        }
        return prevTemplateId
    }

    suspend fun getFullTiles(serverId: Int): FullTiles? {
        return db.fullTilesDao.getFullTiles(serverId)
    }

    //------TemplateBuilder Region------
    suspend fun getTemplateRows(templateId: Int): List<TemplateRows> {
        return db.templateBuilderDao.getTemplateRows(templateId)
    }

    suspend fun getTemplateById(templateId: Int): Template {
        return db.templateBuilderDao.getTemplateById(templateId)
    }

    suspend fun getTemplateResultById(id: String): DynamicApiResult? {
        return db.templateBuilderDao.getTemplateResultById(id)
    }

    suspend fun insertTemplateResult(templateResult: DynamicApiResult) {
        db.templateBuilderDao.insertResult(templateResult)
    }

    suspend fun getRowChildesById(rowId: Int): List<TemplateChildes> {
        return db.templateBuilderDao.getTemplateChildes(rowId)
    }

    suspend fun callTemplateApi(
        url: String,
        pageIndex: Int,
        headersMap: Map<String, String?>? = null
    ): Response<JsonElement> {
        // With no headersMap, the request is a plain paged GET. Otherwise the map becomes a
        // filtered request.
        return if (headersMap == null) {
            RetrofitInstance.api.getTemplateDataGet(url, pageIndex)
        } else {
            // Jackson turns the map into a JSON string. For example, mapOf("grade" to "3", "term"
            // to null) becomes {"grade":"3","term":null}. The same string is sent both as the
            // filterData form field and as a separate argument.
            val filterData = ObjectMapper().writeValueAsString(headersMap)
            RetrofitInstance.api.getTemplateDataGetByFilterForm(
                mapOf("filterData" to filterData),
                url,
                pageIndex,
                filterData
            )
        }
    }

    suspend fun insertApiResult(apiRes: DynamicApiResult) {
        // Looks up the stored row by the same apiAddress key. It writes when there is no row, or
        // when the stored result differs by equals. An identical result causes no write.
        val result = getTemplateResultById(apiRes.apiAddress)
        if (result == null) {
            db.templateBuilderDao.insertResult(apiRes)
        } else {
            if (result.result != apiRes.result) {
                db.templateBuilderDao.insertResult(apiRes)
            }
        }
    }

    fun getLiveTemplateResultById(apiAddress: String): LiveData<DynamicApiResult> {
        return db.templateBuilderDao.getLiveTemplateResultById(apiAddress)
    }

    fun getLiveTemplateResultLikeId(apiAddress: String, cPage: Int): LiveData<List<String>> {
        // Wraps the address in % for a SQL LIKE substring match, so "news" matches any stored
        // address containing news. Any % or _ inside apiAddress also acts as a wildcard.
        return db.templateBuilderDao.getLiveTemplateResultLikeId("%$apiAddress%", cPage)
    }

    suspend fun getTemplateResult(apiAddress: String): DynamicApiResult? {
        return db.templateBuilderDao.getTemplateResultById(apiAddress)
    }

    suspend fun getTemplateResultLikeId(name: String, page: Int): List<String> {
        // Same % wrapping as getLiveTemplateResultLikeId, but as a one-time suspend read instead
        // of an observed list.
        return db.templateBuilderDao.getTemplateResultLikeId("%$name%", page)
    }

    suspend fun getTemplateLastPage(name: String): Int? {
        // Keyed by name and may return null. The Int overload further down substitutes a default
        // instead.
        return db.templateBuilderDao.getTemplateLastPage(name)
    }
    suspend fun callTextLinkApi(apiLink: String): Response<String> {
        // Fetches the link's body as a raw String rather than parsed JSON.
        return RetrofitInstance.api.dynamicGetApiAsString(apiLink)
    }
    suspend fun deleteEmptyTemplatePage(apiAddress: String, pageIndex: Int) {
        db.templateBuilderDao.deleteEmptyTemplatePage(apiAddress, pageIndex)
    }

    //================================== template_new_ver________________________________
    suspend fun upsertTemplateRawData(templateRawData: TemplateRawData) {
        // Belongs to the newer template storage in templateDao, separate from the
        // templateBuilderDao tables above.
        db.templateDao.upsertNewTemplateRawData(templateRawData)
    }

    fun getTemplateRawLiveData(templateProcessedId: Int): LiveData<List<TemplateRawData>> {
        return db.templateDao.getLiveTemplateRawData(templateProcessedId)
    }

    suspend fun upsertTemplateProcessedData(templateProcessedData: TemplateProcessedData) {
        db.templateDao.upsertTemplateProcessedData(templateProcessedData)
    }

    suspend fun getTemplateProcessedDataById(templateProcessedId: Int): TemplateProcessedData? {
        return db.templateDao.getTemplateProcessDataById(templateProcessedId)
    }

    fun getTemplateProcessedLiveData(groupTemplateIdentity: String): LiveData<TemplateProcessedData> {
        return db.templateDao.getLiveTemplateProcessedData(groupTemplateIdentity)
    }

    suspend fun checkTemplateProcessedDataExist(groupTemplateIdentity: String): TemplateProcessedData? {
        return db.templateDao.checkIfTemplateProcessedDataExist(groupTemplateIdentity)
    }

    suspend fun getTemplateRawDataByPage(
        apiOrUrl: String,
        templateProcessDataId: Int,
        page: Int = 0
    ): TemplateRawData? {
        // page defaults to 0, so callers that omit it get the row stored for page 0 of this url
        // and processed id.
        return db.templateDao.getTemplateRawDataByPage(
            apiOrUrl,
            templateProcessDataId,
            page
        )
    }

    suspend fun getTemplateRawDataList(templateProcessedDataId: Int): List<TemplateRawData> {
        return db.templateDao.getTemplateRawDataList(templateProcessedDataId)
    }

    suspend fun getTemplateLastPage(templateProcessedId: Int): Int {
        // A null from the DAO, as with no stored pages, becomes 2 rather than null.
        return db.templateDao.getTemplateLastPage(templateProcessedId) ?: 2
    }

    suspend fun loadNewData(templateRawData: TemplateRawData) {
        db.templateDao.loadNewData(templateRawData)
    }
    suspend fun eraseTemplateRawDataFromAfterThisPage(
        apiOrUrl: String,
        templateProcessDataId: Int,
        page: Int
    ) {
        // Removes raw rows for this url and processed id beyond the given page, using the DAO's
        // comparison.
        db.templateDao.eraseTemplateRawDataFromAfterThisPage(apiOrUrl,templateProcessDataId,page)
    }
    suspend fun eraseTemplateProcessData(groupTemplateIdentity: String, templateProcessDataId : Int) {

        // Both the group identity and the numeric id are passed, so the DAO can match on either or
        // both.
        db.templateDao.eraseTemplateProcessData(groupTemplateIdentity,templateProcessDataId)
    }



    //=====================================================================>
    //============================ReserveNutritionSection==================>
    //=====================================================================
    //BuyTileModel_section
    suspend fun getPendingOrFailedBuyTileStatus():List<String>{
        // Collects the atu of whichever rows the DAO's getTileListByStatus returns, and rows with
        // a null atu are dropped. An empty table gives an empty list, which is still sent by
        // getTileListByStatus below.
        return mutableListOf<String>().also { list ->
            db.buyTileDao.getTileListByStatus().forEach {
                it.atu?.let { atu ->
                    list.add(atu)
                }
            }
        }
    }
    suspend fun getTileListByStatus():Resource<GeneralBaseResponse<MutableList<BuyTileModel>>>?{
        // Reads the pending atu values first, then posts them through the injected api.
        // safeApiCall wraps the outcome in a Resource.
        return safeApiCall {
            api.getBoughtTile(getPendingOrFailedBuyTileStatus())
        }
    }
    suspend fun updateTileList(data:List<BuyTileModel>){
        data.forEach {
            // atu is the key updateBuyTile matches on, so entries without one cannot be written
            // back and are skipped.
            if (it.atu != null){
                db.buyTileDao.updateBuyTile(it.atu!!,it.status)
            }
        }
    }

    //=====================================================================>
    //============================RouletteSection==================>
    //=====================================================================>
    //======================================================
    //---------------Loaders--------------------------------
    //======================================================

    suspend fun insertRouletteQuestions(rouletteQuestions: List<RouletteQuestionsTb>) {
        db.rouletteDao.insertDeleteRouletteQuestions(rouletteQuestions)
    }

    suspend fun insertRouletteImages(rouletteImages: List<RouletteImages>) {
        db.rouletteDao.insertDeleteQuestionImages(rouletteImages)
    }

    /**
     * Returns questions together with their images for the given tile.
     */
    suspend fun getRouletteQuestionAndImages(tileId: Int): List<RouletteQuestionAndImages> =
        db.rouletteDao.getRouletteQuestionAndImages(tileId)

    suspend fun updateSelectedRouletteImage(rouletteImage: RouletteImages) {
        // Passes true as the final argument to mark this image, identified by url, tile, question
        // and id, as the selected one.
        db.rouletteDao.updateSelectedRouletteImage(
            rouletteImage.imageUrl, rouletteImage.tileId,
            rouletteImage.questionId, rouletteImage.id, true
        )
    }

    suspend fun sendRouletteSelectedItem(
        rouletteData: RouletteData,
        rouletteImage: RouletteImages
    ): Response<BaseResponses> {
        // The profile is read fresh from the database on each send. A null appUserId is sent as an
        // empty string.
        val profile = db.profileDao.getProfile()
        val map = HashMap<String, String>()
        // Keys are form element names taken from rouletteData. For example, elements "u7" and
        // "img3" give {u7: "42", img3: url}. If both names were equal, the image url would
        // overwrite the user id.
        map[rouletteData.appUserFormElement] = profile.appUserId?.toString() ?: ""
        map[rouletteData.imageFormElement] = rouletteImage.imageUrl
        return RetrofitInstance.api.saveFormData(rouletteData.formId, map)
    }

    //=====================================================================>
    //============================ELEMENTS_SECTION==================>
    //=====================================================================>
    //------------------------Slider_(media)_---------------------------------------------------
    fun getSliderMedia(tileId: String): LiveData<DynamicApiResult> {
        // Same DAO query as getLiveTemplateResultById, with tileId used as the apiAddress key.
        return db.templateBuilderDao.getLiveTemplateResultById(tileId)
    }

    suspend fun getFormInfo(
        formId: Int = 0,
        appId: Int,
        tileId: Int = 0
    ): Response<JsonElement> {
        // Forwards formId and appId with two false flags.
        return RetrofitInstance.api.getFormData(formId, appId, false, false)
    }
    /**
     * The method must match "GET" or "POST" exactly. Any other value, such as "get", returns null
     * and sends no request.
     */
    suspend fun getDynamicFormData(url: String, method: String): Response<JsonElement>? =
        when (method) {
            "GET" -> RetrofitInstance.api.getDynamicFormData(url)
            "POST" -> RetrofitInstance.api.postDynamicFormData(url)
            else -> null
        }
    //------------------_ChartData________

    suspend fun callChartApi(apiLink: String): Response<JsonElement> {
        // Reuses the dynamic form GET endpoint to fetch chart data from the link.
        return RetrofitInstance.api.getDynamicFormData(apiLink)
    }

    suspend fun upsertChartData(chart: Chart) {
        db.chartDao.upsertChartData(chart)
    }

    suspend fun deleteChartData(chart: Chart) {
        db.chartDao.deleteChartData(chart)
    }

    suspend fun getChartData(id: Int): Chart? {
        return db.chartDao.getChartDataById(id)
    }

    fun getLiveChartData(id: Int): LiveData<Chart?> {
        // Nullable LiveData, so observers must handle a missing chart row.
        return db.chartDao.getLiveChartDataById(id)
    }
    //_________________________healthy_action__________________________________________________________
    suspend fun getAllTemplateTiles(): List<FullTiles>? {
        // Filters stored tiles by the exact type string "Template".
        return db.fullTilesDao.getFullTilesByType("Template")
    }

}

/*
 * Backs the main activity by passing UI actions to MainRepository and MainShopRepository, running
 * their suspending calls in viewModelScope, and returning results through LiveData fields. Many of
 * these fields carry Resource values that go from Loading to Success or Error. Network actions
 * check hasInternetConnection first, and they turn HTTP failures and low result codes into
 * SERVER_ERROR results. The class also holds activity-wide state that other screens read and write
 * directly: the fragment navigator, the activity binding, the SignalR queue snapshot and the ids
 * of chats being created. baseProfile must hold a value before sendRequest, addChatMessage or the
 * template expansion run, since all three read it with a non-null assertion.
 */
package org.welvoria.school.mvvm.ui.activity.main

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.ActivityMainBinding
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.KeyData
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.signalr.SignalRSetPosition
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.local.eventdata.RequestEventData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.PrivateChatCreationData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.data.repository.discuss.ChatCreationResponse
import org.welvoria.school.mvvm.data.repository.discuss.ChatListData
import org.welvoria.school.mvvm.data.repository.main.MainRepository
import org.welvoria.school.mvvm.data.repository.shop.MainShopRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntryResponse
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavController
import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse
import retrofit2.Response

/**
 * Hilt supplies both repositories and the SavedStateHandle. The Application and MainRepository are
 * passed on to BaseViewModel, and app, baseProfile, hasInternetConnection, getMessage,
 * validateJson and sendExFileLogForm are used here without being declared in this class.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    app: Application,
    val mainRepository: MainRepository,
    val mainShopRepository: MainShopRepository,
    val state: SavedStateHandle
) : BaseViewModel(app, mainRepository) {

    /**
     * Null until setFragNavController runs. The chat code reads it only with safe calls, so it
     * tolerates the null.
     */
    var fragNavController: FragNavController? = null
    var extraDataChatEntry: MChatEntry? = null
    var mainActivityBinding: ActivityMainBinding? = null
    // Some callers write getMainActivityBinding(). The JvmName stops it clashing on the JVM with
    // the property's getter.
    @JvmName("mainActivityBinding") fun getMainActivityBinding() = mainActivityBinding
    /**
     * Sent to connectToHub by reCreateSignalR, and stays 0 unless set from outside.
     */
    var serverDeviceId : Int = 0
    /**
     * Each call replaces the previous navigator, so this view model drops whatever stack the old
     * one held.
     */
    fun setFragNavController(fragmentManager: FragmentManager, containerId: Int) {
        fragNavController = FragNavController(fragmentManager, containerId)
    }

    fun getLiveDrawerData(): LiveData<List<Drawer>> {
        return mainRepository.liveDrawerData
    }

    /**
     * Starts false. postValue lets SignalR callbacks report status from any thread. Observers get
     * the value later on the main thread, and if several posts arrive before then, only the last
     * one is delivered.
     */
    var signalRConnectionStatus = MutableLiveData(false)
    fun setSignalRConnectionStatus(b: Boolean) {
        signalRConnectionStatus.postValue(b)
    }

    var profileData: MutableLiveData<Profile> = MutableLiveData()
    var appSearchRes: MutableLiveData<List<FullTiles>?> = MutableLiveData()
    var barColor = MutableLiveData<String>()
    var activeFragmentName = MutableLiveData<String>("")
    var accessGroups = MutableLiveData<List<AccessGroups>?>()
    /**
     * Launches the settings read and posts its barColor, or null when no setting is stored.
     */
    fun getBarColor() = viewModelScope.launch {
        barColor.postValue(mainRepository.getSetting()?.barColor)
    }

    /**
     * Snapshot of SignalRWebSocket.signalQueueData, taken by reCreateSignalR just before the
     * socket is rebuilt.
     */
    var invokeQueue: List<KeyData> = ArrayList()
    var lastRunMusicId: Int = 0
    var lastRunMusicUrl: String = ""

    /**
     * Stays at (0, 0) until reCreateSignalR copies the socket's last position.
     */
    var signalRLastPosition: SignalRSetPosition = SignalRSetPosition(0, 0)

    var musicObserver: Observer<FullTiles>? = null

    /**
     * The queue and the last position are copied before destroyInstance runs, so they are kept
     * here whatever happens to the old instance. A new instance is then built with this view model
     * and connected using a freshly made user token and serverDeviceId.
     */
    fun reCreateSignalR() {
        invokeQueue = SignalRWebSocket.signalQueueData
        signalRLastPosition = SignalRWebSocket.signalRLastPosition
        SignalRWebSocket.destroyInstance()
        SignalRWebSocket.instance(
            app,
            this
        ).connectToHub(
            Utils.getInstance().getuserToken(
                MApp.appUtils().getMobile(app),
                MApp.getDataParser().appKey
            ), serverDeviceId
        )
    }

    /**
     * Filled only by sendRequest. It ends as Success with a message or as Error with a
     * NETWORK_ERROR or SERVER_ERROR type.
     */
    var sendRequestStatus = MutableLiveData<Resource<String>>()

    fun getProfileData(): LiveData<Profile> {
        return mainRepository.profileData
    }

    /**
     * Posts Loading first. Offline, it then posts a network Error and never calls the API. Online,
     * it posts the result of handleChatsResponse.
     */
    fun getAllChats() = viewModelScope.launch {
        chatEntries.postValue(Resource.Loading())
        if (!hasInternetConnection()) {
            chatEntries.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR
                )
            )
            return@launch
        }
        val response = mainRepository.getAllChatsApi()
        chatEntries.postValue(handleChatsResponse(response))
    }

    private fun handleChatsResponse(
        response: Response<ChatEntryResponse>
    ): Resource<ChatEntryResponse?> {
        // An HTTP failure becomes an Error carrying getMessage(response).
        return if (!response.isSuccessful) {
            Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        } else {
            // The result is compared as a string, not a number: "1", "2" and "10" pass, while "0",
            // "-1" and "" do not. A successful response with no body or no result fails too.
            if ((response.body()?.result ?: "") >= "1") {
                return Resource.Success(response.body()!!)
            }
            return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        }
    }

    fun upsertListChatEntry(chatEntry: List<ChatEntry>) = viewModelScope.launch {
        mainRepository.upsertListChatEntry(chatEntry)
    }

    fun getTileInfo(serverId: Int): LiveData<FullTiles> {
        return mainRepository.getTileInfo(serverId)
    }

    fun setLike(id: Int, liked: Boolean) = viewModelScope.launch {
        mainRepository.setLike(id, liked)
    }

    /**
     * Builds a key from the address and the resolved parameters, and skips the network call when a
     * stored result already has that key. Otherwise it sends the request, checks the reply as a
     * BaseResponse, and stores it if the request is single-use.
     */
    fun sendRequest(requestEventData: RequestEventData) = viewModelScope.launch {
        val logStr = ""
        if (!hasInternetConnection()) {
            sendRequestStatus.postValue(Resource.Error(logStr, null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        sendRequestStatus.postValue(Resource.Loading())
        // The key identifies this request together with its resolved parameters
        var key = requestEventData.apiAddress
        // Each parameter value is expanded as a template against baseProfile before it is sent and
        // before it goes into the key.
        val queryMap = HashMap<String, String>()
        for (data in requestEventData.data) {
            queryMap[data.key] = MApp.appUtils()
                .createTemplateApi(data.value, 0, "", baseProfile.value!!)
            // Example: apiAddress "vote" with one parameter id that resolves to 7 gives the key
            // "vote_id=7". If a parameter key repeats, queryMap keeps only the last value, but the
            // key string gets both parts appended.
            key += "_${data.key}=${queryMap[data.key]}"
        }
        // A match means this same request was already sent and stored as single-use. A fixed
        // message is posted as Success and nothing is sent.
        val storedResult = mainRepository.checkApiResult(key)
        if (storedResult != null && storedResult.apiAddress == key) {
            sendRequestStatus.postValue(Resource.Success("\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0631\u0633\u0627\u0644 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."))
            return@launch
        }
        val response =
            mainRepository.sendRequest(
                requestEventData.apiAddress,
                requestEventData.apiMethod,
                queryMap
            )

        Log.d("SampleDev", queryMap.toString())

        // An HTTP failure and a missing body both end as SERVER_ERROR.
        if (!response.isSuccessful) {
            sendRequestStatus.postValue(Resource.Error(logStr, null, ErrorType.SERVER_ERROR))
            return@launch
        }
        val data = response.body() ?: run {
            sendRequestStatus.postValue(Resource.Error(logStr, null, ErrorType.SERVER_ERROR))
            return@launch
        }
        // The body is turned into a string and parsed as BaseResponse. The "-1" check runs first,
        // and when parsing gives null the safe call makes it false, so the null case is caught by
        // the next check instead.
        val resultData: BaseResponse? =
            validateJson(data.toString(), BaseResponse::class.java)
        if (resultData?.result == "-1") {
            sendRequestStatus.postValue(
                Resource.Error(
                    "${resultData.msg}",
                    null,
                    ErrorType.SERVER_ERROR
                )
            )
            return@launch
        }

        if (resultData == null) {
            sendRequestStatus.postValue(Resource.Error(logStr, null, ErrorType.SERVER_ERROR))
            return@launch
        }

        // Only isSingle requests are stored, under the same key built above. A repeat with the
        // same resolved parameters is therefore caught by the earlier check before anything is
        // sent.
        if (requestEventData.isSingle) {
            val result = DynamicApiResult()
            result.apiAddress = key
            result.result = Gson().toJson(response.body()!!)
            mainRepository.insertToApiResult(
                result
            )
        }

        // Success carries the requestEventData.msg set on the client, not text from the server.
        sendRequestStatus.postValue(Resource.Success(requestEventData.msg))
    }

    /**
     * Rebuilds each stored local message as a SendChatMessage and sends them all in one repository
     * call. localKey must be non-null for every stored message. An empty store still makes the
     * call, with an empty list.
     */
    fun sendPendingMessages() = viewModelScope.launch {
        val localMessages = mainRepository.getLocalMessages()
        val pendingMessages = arrayListOf<SendChatMessage>()
        for (localMessage in localMessages) {
            val message = SendChatMessage()
            message.localKey = localMessage.localKey!!
            message.reply = localMessage.replyId
            message.type = localMessage.messageType
            message.content = localMessage.content
            message.chatId = localMessage.chatId
            pendingMessages.add(message)
        }
        mainRepository.sendMessage(pendingMessages)
    }


    val createChat = MutableLiveData<Resource<ChatCreationResponse>>()
    val createPrivateChat = MutableLiveData<Resource<PrivateChatCreationData?>>()
    val createGroupChat = MutableLiveData<Resource<GroupChatCreationResponse>>()
    val chatEntries = MutableLiveData<Resource<ChatEntryResponse?>>()

    /**
     * Each holds "0" until it is set from outside this class.
     */
    var createMobileChatId = "0"
    var createPrivateChatId = "0"
    var createGroupChtId = "0"

    /**
     * Expects createMobileData to be a JSON object with a "mobile" field. Resolves that field,
     * then asks the repository to create the chat with the tile attached to the result.
     */
    fun createMobileChat(createMobileData: String, tile: TileAdapterModel) =
        viewModelScope.launch {
            createChat.postValue(Resource.Loading())

            if (!hasInternetConnection()) {
                createChat.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
                return@launch
            }

            try {
                val jsonData =
                    Gson().fromJson(
                        createMobileData,
                        JsonObject::class.java
                    )
                if (jsonData == null) {
                    createChat.postValue(
                        Resource.Error(
                            app.getString(R.string.loading_data),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                    )
                    return@launch
                }
                // Without a "mobile" field an error is posted instead of a chat.
                // Any exception in this block also posts an error.
                if (jsonData.has("mobile")) {
                    // asString throws if "mobile" is not a primitive, and the catch below turns
                    // that into a network Error.
                    var tempMobile = jsonData["mobile"].asString
                    // A "ref_" value is resolved through replaceJsonValuesInString. If the result
                    // still contains "ref_" or is empty, the reference could not be filled, and a
                    // loading_data error is posted.
                    if (tempMobile.contains("ref_")) {
                        tempMobile =
                            MApp.appUtils().replaceJsonValuesInString(tempMobile, null, false)
                        if (tempMobile.contains("ref_") || tempMobile.isEmpty()) {
                            createChat.postValue(
                                Resource.Error(
                                    app.getString(R.string.loading_data),
                                    null,
                                    ErrorType.NETWORK_ERROR
                                )
                            )
                            return@launch
                        }
                    }
                    val response =
                        mainRepository.createMobileChat(
                            tempMobile
                        )
                    createChat.postValue(handleChatCreationResponse(response, tile))
                } else {
                    createChat.postValue(
                        Resource.Error(
                            app.getString(R.string.loading_data),
                            null,
                            ErrorType.NETWORK_ERROR
                        )
                    )
                }
            } catch (e: Exception) {
                createChat.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR
                    )
                )
            }
        }

    /**
     * Uses the same string comparison as handleChatsResponse: result must be at least "1". On
     * success the tile is written to the body's tileData, which stays null when no tile is given.
     */
    private fun handleChatCreationResponse(
        response: Response<ChatCreationResponse>,
        tile: TileAdapterModel? = null
    ): Resource<ChatCreationResponse> {
        return if (!response.isSuccessful) {
            Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        } else {
            if ((response.body()?.result ?: "") >= "1") {
                val responseBody = response.body()!!
                responseBody.tileData = tile
                return Resource.Success(responseBody)
            }
            return Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        }
    }

    fun getUnreadMessageCount(): LiveData<Int> {
        return mainRepository.getAllUnreadMessageCount()
    }

    /**
     * Saves the messages under the current user's id, then vibrates once for 200 ms if at least
     * one message qualifies. A whole batch gives at most one vibration.
     */
    fun addChatMessage(messages: List<MChatMessage>) {
        viewModelScope.launch {
            val userId = baseProfile.value!!.appUserId!!
            mainRepository.insertChatMessages(messages, userId)
            fragNavController?.getCurrentFrag()?.tag
            // Vibrate for messages from others in chats that aren't open right now
            if (messages.any {
                    // A message qualifies when someone else sent it, its type is not 5, and the
                    // current fragment's tag doesn't contain the chat id. With no navigator,
                    // fragment or tag, the comparison gives null rather than false, so there is no
                    // vibration. Example: with tag "chat_42", chatId 42 gives no vibration and
                    // chatId 7 does vibrate.
                    it.senderId != userId && fragNavController?.getCurrentFrag()?.tag
                        ?.contains(it.chatId.toString()) == false && it.messageType != 5
                }) {
                val v = MApp.applicationContext()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                // VibrationEffect exists from API 26 on. Older versions use the duration-only
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    v.vibrate(200)
                }
            }
        }
    }

    /**
     * Starts as "0".
     */
    var pageId: String = "0"
    // Some callers write setPageId(id). The JvmName stops it clashing on the JVM with the
    // property's setter.
    @JvmName("pageId") fun setPageId(pageId: String) {
        this.pageId = pageId
    }
    var onBackPressToggle: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Looks the tile up by server id. When it is found, its serverId, event, eventData and title
     * are copied into a new TileAdapterModel and passed to EventClickClass, as if the tile had
     * been tapped. An unknown id does nothing.
     */
    fun throwDrawerItemSelectToTileClick(serverId: Int) = viewModelScope.launch {
        val tile = mainRepository.findTileById(serverId)
        if (tile != null) {
            val model = TileAdapterModel()
            model.serverId = tile.serverId
            model.event = tile.event
            model.eventData = tile.eventData
            model.title = tile.title
            EventClickClass.create(model, this@MainViewModel)
        }
    }

    var lastDeliveryChatMessageResponse: MutableList<DeliveryChatMessageResponse> = ArrayList()
    fun updateDeliveryMessages(deliveryChatMessageResponseList: List<DeliveryChatMessageResponse>) =
        viewModelScope.launch {
            mainRepository.updateDeliveryMessages(deliveryChatMessageResponseList)
        }

    fun insertChatEntry(mChatEntry: MChatEntry) = viewModelScope.launch {
        mainRepository.insertChatEntry(mChatEntry)
    }

    /**
     * userChatId, memberId, pendingChatEntries and minChatId are filled by getChatUserId,
     * getMemberId, sendPendingChatEntries and getMinChatEntryId respectively.
     */
    var userChatId: MutableLiveData<MChatMember?> = MutableLiveData()
    var memberId: MutableLiveData<MChatMember?> = MutableLiveData()
    var pendingChatEntries = MutableLiveData<List<ChatListData>>()
    var minChatId = MutableLiveData<Int>()

    fun getChatUserId(id: Int) = viewModelScope.launch {
        userChatId.postValue(mainRepository.getChatUserId(id))
    }

    fun getMemberId(id: String) = viewModelScope.launch {
        memberId.postValue(mainRepository.getMemberId(id))
    }

    var roomName: String? = null
    /**
     * Returns the "mobile" field with any "ref_" references resolved. It returns null when the
     * input is not JSON, has no "mobile" field, or throws while parsing. Unlike createMobileChat,
     * it returns an unresolved or empty value as it is.
     */
    fun getTileEventData(eventData: String): String? {
        var result: String? = null
        try {
            val jsonData =
                Gson().fromJson(
                    eventData,
                    JsonObject::class.java
                )

            if (jsonData != null && jsonData.has("mobile")) {
                result = jsonData["mobile"].asString
                if (result.contains("ref_")) {
                    result =
                        MApp.appUtils().replaceJsonValuesInString(result, null, false)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }

    fun insertMChatMember(mChatMember: MChatMember) = viewModelScope.launch {
        mainRepository.insertMChatMember(mChatMember)
    }

    /**
     * Returns silently when offline. Only a successful response with a body updates
     * pendingChatEntries, so a failure leaves the earlier value.
     */
    fun sendPendingChatEntries() = viewModelScope.launch {
        if (!hasInternetConnection()) return@launch
        val response = mainRepository.sendPendingChatEntries()
        if (response.isSuccessful && response.body() != null) {
            pendingChatEntries.postValue(response.body()!!.data)
        }
    }

    val deletedChats = MutableLiveData<List<Int>>()

    /**
     * Follows the same rules as sendPendingChatEntries, but posts the ids of chats to delete to
     * deletedChats.
     */
    fun sendRemovedChatEntries() = viewModelScope.launch {
        if (!hasInternetConnection()) return@launch
        val response = mainRepository.sendDeletedChatEntries()
        if (response.isSuccessful && response.body() != null) {
            deletedChats.postValue(response.body()!!.chatsShouldDeleted)
        }
    }

    fun updateChatEntryRow(userId: Int, newId: Int) = viewModelScope.launch {
        mainRepository.updateChatEntryRow(userId, newId)
    }

    fun updatePendingChatMessages(userId: Int, newId: Int) = viewModelScope.launch {
        mainRepository.updatePendingChatMessages(userId, newId)
    }

    fun getMinChatEntryId() = viewModelScope.launch {
        minChatId.postValue(mainRepository.getMinChatEntryId())
    }

    var showUpdateDialog: Boolean = true
    fun clearSplashAppEvent(appEventName: String) = viewModelScope.launch {
        mainRepository.clearSplashAppEvent(appEventName)
    }

    var groupChatId: MutableLiveData<MChatEntry?> = MutableLiveData()

    fun getGroupChatIdChatEntry(cId: String) = viewModelScope.launch {
        groupChatId.postValue(mainRepository.getGroupChatIdChatEntry(cId))
    }


    val mobileChatMember = MutableLiveData<MChatMember?>()

    fun mobileMemberExistanceCheck(mobile: String) = viewModelScope.launch {
        mobileChatMember.postValue(mainRepository.mobileMemberExistanceCheck(mobile))
    }

    fun deletePendingRemovedChats(ids: List<Int>) = viewModelScope.launch {
        mainRepository.deletePendingRemovedChats(ids)
    }

    /**
     * Deletes the app's cache folder with everything in it; the system makes it again when needed.
     */
    fun deleteCacheDir() = app.cacheDir.deleteRecursively()

    val authenticationStatus = MutableLiveData<KeyValueData?>()
    val isSecurityActive = MutableLiveData<KeyValueData?>()
    val lastExitTime = MutableLiveData<AppEvents?>()
    val changedBaseUrl = MutableLiveData<KeyValueData?>()

    fun setLockTime(appEvents: AppEvents) = viewModelScope.launch {
        mainRepository.setLockTime(appEvents)
    }

    /**
     * Sets value instead of posting it. viewModelScope runs on the main dispatcher, which allows
     * direct assignment, and observers see the change at once.
     */
    fun getAuthenticationStatus() = viewModelScope.launch {
        authenticationStatus.value = mainRepository.getAuthenticationStatus()
    }

    fun getLastExitTime() = viewModelScope.launch {
        lastExitTime.value = mainRepository.getLastExitTime()
    }

    fun isSecurityActive() = viewModelScope.launch {
        isSecurityActive.value = mainRepository.isSecurityActive()
    }

    /**
     * Also assigns value on the main dispatcher. The result may be null, and observers receive
     * that null.
     */
    fun filterSearch(search: String) = viewModelScope.launch {
        appSearchRes.value = mainRepository.filterSearch(search)
    }

    fun getChangedBaseUrl(): LiveData<KeyValueData> {
        return mainRepository.changedBaseUrl
    }

    /**
     * Fixed list of the five shop fragment tags.
     */
    val shopTagFragment =
        listOf<String>(
            "ShopCategoryFragment",
            "ShopSubCategoryFragment",
            "ShopProductsFragment",
            "ShopProductDetailsFragment",
            "ShopCartFragment"
        )



    /**
     * Turns the repository's cart-size flow into LiveData. Collection starts when the LiveData
     * gets an active observer and stops shortly after the last one leaves.
     */
    var getCartSize: LiveData<Int> = mainShopRepository.getCartSize.asLiveData()

    /**
     * mode defaults to "add", and any other value is passed to the repository unchanged.
     */
    fun addProductsToCart(productId: Int, mode: String = "add") = viewModelScope.launch {
        mainShopRepository.addProductsToCart(productId, mode)
    }

    fun getAccessGroups() = viewModelScope.launch {
        accessGroups.value = mainRepository.getAccessGroups()
    }

    /**
     * Runs the inherited sendExFileLogForm in viewModelScope, so the work is cancelled when this
     * view model is cleared.
     */
    fun exFileSendLogForm(exFileEventData: JsonObject) = viewModelScope.launch {
        sendExFileLogForm(exFileEventData)
    }

}

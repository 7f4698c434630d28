/*
 * Keeps one SignalR hub connection for the app, sends calls to the server and routes server pushes
 * into the local database, the main view model and EventBus events. Outgoing calls go through
 * invokeMethod, which queues any call that cannot be sent. When the hub reports onConnected, the
 * queue is replayed in order and the last screen position is sent again. Disconnects, errors and
 * failed sends set a retry flag and enqueue a WorkManager job tagged SignalReconnect, and a
 * successful connection cancels that job. Incoming messages reach handleMessage, which dispatches
 * them by target name, and all connection state lives in the companion object, shared by every
 * instance.
 */
package org.welvoria.school.controller.service

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.utils.insertTilesDataToDB
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.KeyData
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.eventBus.SignalREvent
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRPositions
import org.welvoria.school.model.signalr.SignalRSetPosition
import org.welvoria.school.model.signalr.SignalTileInfoData
import org.welvoria.school.mvvm.appUtils.getTileById
import org.welvoria.school.mvvm.appUtils.loadAppData
import org.welvoria.school.mvvm.data.models.constants.VIDEO_FROM_SIGNALR
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.chat.MembersInChat
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers
import org.welvoria.school.mvvm.data.models.local.discusscomment.SystemMessage
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.models.local.survey.Survey
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import org.welvoria.school.mvvm.other.enums.CallStatus
import org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnection
import org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava.HubConnectionListener
import org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava.HubEventListener
import org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage
import org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.chat.ChatRepository
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageRepository
import org.welvoria.school.mvvm.ui.fragment.survey.SurveyRepository
import org.welvoria.school.mvvm.data.repository.rate.RateRepository
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.greenrobot.eventbus.EventBus

/**
 * Serves as both the connection listener and the event listener for the hub. The object holds no
 * fields of its own, so its behaviour depends entirely on the companion state set by instance and
 * connectToHub.
 */
class SignalRWebSocket : HubConnectionListener, HubEventListener {

    /**
     * Stores the position before sending it, so onConnected can resend the same value after a
     * reconnect. If the hub is down, invokeMethod queues the call instead. The three view-model
     * flushes run whether or not the send succeeded.
     */
    fun setSignalPosition(signalRSetPosition: SignalRSetPosition) {
        signalRLastPosition = signalRSetPosition
        invokeMethod(SignalMethods.SET_POSITION.value, signalRLastPosition)
        mainViewModel?.sendPendingMessages()
        mainViewModel?.sendPendingChatEntries()
        mainViewModel?.sendRemovedChatEntries()
    }

    /**
     * Builds the query from the params map in iteration order, putting the first pair after a
     * question mark and the rest after ampersands, then appends the device id. For example, params
     * {a=1, b=2} with deviceId 7 gives hubUrl + ?a=1&b=2&dId=7. Each call replaces the previous
     * connection object and registers this listener on the new one. An exception thrown by connect
     * is only logged here.
     */
    fun connectToHub(params: Map<String, String>, deviceId: Int = 0) {
        // Resetting url first keeps repeated calls from appending to the previous query string.
        url = hubUrl
        serverToAppUrl = serverToAppHub
        params.onEachIndexed { index, mutableEntry ->
            url += "${if (index == 0) "?" else "&"}${mutableEntry.key}=${mutableEntry.value}"
        }
        url += "&dId=$deviceId"

        appToServerHubConnection = WebSocketHubConnectionP2(url, headerAuth)
        appToServerHubConnection?.addListener(this)

        try {
            appToServerHubConnection?.connect()
        } catch (e: Exception) {
            Log.d("connect error", e.message.toString())
        }
    }

    private fun checkHubConnection(hub: HubConnection?): Boolean {
        try {
            return if (hub!!.isConnected) {
                WorkManager.getInstance().cancelAllWorkByTag("SignalReconnect")
                retryConnection = false
                mainViewModel?.setSignalRConnectionStatus(true)
                true
            } else {
                if (appUtils.isNetworkAvailable(mContext))
                    hub.connect()
                else {
                    mainViewModel?.setSignalRConnectionStatus(false)
                    connectionProblem()
                }
                false
            }
        } catch (e: Exception) {
            mainViewModel?.setSignalRConnectionStatus(false)
            hub?.connect()
            return false
        }
    }

    /**
     * The default argument reads retryConnection at call time, so reconnect() with no argument
     * only acts after a disconnect, error or failed send has set the flag. Recreation is delegated
     * to the view model and happens only while MainActivity is the current activity; otherwise the
     * call does nothing.
     */
    fun reconnect(retry: Boolean = retryConnection) {
        if (retry && MApp.applicationContext().currentActivity is MainActivity) {
            mainViewModel?.reCreateSignalR()
        }
    }

    /**
     * Clears retryConnection, so a later reconnect() with its default argument does nothing. This
     * listener is detached from the connection before it is disconnected.
     */
    fun destroyConnection() {
        retryConnection = false
        allowReConnect = false
        appToServerHubConnection?.removeListener(this)

        appToServerHubConnection?.disconnect()
    }

    /**
     * This is the shared failure path for invokeMethod and onError. The flag must be set before
     * runReconnectionWorker runs, because that method enqueues work only while retryConnection is
     * true.
     */
    private fun connectionProblem() {
        retryConnection = true
        runReconnectionWorker()
        mainViewModel?.setSignalRConnectionStatus(false)
    }

    /**
     * Sends the acknowledgements that answer server pushes. Unlike invokeMethod it never queues:
     * when the hub is not connected the reply is dropped, and a null connection throws, which the
     * catch in handleMessage absorbs.
     */
    private fun sendMessage(method: String, msg: String) {
        if (appToServerHubConnection!!.isConnected)
            appToServerHubConnection?.invoke(method, msg)
    }

    /**
     * A null index means a fresh call, which is appended to invokeQueue when it cannot be sent. A
     * non-null index means reInvoke is replaying that queue entry: the entry is removed after a
     * successful send and left in place on failure, so it is never added twice. A null connection
     * makes the !! throw inside the try, so that case also reaches the catch and is queued. Every
     * failure runs connectionProblem, which schedules a reconnect.
     */
    fun invokeMethod(method: String, data: Any?, index: Int? = null) {
        try {
            if (appToServerHubConnection?.isConnected!!) {
                appToServerHubConnection?.invoke(method, data)
                if (index != null) {
                    invokeQueue.removeAt(index)
                }
            } else {
                if (index == null)
                    invokeQueue.add(KeyData(method, data))
                connectionProblem()
            }
        } catch (e: Exception) {
            if (index == null)
                invokeQueue.add(KeyData(method, data))
            connectionProblem()
        }
    }

    /**
     * Replays queued calls in their original order, iterating over a snapshot because invokeMethod
     * removes entries from the live list. Example with queue A, B, C where only B fails: A is sent
     * and removed, so the index stays 0. B fails and stays, so the index becomes 1. C is sent and
     * removed at index 1, which leaves only B.
     */
    private fun reInvoke() {
        invokeQueue.let {
            var reValue = 0
            if (it.isNotEmpty())
                for (item in it.toList()) {
                    val sizeBefore = it.size
                    invokeMethod(item.key, item.data, reValue)
                    // a sent entry is removed, so the next one takes over its index
                    if (it.size == sizeBefore) reValue++
                }
        }
    }

    /**
     * Cancels any pending reconnect job, marks the connection as up in the view model and replays
     * the queue before resending the last position, so queued calls go out ahead of the position
     * update. When the stored position is the discuss screen, a reconnectDiscussSignal event is
     * posted first so subscribers there can react to the reconnect.
     */
    override fun onConnected() {
        retryConnection = false
        appToServerHubConnection?.addListener(this)
        WorkManager.getInstance().cancelAllWorkByTag("SignalReconnect")
        mainViewModel?.setSignalRConnectionStatus(true)
        reInvoke()
        if (appToServerHubConnection!!.isConnected) {
            if (signalRLastPosition.position == SignalRPositions.DISCUSS.value)
                EventBus.getDefault().post(GenericEvent("reconnectDiscussSignal"))
            invokeMethod(SignalMethods.SET_POSITION.value, signalRLastPosition)
        }
    }

    override fun onMessage(message: HubMessage) {
        handleMessage(message)
    }

    /**
     * Sets retryConnection before runReconnectionWorker so the job is actually enqueued. The
     * listener is then removed from the dropped connection.
     */
    override fun onDisconnected() {
        retryConnection = true
        mainViewModel?.setSignalRConnectionStatus(false)

        appToServerHubConnection?.removeListener(this)

        runReconnectionWorker()
    }

    /**
     * Handled the same way as a failed send: the retry flag is set and a reconnect job is
     * scheduled.
     */
    override fun onError(exception: Exception) {
        connectionProblem()
    }

    override fun onEventMessage(message: HubMessage?) {
        Log.d("onEventMessage", message.toString())
    }

    /**
     * Enqueues a one-shot ReconnectSignalWorker that waits reconnectPeriodTime seconds and runs
     * only with a network connection. If the worker asks to retry, WorkManager backs off linearly
     * in 10-second steps. Each call enqueues a new request instead of replacing one, so repeated
     * failures can stack several jobs under the SignalReconnect tag until a connection cancels
     * them all.
     */
    private fun runReconnectionWorker() {
        if (retryConnection) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val reconnect = OneTimeWorkRequestBuilder<ReconnectSignalWorker>()
                .setInitialDelay(reconnectPeriodTime, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .addTag("SignalReconnect")
                .build()
            WorkManager.getInstance().enqueue(reconnect)
        }
    }

    private fun runReconnectSignalWorker() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val reconnect = OneTimeWorkRequestBuilder<ReconnectSignalWorker>()
            .setInitialDelay(reconnectPeriodTime, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
            .addTag("SignalReconnect")
            .build()
        WorkManager.getInstance().enqueue(reconnect)
    }

    /**
     * Most branches first reply on the same target with a fixed string through sendMessage. They
     * then parse the first argument as a JSON object, array or primitive and pass the result to
     * the database, the view model or an EventBus event. Targets without a branch are ignored, and
     * any exception, including one from a malformed payload, is logged and the message is dropped.
     */
    private fun handleMessage(message: HubMessage?) {
        try {
            when (message!!.target) {
                SignalMethods.TILES_DATA.value -> {
                    // The acknowledgement goes out before parsing, so it is sent even when the
                    // payload later fails to parse.
                    sendMessage(message.target, "1")
                    val tilesData = getSignalDataArray(message)
                    // The payload is a JSON array of tiles, converted to a list and written to the
                    // local database.
                    insertTilesDataToDB(Gson().fromJson(tilesData, Array<FullTiles>::class.java).toList())
                }
                SignalMethods.SUBSCRIBE_TILE_INFO.value -> {
                    // This acknowledgement echoes the method name itself rather than a fixed
                    // string.
                    sendMessage(message.target, SignalMethods.SUBSCRIBE_TILE_INFO.value)
                    val infoData = getSignalDataArray(message)
                    val list = Gson().fromJson(infoData.asJsonArray, Array<SignalTileInfoData>::class.java).toList()
                    MApp.database!!.fullTilesDao.apply {
                        // Every field is forced non-null, so an item missing any of them throws
                        // and the remaining items in the batch are not updated.
                        for (item in list) {
                            updateTileSocialInfo(item.isLiked!!, item.likeCount!!, item.commentCount!!, item.viewedCount!!, item.tileId!!)
                        }
                    }
                }
                SignalMethods.SYNC.value -> {
                    sendMessage(message.target, "0")
                    // No payload is read; the push only triggers a reload of the app data.
                    loadAppData()
                }
                SignalMethods.TILE_CLICK.value -> {
                    sendMessage(message.target, "2")
                    val dataObject = getSignalData(message)
                    // The tile id arrives under msg. The JSON text of a string value such as "42"
                    // includes its quote marks, which are stripped before toInt, so both a quoted
                    // and a bare number work. A non-numeric value throws and the click is dropped.
                    val serverId = dataObject["msg"].toString().replace("\"", "").toInt()
                    val tile = getTileById(serverId)
                    // Copies the stored tile field by field into the model type that
                    // EventClickClass.create takes.
                    val data = TileAdapterModel()
                    data.serverId = tile.serverId
                    data.parentId = tile.parentId
                    data.order = tile.order
                    data.title = tile.title
                    data.description = tile.description
                    data.coverUrl = tile.coverUrl
                    data.coverJson = tile.coverJson
                    // Converting through Double truncates a fractional width, so 33.7 becomes 33.
                    data.percentWidth = tile.percentWidth.toDouble().toInt()
                    data.backgroundImage = tile.backgroundImage
                    data.beforeVideo = tile.beforeVideo
                    data.barColor = tile.barColor
                    data.toolbarFontColor = tile.barFontColor
                    data.price = tile.price
                    data.priceActive = tile.priceActive
                    data.event = tile.event
                    data.preReqId = tile.preReqId
                    data.liked = tile.liked
                    data.comments = tile.comments
                    data.likeCount = tile.likeCount
                    data.share = tile.share
                    data.cmCount = tile.cmCount
                    data.viewCount = tile.viewCount
                    data.eventData = tile.eventData
                    data.preReqId = 0
                    // Without a view model, the copied tile is discarded and no action runs.
                    mainViewModel?.let {
                        EventClickClass.create(data, it)
                    }
                }

                SignalMethods.SHOW_MESSAGE.value -> {
                    sendMessage(message.target, "3")
                    val dataObject = getSignalData(message)
                    val msg = dataObject["msg"].toString().replace("\"", "")
                    EventBus.getDefault().post(PushEvent("showMessage", msg))
                }
                SignalMethods.SHOW_VIDEO.value -> {
                    sendMessage(message.target, "4")
                    val dataObject = getSignalData(message)
                    // The msg value is placed in both eventData and share of an otherwise empty
                    // tile model, which the VIDEO_FROM_SIGNALR event carries.
                    val videoUrl = dataObject["msg"].toString().replace("\"", "")
                    val tileData = TileAdapterModel()
                    tileData.eventData = videoUrl
                    tileData.share = videoUrl
                    EventBus.getDefault().post(Event(VIDEO_FROM_SIGNALR, tileData))
                }
                SignalMethods.CLOSE_APP.value -> {
                    sendMessage(message.target, "5")
                    EventBus.getDefault().post(LoadAppEvent("closeApp"))
                }
                SignalMethods.DISCUSS_ADD_MESSAGE.value -> {
                    sendMessage(message.target, "6")
                    val newMessage = getSignalData(message)
                    val comment = Gson().fromJson(newMessage, DiscussComments::class.java)
                    EventBus.getDefault().post(GenericEvent("discussNewMessage", comment))
                }
                SignalMethods.GET_MESSAGE.value -> {
                    sendMessage(message.target, "7")
                    val allMessages = getSignalData(message)
                    val comments = Gson().fromJson(allMessages, DiscussCommentResponse::class.java)
                    EventBus.getDefault().post(GenericEvent("discussGetMessage", comments))
                }

                // No acknowledgement is sent for this target; the parsed list goes straight to the
                // view model.
                SignalMethods.DELIVERY_CHAT_MESSAGE.value -> {
                    val allMessages = getSignalDataArray(message)
                    val comments = Gson().fromJson(allMessages, Array<DeliveryChatMessageResponse>::class.java).toList()
                    mainViewModel?.updateDeliveryMessages(comments)
                }

                // Elements are parsed one at a time and posted together as one event, unlike
                // DISCUSS_ADD_MESSAGE, which posts a single comment.
                SignalMethods.DISCUSS_ADD_MESSAGE_ARRAY.value -> {
                    sendMessage(message.target, "8")
                    val newMessage = getSignalDataArray(message)
                    val list = ArrayList<DiscussComments>()
                    for (i in newMessage) {
                        val comment = Gson().fromJson(i, DiscussComments::class.java)
                        list.add(comment)
                    }
                    EventBus.getDefault().post(GenericEvent("discussNewMessageArray", list))
                }
                SignalMethods.GET_SYSTEM_MESSAGE.value -> {
                    val newMessage = getSignalData(message)
                    val systemMessage = Gson().fromJson(newMessage, SystemMessage::class.java)
                    EventBus.getDefault().post(GenericEvent("systemMessage", systemMessage))
                }
                SignalMethods.MEMBER_ENTER_FORUM.value -> {
                    val newMember = getSignalData(message)
                    val member = Gson().fromJson(newMember, OnlineMembers::class.java)
                    EventBus.getDefault().post(GenericEvent("memberEnterForum", member))
                }
                SignalMethods.MEMBER_LEFT_FORUM.value -> {
                    val leftMember = getSignalData(message)
                    val member = Gson().fromJson(leftMember, OnlineMembers::class.java)
                    EventBus.getDefault().post(GenericEvent("memberLeftForum", member))
                }
                SignalMethods.GET_ONLINE_MEMBERS.value -> {
                    val onlineMembers = getSignalDataArray(message)
                    val list = ArrayList<OnlineMembers>()
                    for (i in onlineMembers) {
                        val member = Gson().fromJson(i, OnlineMembers::class.java)
                        list.add(member)
                    }
                    EventBus.getDefault().post(GenericEvent("getCurrentOnlineMembers", list))
                }
                SignalMethods.DELETE_MSG_FORUM.value -> {
                    // The payload is a bare JSON number read with asInt, so a non-numeric payload
                    // throws and nothing is posted.
                    val messageId = getSignalDataPrimitive(message)
                    EventBus.getDefault().post(GenericEvent("DeleteMsgForum", messageId.asInt))
                }

                // Each item is posted as its own SignalREvent carrying the object re-serialized to
                // a JSON string, so subscribers receive one event per file entry.
                SignalMethods.SUBSCRIBE_EX_FILE_INFO.value -> {
                    sendMessage(message.target, SignalMethods.SUBSCRIBE_EX_FILE_INFO.value)
                    val infoData = getSignalDataArray(message)
                    val list = Gson().fromJson(infoData.asJsonArray, Array<ExFileInfo>::class.java).toList()
                    list.forEach {
                        EventBus.getDefault().post(SignalREvent(SignalMethods.SUBSCRIBE_EX_FILE_INFO.value, Gson().toJson(it, ExFileInfo::class.java)))
                    }
                }

                SignalMethods.GET_ALL_COMMENTS.value -> {
                    val infoData = getSignalDataArray(message)
                    val comment = Gson().fromJson(infoData.asJsonArray, Array<DiscussComments>::class.java).toList()
                    EventBus.getDefault().post(GenericEvent(SignalMethods.GET_ALL_COMMENTS.value, comment))
                }
                SignalMethods.GET_SEND_CONFIRM.value -> {
                    val infoData = getSignalData(message)
                    val comment = Gson().fromJson(infoData.asJsonObject, DiscussComments::class.java)
                    EventBus.getDefault().post(GenericEvent(SignalMethods.GET_SEND_CONFIRM.value, comment))
                }
                SignalMethods.GET_OTHERS_COMMENTS.value -> {
                    val infoData = getSignalDataArray(message)
                    val comment = Gson().fromJson(infoData.asJsonArray, Array<DiscussComments>::class.java).toList()
                    EventBus.getDefault().post(GenericEvent(SignalMethods.GET_OTHERS_COMMENTS.value, comment))
                }

                // The survey is marked done before it is saved. The event is posted from the IO
                // coroutine only after updateSurvey returns, so it never precedes the database
                // write.
                SignalMethods.SET_SURVEYS.value -> {
                    val repository = SurveyRepository(MApp.database!!)
                    val infoData = getSignalData(message)
                    val survey = Gson().fromJson(infoData.asJsonObject, Survey::class.java)
                    survey.apply {
                        isDone = true
                    }
                    GlobalScope.launch(Dispatchers.IO) {
                        withContext(Dispatchers.IO) {
                            repository.updateSurvey(survey)
                        }
                        EventBus.getDefault().post(GenericEvent(SignalMethods.SET_SURVEYS.value))
                    }
                }
                SignalMethods.SET_RATE.value -> {
                    val infoData = getSignalData(message)
                    val rate = Gson().fromJson(infoData.asJsonObject, Rate::class.java)
                    MApp.database!!.rateDao
                    // The insert runs on a background coroutine, and nothing is posted afterwards.
                    GlobalScope.launch(Dispatchers.IO) {
                        RateRepository(MApp.applicationContext(), MApp.database!!).insertRate(rate)
                    }
                }
                SignalMethods.GET_WALLET_HISTORY.value -> {
                    val infoData = getSignalDataArray(message)
                    val orders = Gson().fromJson(infoData.asJsonArray, Array<WalletHistory>::class.java).toList()
                    EventBus.getDefault().post(GenericEvent(SignalMethods.GET_WALLET_HISTORY.value, orders))
                }
                // Launched on Main, so the LoadAppEvent is posted from the main thread after the
                // chat entry update finishes on IO.
                SignalMethods.RECEIVE_MESSAGE.value -> {
                    val messageId = getSignalDataPrimitive(message).asInt
                    val repository = ChatRepository(MApp.database!!)
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            repository.updateChatEntry(messageId)
                        }
                        EventBus.getDefault().post(LoadAppEvent(SignalMethods.RECEIVE_MESSAGE.value))
                    }
                }

                // Online and offline notifications take the same path: the member payload is
                // stored as received through insertMember.
                SignalMethods.SET_ONLINE_MEMBER.value -> {
                    val repository = MChatMessageRepository(MApp.database!!)
                    val infoData = getSignalData(message)
                    val member = Gson().fromJson(infoData, MChatMember::class.java)
                    GlobalScope.launch {
                        repository.insertMember(member)
                    }
                }
                SignalMethods.SET_OFFLINE_MEMBER.value -> {
                    val repository = MChatMessageRepository(MApp.database!!)
                    val infoData = getSignalData(message)
                    val member = Gson().fromJson(infoData, MChatMember::class.java)
                    GlobalScope.launch {
                        repository.insertMember(member)
                    }
                }
                // The membership record is written without touching the view model or posting an
                // event.
                SignalMethods.ADD_MEMBER_TO_CHAT.value -> {
                    val repository = MChatMessageRepository(MApp.database!!)
                    val infoData = getSignalData(message)
                    val chat = Gson().fromJson(infoData, MembersInChat::class.java)
                    GlobalScope.launch {
                        repository.insertMemberToChat(chat)
                    }
                }
                // This branch requires the view model; without one the !! throws and the whole
                // batch is dropped by the catch below.
                SignalMethods.CHAT_ADD_MESSAGE.value -> {
                    val infoData = getSignalDataArray(message)
                    val chat = Gson().fromJson(infoData, Array<MChatMessage>::class.java).toList()
                    mainViewModel!!.addChatMessage(chat)
                }
                // Only a status that maps to ANSWER posts the accept action, and any other value
                // posts RTC_END_CALL. A missing callrout_Status field throws, so neither action is
                // posted.
                SignalMethods.CALL_STATUS.value -> {
                    val infoData = getSignalData(message)
                    Log.i("logsss", "handleMessage: $infoData")
                    if (CallStatus.findByValue(infoData["callrout_Status"].asInt) == CallStatus.ANSWER) {
                        EventBus.getDefault().post(ActionEvent("RTC_CALL_ACCEPT"))
                    } else {
                        EventBus.getDefault().post(ActionEvent("RTC_END_CALL"))
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("handleMessage Error", e.message.toString())
        }
    }

    /**
     * Holds all connection state. Every SignalRWebSocket object shares it, and it is kept after
     * destroyInstance clears the cached object.
     */
    companion object {
        lateinit var appUtils: AppUtils

        private var allowReConnect = false
        private const val headerAuth = ""
        lateinit var mContext: Context
        private var increaseTimeStep: Long = 0
        /**
         * Optional: when it is null, the calls made through it with ?. are skipped.
         */
        private var mainViewModel: MainViewModel? = null
        private var webSocket: SignalRWebSocket? = null
        /**
         * Pending outgoing calls in send order. instance replaces it with the view model's own
         * list through a cast, not a copy, so entries are shared with the view model and survive a
         * new SignalRWebSocket object.
         */
        private var invokeQueue: MutableList<KeyData> = ArrayList()
        /**
         * Public, and replaced by each connectToHub call.
         */
        var appToServerHubConnection: HubConnection? = null
        /**
         * The last position sent through setSignalPosition or adopted from the view model, which
         * onConnected resends. Its setter is private, so it changes only through those paths.
         */
        var signalRLastPosition = SignalRSetPosition(0, 0)
            private set
        /**
         * Set on disconnect, error or failed send, and cleared on connect or destroyConnection.
         * runReconnectionWorker enqueues work only while it is true, and reconnect uses it as its
         * default argument.
         */
        private var retryConnection = false
        private val hubUrl = "${ApiService.baseUrl}AppuserHub"
        private val serverToAppHub = "${ApiService.baseUrl}ServerToAppHub"
        private var url = ""
        private var serverToAppUrl = ""
        private var initialReconnectTimeValue: Long = 2
        /**
         * The initial delay, in seconds, before each reconnect worker runs.
         */
        private var reconnectPeriodTime: Long = 5

        /**
         * Each call refreshes the shared context and utilities. When a view model is passed, the
         * companion also adopts that model's queue and last position, replacing whatever it held
         * before. The SignalRWebSocket object is created once and reused until destroyInstance.
         */
        fun instance(context: Context, viewModel: MainViewModel? = null): SignalRWebSocket {
            mContext = context
            appUtils = AppUtils(mContext)
            viewModel?.let {
                mainViewModel = it
                invokeQueue = it.invokeQueue as MutableList<KeyData>
                signalRLastPosition = it.signalRLastPosition
            }

            if (webSocket == null) {
                webSocket = SignalRWebSocket()
            }
            return webSocket as SignalRWebSocket
        }

        /**
         * Only drops the cached object; the connection, queue and flags in the companion are kept,
         * and stopping the hub is left to destroyConnection.
         */
        fun destroyInstance() {
            webSocket = null
        }

        /**
         * Exposes the live queue as a read-only type, so it reflects later additions and removals.
         */
        val signalQueueData: List<KeyData>
            get() = this.invokeQueue
    }

    /**
     * Parses the first hub argument as a JSON object. A payload of another shape throws, and
     * handleMessage catches it.
     */
    private fun getSignalData(message: HubMessage): JsonObject {
        return Gson().fromJson(message.arguments[0], JsonObject::class.java)
    }

    private fun getSignalDataArray(message: HubMessage): JsonArray {
        return Gson().fromJson(message.arguments[0], JsonArray::class.java)
    }

    /**
     * Used for payloads that are a bare JSON value such as a number.
     */
    private fun getSignalDataPrimitive(message: HubMessage): JsonPrimitive {
        return Gson().fromJson(message.arguments[0], JsonPrimitive::class.java)
    }
}

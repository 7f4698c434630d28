/*
 * Receives push messages and routes each one by its "tag" value to one of several actions:
 * incoming call handling, chat message storage with notifications, calendar reminders, table
 * clearing, call status events on the EventBus, or a plain notification. Every message's data map
 * is also reported to the server through receiveNotification. Each call to onMessageReceived
 * reassigns the notification manager, compat manager and helper fields, so the publish helpers
 * below work only after a message has arrived. Incoming calls must pass a freshness check, a
 * per-sender room check and a five second per-sender throttle before the ringing notification,
 * call history row and ringtone.
 */
package org.welvoria.school.controller.service.notification

import android.Manifest
import android.app.NotificationManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.SingletonRingtonePlayer
import org.welvoria.school.controller.utils.currentTime24Format
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessageAndMember
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.db.settings.SettingsExtraData
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.webrtc.WebRTCCallData
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.mvvm.other.enums.CallStatus
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.WebRTCCallActivity
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageRepository
import org.welvoria.school.mvvm.util.CalendarEvent
import org.welvoria.school.mvvm.util.Constants
import org.welvoria.school.mvvm.util.permission.checkDexterPermission
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.Interval

@AndroidEntryPoint
class NotifService : Hilt_NotifService() {
    var mainViewModel: MainViewModel? = null
    var timer: CountDownTimer? = null
    /**
     * Log tag used by the Reminder branch.
     */
    val TAG = "logsss"
    /**
     * Assigned at the start of every onMessageReceived; publishMultiNotification reads it, so
     * calling that before any message arrives throws an uninitialized-property exception.
     */
    lateinit var notificationManagerCompat: NotificationManagerCompat
    /**
     * Shared by the Reminder, fallback and call paths, including background coroutines, so it
     * holds whichever builder was assigned last.
     */
    lateinit var builder: NotificationCompat.Builder
    /**
     * Assigned only in the fallback branch when the SDK is above M; once set it keeps its value
     * across later messages.
     */
    var builderSummery: NotificationCompat.Builder? = null
    lateinit var notificationManager: NotificationManager
    /**
     * Rebuilt from baseContext for every incoming message; each branch dereferences it with !!.
     */
    var notificationHelper: NotificationHelper? = null
    /**
     * Routing key for the when in onMessageReceived; it is overwritten by each message.
     */
    var tag: String? = null
    var mediaPlayer: MediaPlayer? = null
    var checkCall: Boolean = true
    lateinit var body: String
    var title: String? = null
    lateinit var json: JsonObject
    lateinit var id: String
    var image: String? = null
    var list_message: ArrayList<String> = ArrayList()
    /**
     * Only delegates to the superclass; the new token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Picks a tag and runs the matching branch; most branches hand their work to GlobalScope
     * coroutines and return at once, so the order in which they finish is not tied to the order in
     * which messages arrive.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // These are set before the branch runs because publishNotification,
        // publishMultiNotification and the call paths read the fields rather than local values.
        notificationManagerCompat = NotificationManagerCompat.from(this)
        notificationManager =
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
        notificationHelper = NotificationHelper(baseContext!!)
        // The data map is sent to receiveNotification in a detached IO coroutine, whatever the
        // tag; its result and any failure are not observed here.
        if (remoteMessage.data != null) {
            val data: Map<String, String> = remoteMessage.data
            GlobalScope.launch(Dispatchers.IO) {
                RetrofitInstance.api.receiveNotification(data)
            }
        }

        // A tag in the data payload wins whenever the data map has entries; only an empty data map
        // falls back to the notification tag, and if both are absent the tag is null and the else
        // branch handles it.
        tag = if (remoteMessage.data.isNotEmpty()) {
            remoteMessage.data["tag"]
        } else {
            remoteMessage.notification?.tag
        }

        when (tag) {
            "call" -> {
                // Runs on the default dispatcher because it reads the database before deciding
                // whether to ring.
                GlobalScope.launch() {
                    val user = MApp.database?.profileDao?.getProfile() ?: return@launch
                    // A profile whose appUserId is exactly 0 ends the call path; a null appUserId
                    // does not.
                    if (user.appUserId != null && user.appUserId == 0) {
                        return@launch
                    }
                    val baseRepo = BaseRepository(MApp.database!!)
                    val profileSetting = baseRepo.getBaseProfileSetting()
                    val baseSetting = baseRepo.getBaseSettings()
                    val extraData = baseSetting.extraData?.let {
                        MApp.appUtils().validateJson(
                            it,
                            SettingsExtraData::class.java
                        )
                    }

                    // Only an explicit false turns calls off: a missing extraData, a null
                    // videoCall or a null profile setting lets the call through.
                    if (extraData?.videoCall == false) {
                        return@launch
                    } else if (profileSetting?.showVideoCallIcon == false) {
                        return@launch
                    } else {
                        // Message age is measured on the device clock. For example, a message sent
                        // 10 s ago gives 10000 ms, which is at most 30000, so it rings; at 45 s it
                        // goes to the world clock check. A Joda Interval throws when its end is
                        // before its start, so a device clock behind the sent time lands in the
                        // catch and also falls back to the world clock.
                        try {
                            val sentTime = Date(remoteMessage.sentTime)
                            val currentTime = Calendar.getInstance().timeInMillis
                            val interval = Interval(sentTime.time, currentTime)
                            if (interval.toDurationMillis() > 30000) {
                                checkByWorldClock(remoteMessage)
                            } else {
                                sendCallNotification(remoteMessage)
                            }
                        } catch (e: Exception) {
                            checkByWorldClock(remoteMessage)
                        }
                    }
                }
            }

            "IsInstalled" -> {
                // Echoes the whole data map back to the installed endpoint.
                GlobalScope.launch(Dispatchers.IO) {
                    RetrofitInstance.api.installed(remoteMessage.data)
                }
            }

            "deleteTables" -> {
                // Clears the key-value rows, every template table (children, results and rows
                // before the templates themselves) and the stored app events.
                GlobalScope.launch(Dispatchers.IO) {
                    MApp.database!!.keyValueDataDao.deleteAllRows()
                    MApp.database!!.templateBuilderDao.deleteAllTemplateChildes()
                    MApp.database!!.templateBuilderDao.deleteAllTemplateResults()
                    MApp.database!!.templateBuilderDao.deleteAllTemplateRows()
                    MApp.database!!.templateBuilderDao.deleteAllTemplates()
                    MApp.database!!.appEventsDao.clearAllAppEvents()
                }
            }

            "Reminder" -> {
                // A missing key becomes the text "null" through toString rather than failing here.
                val title = remoteMessage.data["title"].toString()
                val titleForNotif = "ثبت رویداد در تقویم"
                val message = remoteMessage.data["message"].toString()
                val eventDate = remoteMessage.data["date"].toString()
                val eventTime = remoteMessage.data["time"].toString()
                // The date must split on "/" into at least three numeric parts and the time on ":"
                // into at least two; this is only enforced, by exceptions, when the calendar write
                // below runs.
                val eventDateList: List<String> = eventDate.split("/")
                val calTime: List<String> = eventTime.split(":")
                Log.i(TAG, "onMessageReceived: $title / $message")
                // The reminder notification is built before the permission check, so it is shown
                // even when the calendar cannot be written.
                builder = notificationHelper!!.sendReminderNotification(
                    channelId = "reminder_channel_id",
                    title = titleForNotif,
                    message = message, eventDate, eventTime,
                    MainActivity::class.java, 0, "default_group_id"
                )

                //permission
                val hasPermissions = checkDexterPermission(
                    baseContext, mutableListOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                ).isEmpty()
                // The calendar event is added only when both calendar permissions are already
                // granted; nothing here requests them. The date parts are passed in the order
                // index 2, 0, 1, and the same date and time appear in both argument groups. For
                // example, a time of "14:30" supplies 14 and 30 twice.
                if (hasPermissions) {
                    CalendarEvent.addEventToCalendar(
                        baseContext,
                        title,
                        message,
                        "",
                        eventDateList[2].toInt(),
                        eventDateList[0].toInt(),
                        eventDateList[1].toInt(),
                        eventDateList[2].toInt(),
                        eventDateList[0].toInt(),
                        eventDateList[1].toInt(),
                        calTime[0].toInt(),
                        calTime[1].toInt(),
                        calTime[0].toInt(),
                        calTime[1].toInt(),
                        false,
                        ""
                    )

                }
                // A fixed id means a newer reminder replaces the previous one instead of adding a
                // second notification.
                publishNotification(Constants.REMINDER_NOTIF_ID, builder, null)
            }

            "EndCall" -> {
                // Missing keys turn into the text "null" in the call data posted below.
                val roomName = remoteMessage.data["roomName"].toString()
                val fullName = remoteMessage.data["fullName"].toString()
                val profilePic = remoteMessage.data["profilePic"].toString()
                val senderId = remoteMessage.data["senderId"].toString()
                val receiverId = remoteMessage.data["receiverId"].toString()
                val rtcCallData = WebRTCCallData(
                    fullName = fullName,
                    profilePic = profilePic,
                    senderId = senderId,
                    receiverId = receiverId,
                    roomName = roomName
                )
                // The call data travels as a JSON string inside the event, so receivers must parse
                // it with the same WebRTCCallData shape.
                EventBus.getDefault().post(ActionEvent("RTC_END_CALL", Gson().toJson(rtcCallData)))

                mediaPlayer?.release()

            }

            "chatMessage" -> {
                // Incoming messages, entry and member are written first, and only then are unseen
                // messages queried, so the new ones are part of the notification set.
                GlobalScope.launch {
                    val user: Profile =
                        MApp.database?.profileDao?.getProfile() ?: return@launch
                    if (user.appUserId != null && user.appUserId == 0) {
                        return@launch
                    }

                    val notifList = ArrayList<String>()
                    val roomIdList = mutableListOf<MChatMessageAndMember>()
                    // Each payload field is parsed from its own JSON string; if the "message" key
                    // is missing, Gson yields null and toList throws, which ends this coroutine
                    // before anything is stored.
                    val chatMessages = Gson()
                        .fromJson(remoteMessage.data["message"], Array<MChatMessage>::class.java)
                        .toList()

                    val chatEntry = Gson()
                        .fromJson(remoteMessage.data["chatEntry"], MChatEntry::class.java)

                    val chatMember = Gson()
                        .fromJson(remoteMessage.data["member"], MChatMember::class.java)
                    val chatMessageRepo = MChatMessageRepository(MApp.database!!)

                    chatMessageRepo.insertChatMessages(chatMessages, chatMember.id)
                    chatMessageRepo.upsertChatEntry(chatEntry)
                    chatMessageRepo.upsertMChatMember(chatMember)

                    // A null appUserId is queried as user 0.
                    roomIdList.addAll(chatMessageRepo.getNotSeenMessages(user.appUserId ?: 0))

                    // Keyed by chat id, so several unseen rows from one chat collapse into a
                    // single notification from the last row, while notifList still gains a name
                    // for every row.
                    val notifIdList = HashMap<Int, NotificationCompat.Builder>()
                    for (item in roomIdList) {

                        val itemChatEntry = MChatEntry().apply {
                            id = item.chatId
                            chatPic = item.chatPic
                            chatType = item.chatType
                            groupChatId = item.groupChatId
                            deleted = item.isDeleted
                            lastMessage = item.lastMessage
                            lastMessageDate = item.lastMessageDate
                            lastMessageType = item.lastMessageType
                            title = item.title
                            unReadCount = item.unReadCount
                        }
                        val itemId = itemChatEntry.id
                        // The type of the incoming chat entry, not of each row, decides the
                        // channel and group for all rows: type 2 or 0 uses chat_channel_id with
                        // CHAT_GROUP_ID, and any other type uses CHAT_GROUP_ID as the channel and
                        // PRIVATE_CHAT_GROUP_ID as the group.
                        val notif = if (chatEntry.chatType == 2 || chatEntry.chatType == 0) {
                            notificationHelper!!.sendChatMessageNotification(
                                "chat_channel_id",
                                "CHAT_GROUP_ID",
                                0,
                                itemChatEntry, item
                            )
                        } else {
                            notificationHelper!!.sendChatMessageNotification(
                                "CHAT_GROUP_ID",
                                "PRIVATE_CHAT_GROUP_ID",
                                0,
                                itemChatEntry, item
                            )
                        }
                        notifIdList[itemId] = notif
                        notifList.add(item.firstName + " " + item.lastName)
                    }
                    var summery: NotificationCompat.Builder? = null
                    // Group summaries are built only above API level M; on older devices summery
                    // stays null and only the per-chat notifications are posted.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if (chatEntry.chatType == 2 || chatEntry.chatType == 0) {
                            summery = notificationHelper!!.sendChatSummaryNotification(
                                "chat_channel_id",
                                MainActivity::class.java,
                                0, "CHAT_GROUP_ID", notifList
                            )
                        } else {
                            summery = notificationHelper!!.sendChatSummaryNotification(
                                "CHAT_GROUP_ID",
                                MainActivity::class.java,
                                0, "PRIVATE_CHAT_GROUP_ID", notifList
                            )
                        }
                    }

                    publishMultiNotification(notifIdList, summery)
                }
            }

            "ResponseStatus" -> {
                // A status key that is absent returns from onMessageReceived; a value that is not
                // numeric makes toInt throw on the calling thread.
                val responseStatus = remoteMessage.data["conrout_Status"] ?: return
                // ANSWER and RINGING only post events. REJECT and RESPONSE_BY_ANOTHER also cancel
                // the ringing notification and stop the ringtone. END_CALL and MISS_CALL do both
                // and carry the room name. Any other status value does nothing.
                if (CallStatus.findByValue(responseStatus.toInt()) == CallStatus.ANSWER) {
                    EventBus.getDefault().post(ActionEvent("RTC_CALL_ACCEPT"))
                } else if (CallStatus.findByValue(responseStatus.toInt()) == CallStatus.RINGING) {
                    EventBus.getDefault().post(ActionEvent("RTC_CALL_DELIVERY"))

                } else if (CallStatus.findByValue(responseStatus.toInt()) == CallStatus.REJECT || CallStatus.findByValue(
                        responseStatus.toInt()
                    ) == CallStatus.RESPONSE_BY_ANOTHER
                ) {
                    EventBus.getDefault().post(ActionEvent("RTC_CALL_REJECT"))
                    notificationManager.cancel(Constants.CALL_NOTIF_ID)
                    SingletonRingtonePlayer.instance(baseContext).stop()

                } else if (CallStatus.findByValue(responseStatus.toInt()) == CallStatus.END_CALL) {

                    val roomName = remoteMessage.data["roomName"]
                    // Only the room name is filled in; the other call data fields keep their
                    // defaults in the posted JSON.
                    val rtcCallData = WebRTCCallData().apply {
                        this.roomName = roomName ?: ""
                    }

                    EventBus.getDefault()
                        .post(ActionEvent("RTC_END_CALL", Gson().toJson(rtcCallData)))
                    notificationManager.cancel(Constants.CALL_NOTIF_ID)

                    SingletonRingtonePlayer.instance(baseContext).stop()

                } else if (CallStatus.findByValue(responseStatus.toInt()) == CallStatus.MISS_CALL) {

                    val roomName = remoteMessage.data["roomName"]

                    notificationManager.cancel(Constants.CALL_NOTIF_ID)
                    SingletonRingtonePlayer.instance(baseContext).stop()
                    val rtcCallData = WebRTCCallData().apply {
                        this.roomName = roomName ?: ""
                    }

                    EventBus.getDefault()
                        .post(ActionEvent("RTC_MISS_CALL", Gson().toJson(rtcCallData)))
                    // Without a room name the missed call is still signalled and the ringing
                    // stops, but no missed-call notification or history update follows.
                    if (roomName != null) {
                        GlobalScope.launch {

                            val callHistory: CallHistory? =
                                MApp.database?.callHistoryDao?.getCallHistoryByRoomName(roomName)
                            if (callHistory != null) {
                                val missCallBuilder = notificationHelper!!.sendMissCallNotification(
                                    "call_channel_id",
                                    callHistory.fullName,
                                    callHistory.pic,
                                    callHistory.userId.toString(),
                                    MainActivity::class.java,
                                    0
                                )
                                // Runs on the main thread 700 ms after the lookup. Each missed
                                // call gets a random id, so several can stay visible, and the
                                // matching history row is updated to status 0 with the current
                                // date and time.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    publishNotification(Random.nextInt(), missCallBuilder, null)
                                    updateCallHistoryTable(
                                        0,
                                        persianCurrentDate(),
                                        currentTime24Format(),
                                        roomName
                                    )
                                }, 700)
                            }
                        }
                    }

                }

            }

            else -> {
                // Only the notification payload is read here; a missing title or body becomes the
                // text "null".
                val title = remoteMessage.notification?.title.toString()
                val body = remoteMessage.notification?.body.toString()
                builder = notificationHelper!!.sendSimpleNotification(
                    channelId = "default_channel_id",
                    title,
                    body,
                    MainActivity::class.java,
                    0,
                    "default_group_id"
                )
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    builderSummery = notificationHelper!!.sendSummaryNotification(
                        "default_channel_id",
                        MainActivity::class.java, 0, "default_group_id", emptyList()
                    )
                }

                // The random id lies between 1000000 and Int.MAX_VALUE, so it never equals the
                // summary id 1.
                publishNotification(Random.nextInt(1000000, Int.MAX_VALUE), builder, builderSummery)
            }
        }
    }

    /**
     * Second chance for calls that look stale on the device clock: the message age is measured
     * against the stored world clock date instead. Here the call rings only when the age is
     * strictly under 30000 ms. A null clock, an end before the start, or any other exception drops
     * the call silently.
     */
    fun checkByWorldClock(remoteMessage: RemoteMessage) {
        GlobalScope.launch {
            try {
                val baseRepo = BaseRepository(MApp.database!!)
                val time = baseRepo.getWorldClockDate()
                if (time != null) {
                    val sentTime = Date(remoteMessage.sentTime)
                    val interval = Interval(sentTime.time, time.time)
                    if (interval.toDurationMillis() < 30000) {
                        sendCallNotification(remoteMessage)

                    }
                }
            } catch (e: Exception) {
                // ignored
            }
        }

    }

    /**
     * Shows the ringing call notification and records the call unless a call screen is already in
     * front, the same sender repeats the same room, or the same sender rang within the last five
     * seconds. The try covers only the code that runs before the coroutines are launched;
     * exceptions inside them are not caught here.
     */
    fun sendCallNotification(remoteMessage: RemoteMessage) {
        try {
            // The music player is told to pause before any of the skip checks, so a call that is
            // then ignored still pauses playback.
            EventBus.getDefault().post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
            val activity = MApp.applicationContext().currentActivity
            if (activity != null) {
                if (activity is WebRTCCallActivity) {
                    return
                }
            }
            val roomName = remoteMessage.data["roomName"].toString()
            val fullName = remoteMessage.data["fullName"].toString()
            val profilePic = remoteMessage.data["profilePic"].toString()
            val senderId = remoteMessage.data["senderId"].toString()
            val receiverId = remoteMessage.data["receiverId"].toString()
            //check room names
            if (senderId in AppSchema.instance.callRoomNames && AppSchema.instance.callRoomNames[senderId] == roomName) return
            AppSchema.instance.callRoomNames[senderId] = roomName
            GlobalScope.launch(Dispatchers.IO) {
                // The delivery receipt goes out before the throttle below, so a throttled call is
                // still reported as delivered.
                RetrofitInstance.api.sendCallDelivery(roomName)
            }
            GlobalScope.launch() {
                val baseRepo = BaseRepository(MApp.database!!)
                // The stored event data is read as a millisecond timestamp. For example, a last
                // value of 1000 and a current time of 4000 give a difference of 3000, which is
                // under 5000, so the call is dropped. Otherwise a fresh row with id 0 and the
                // current time is upserted in both branches.
                var appEv = baseRepo.getAppEvent(senderId)
                appEv = if (appEv != null) {
                    val lastEvTime = appEv.eventData.toLong()
                    val curTime = Date().time
                    val diff = curTime - lastEvTime
                    if (abs(diff) < 5000) return@launch
                    AppEvents(
                        0,
                        senderId,
                        Date().time.toString()
                    )
                } else {
                    AppEvents(
                        0,
                        senderId,
                        Date().time.toString()
                    )
                }
                baseRepo.upsertAppEvent(appEv)
                // From API O onward, the existing call notification is cancelled and 500 ms pass
                // before the new one is posted under the same id.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.cancel(Constants.CALL_NOTIF_ID)
                    delay(500)
                }
                builder = notificationHelper!!.sendWebRTCNotification(
                    "call_channel_id",
                    fullName,
                    profilePic,
                    senderId,
                    receiverId,
                    roomName,
                    MainActivity::class.java,
                    2
                )


                publishNotification(Constants.CALL_NOTIF_ID, builder, null)

                // The history row is stored as callType 1 for this incoming call; a sender id that
                // is not numeric makes toInt throw before the row is saved or the ringtone starts.
                val callHistory = CallHistory(
                    callDate = persianCurrentDate(),
                    callTime = currentTime24Format(),
                    callType = 1,
                    fullName = fullName,
                    userId = senderId.toInt(),
                    createdAt = DateTime.now().toString()
                )
                insertToCallHistoryTable(callHistory)
                SingletonRingtonePlayer.instance(baseContext).play()
            }
        } catch (e: Exception) {
            Log.i("CallNotif", e.message.toString())
        }
    }

    /**
     * Posts each builder under its key through the compat manager; the summary is reposted under
     * id 1 once per entry, and an empty map posts nothing, not even the summary.
     */
    fun publishMultiNotification(
        notifList: Map<Int, NotificationCompat.Builder>,
        builderSummery: NotificationCompat.Builder? = null
    ) {
        for ((key, value) in notifList) {
            notificationManagerCompat.notify(key, value.build())
            if (builderSummery != null) {
                notificationManager.notify(1, builderSummery.build())
            }
        }
    }

    /**
     * Reusing an id replaces the notification already shown under it; the optional summary always
     * goes under id 1.
     */
    fun publishNotification(
        id: Int,
        builder: NotificationCompat.Builder,
        builderSummery: NotificationCompat.Builder? = null
    ) {
        notificationManager.notify(id, builder.build())
        if (builderSummery != null) {
            notificationManager.notify(1, builderSummery.build())
        }
    }

    /**
     * Inserted on the IO dispatcher without waiting; if the database is null, nothing happens.
     */
    fun insertToCallHistoryTable(callHistory: CallHistory) {
        GlobalScope.launch(Dispatchers.IO) {
            MApp.database?.callHistoryDao?.insertCallHistory(callHistory)
        }
    }

    /**
     * Updates rows by room name on the IO dispatcher; the missed-call path passes status 0.
     */
    fun updateCallHistoryTable(status: Int, date: String, time: String, roomName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            MApp.database?.callHistoryDao?.updateCallHistoryByRoomName(
                status,
                date,
                time,
                roomName
            )
        }
    }
}

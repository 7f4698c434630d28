/*
 * Handles broadcasts fired from the app's notifications and dispatches on the intent's action
 * string. The call actions cancel the call notification, post a LoadAppEvent on EventBus for the
 * music player, and either open WebRTCCallActivity with the caller's extras or report the answer
 * through RetrofitInstance on a GlobalScope IO coroutine. SHOW_CHAT opens MainActivity with a
 * parcelled MChatEntry, then posts that entry as JSON on EventBus and marks its messages seen in
 * the local database. CALL starts ScreenOffCallService, and ACCEPT_REMINDER turns date and time
 * extras into a calendar event and a follow-up notification. A null intent, a null action or an
 * unknown action does nothing.
 */
package org.welvoria.school.controller.service.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.ScreenOffCallService
import org.welvoria.school.controller.utils.SingletonRingtonePlayer
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.ui.activity.WebRTCCallActivity
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageRepository
import org.welvoria.school.mvvm.util.CalendarEvent
import org.welvoria.school.mvvm.util.Constants
import org.welvoria.school.mvvm.util.permission.checkReadAndWriteCalenderPermission
import org.greenrobot.eventbus.EventBus

class NotificationReceiver : BroadcastReceiver() {

    /**
     * Reassigned at the start of every onReceive, so each broadcast works with a freshly fetched
     * system service.
     */
    var notificationManager: NotificationManager? = null


    /**
     * Built anew from the receiving context on each broadcast and used only by the ACCEPT_REMINDER
     * branch.
     */
    var notificationHelper: NotificationHelper? = null
    override fun onReceive(context: Context, intent: Intent?) {
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationHelper = NotificationHelper(context)
        intent?.let {
            when (intent.action) {

                "CLICK" -> {


                    // Asks the music player to close before the call screen takes over; REJECT
                    // posts PLAY_MUSIC_PLAYER instead.
                    EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))

                    // Every extra is force-unwrapped, so a broadcast missing any of them throws
                    // NullPointerException before the activity starts.
                    val roomName: String = intent.getStringExtra("roomName")!!
                    val senderId: String = intent.getStringExtra("senderId")!!
                    val receiverId: String = intent.getStringExtra("receiverId")!!
                    val fullName: String = intent.getStringExtra("fullName")!!
                    val imageUrl: String = intent.getStringExtra("imageUrl")!!

                    // Removes the incoming-call notification so it no longer shows once the call
                    // screen is open.
                    notificationManager!!.cancel( Constants.CALL_NOTIF_ID)

                    // This local intent shadows the received one, so the extras are read from the
                    // broadcast first.
                    val intent = Intent(context, WebRTCCallActivity::class.java)
                    // NEW_TASK is required because the activity is started from a receiver context
                    // rather than from an activity.
                    intent.flags = FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("roomName", roomName)
                    intent.putExtra("senderId",  senderId)
                    intent.putExtra("receiverId", receiverId)
                    intent.putExtra("fullName", fullName)
                    intent.putExtra("profilePic", imageUrl)
                    // True here and false in ACCEPT; this is the only difference between the two
                    // intents they build for WebRTCCallActivity.
                    intent.putExtra("SHOW_ACCEPT_REJECT", true)

                    context.startActivity(intent)
                    // Closes the notification shade so the newly started screen is visible.
                    context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                }

                "ACCEPT" -> {
                    EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))

                    // Silences the ringtone before the call screen opens.
                    SingletonRingtonePlayer.instance(context).stop()
                    val roomName: String = intent.getStringExtra("roomName")!!
                    val senderId: String = intent.getStringExtra("senderId")!!
                    val receiverId: String = intent.getStringExtra("receiverId")!!
                    val fullName: String = intent.getStringExtra("fullName")!!
                    val imageUrl: String = intent.getStringExtra("imageUrl")!!

                    notificationManager!!.cancel( Constants.CALL_NOTIF_ID)

                    val intent = Intent(context, WebRTCCallActivity::class.java)
                    intent.flags = FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("roomName", roomName)
                    intent.putExtra("senderId",  senderId)
                    intent.putExtra("receiverId", receiverId)
                    intent.putExtra("fullName", fullName)
                    intent.putExtra("profilePic", imageUrl)
                    intent.putExtra("SHOW_ACCEPT_REJECT", false)

                    // The server call runs on the IO dispatcher; an exception is only logged, and
                    // the activity starts regardless of the outcome.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            RetrofitInstance.api.sendCallResponse(isDeclined = false, isBusy = false,
                                roomName = roomName)
                        } catch (e: Exception) {
                            Log.e("ACCEPT", "sendCallResponse failed", e)
                        }
                    }
                    context.startActivity(intent)
                }

                "REJECT" -> {
                    // Lets the music player resume, since no call screen is opened on rejection.
                    EventBus.getDefault().post(LoadAppEvent("PLAY_MUSIC_PLAYER"))

                    GlobalScope.launch(Dispatchers.IO) {
                        //Get the roomName from intent
                        val roomName: String = intent.getStringExtra("roomName")!!
                        try {
                            RetrofitInstance.api.sendCallResponse(isDeclined = true, isBusy = false,
                                roomName = roomName)
                        } catch (e: Exception) {
                            Log.e("REJECT", "sendCallResponse failed", e)
                        }
                    }

                    // Cancels the notification and stops the ringtone immediately, without waiting
                    // for the coroutine above to finish.
                    notificationManager!!.cancel( Constants.CALL_NOTIF_ID)
                    SingletonRingtonePlayer.instance(context).stop()
                }

                "SHOW_CHAT" -> {
                    // The MChatEntry comes in as a Parcelable and is handed to MainActivity in the
                    // same parcelled form.
                    var chatEntry = intent.getParcelableExtra<MChatEntry>("chatEntry")!!
                    Log.i("SHOW_CHAT",chatEntry.id.toString())
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("chatEntry", chatEntry)
                    context.startActivity(intent)
                    context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))

                    // After a 500 ms delay on the main looper, the same entry is posted as a JSON
                    // string under the InvokeChat event.
                    Handler(Looper.getMainLooper()).postDelayed({
                        EventBus.getDefault().post(Event("InvokeChat", Gson().toJson(chatEntry)))
                    }, 500)
                    // MApp.database is force-unwrapped, so this branch throws if the database has
                    // not been created yet.
                    val mChatMessageRepository = MChatMessageRepository(MApp.database!!)
                    // Marks every message of this chat as seen without blocking onReceive.
                    GlobalScope.launch {
                        if (chatEntry != null)
                            mChatMessageRepository.updateToSeenAllChatMessageStatus(chatEntry.id)
                    }
                }

                "CALL" -> {
                    // On API levels above O, startForegroundService is used; on O itself and
                    // below, plain startService. Both send the same start action to
                    // ScreenOffCallService.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                        val serviceIntent = Intent(context, ScreenOffCallService::class.java)
                        serviceIntent.action = "ACTION_START_SERVICE_CALL"
                        context.startForegroundService(serviceIntent)
                    } else {
                        val serviceIntent = Intent(context, ScreenOffCallService::class.java)
                        serviceIntent.action = "ACTION_START_SERVICE_CALL"
                        context.startService(serviceIntent)
                    }
                }

                "ACCEPT_REMINDER" -> {
                    // Closes the notification shade before the permission check and the calendar
                    // insert.
                    context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
                    val title: String = intent.getStringExtra("title")!!
                    val text: String = intent.getStringExtra("description")!!
                    val date: String = intent.getStringExtra("date")!!
                    val time: String = intent.getStringExtra("time")!!

                    // The date is split on slashes and the time on colons. For date "1/2/3" and
                    // time "9:30", the event receives 3, 1, 2 and 9, 30. A non-numeric part throws
                    // NumberFormatException, and fewer than three date parts or two time parts
                    // throw an index error.
                    var dateArray = listOf<String>()
                    dateArray = date.split("/")

                    var timeArray = listOf<String>()
                    timeArray = time.split(":")

                    // Of the two lambdas passed to the permission helper, the first adds the event
                    // and posts a reminder notification, and the second cancels that notification
                    // and posts a simple one in its place.
                    checkReadAndWriteCalenderPermission(context,{
                        // The start and end values are identical, so the event has zero length.
                        CalendarEvent.addEventToCalendar(context, title, text, "",dateArray[2].toInt(), dateArray[0].toInt(), dateArray[1].toInt(),
                            dateArray[2].toInt(), dateArray[0].toInt(), dateArray[1].toInt(),
                            timeArray[0].toInt(), timeArray[1].toInt(),
                            timeArray[0].toInt(), timeArray[1].toInt(),
                            false,"")

                        val notification =  notificationHelper!!.sendReminderNotification(
                            channelId = "reminder_channel_id",
                            title = "ثبت رویداد در تقویم",
                            message = text,
                            activity = MainActivity::class.java ,
                            notificationId =  0,
                            groupId = "default_group_id",
                            date = date,
                            time = time
                        )

                        // Posting under REMINDER_NOTIF_ID replaces any reminder notification
                        // already shown with that id.
                        notificationManager!!.notify( Constants.REMINDER_NOTIF_ID, notification.build())
                    },
                        {
                            // Cancels any existing reminder notification before the simple one is
                            // posted under the same id.
                            notificationManager!!.cancel( Constants.REMINDER_NOTIF_ID)

                            val notification =  notificationHelper!!.sendSimpleNotification(
                                channelId = "reminder_channel_id",
                                title = "ثبت رویداد در تقویم",
                                message = "کنسل کردی که",
                                activity = MainActivity::class.java ,
                                notificationId =  0,
                                groupId = "default_group_id",
                            )

                            notificationManager!!.notify( Constants.REMINDER_NOTIF_ID, notification.build())
                        })
                }
                else -> {}
            }
        }
    }
}

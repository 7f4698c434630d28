/*
 * Builds NotificationCompat builders for chat messages, group summaries, incoming and missed
 * calls, reminders and plain alerts. Each send method only configures and returns a builder, and
 * the caller posts it. Taps and buttons are PendingIntents that either open an activity or send
 * NotificationReceiver a broadcast (SHOW_CHAT, CLICK, ACCEPT, REJECT, ACCEPT_REMINDER), with the
 * data the receiver needs carried in extras. The two call methods draw into RemoteViews layouts
 * and store a Glide NotificationTarget in imageNotifTarget before calling loadImage, which fetches
 * the avatar into whichever target was stored last.
 */
package org.welvoria.school.controller.service.notification

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.NotificationTarget
import com.google.gson.JsonElement
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessageAndMember
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment
import org.welvoria.school.mvvm.util.Constants
import org.welvoria.school.mvvm.util.permission.checkDexterPermission

/**
 * Wraps base so the helper itself can be the Context for intents and builders, while base is still
 * used directly for colors and strings.
 */
class NotificationHelper(val base: Context) : ContextWrapper(base) {
    /**
     * Shared between the call methods and loadImage. Each call or missed-call method overwrites
     * it, and while it is still null loadImage does nothing.
     */
    var imageNotifTarget: NotificationTarget? = null
    /**
     * Tapping opens activity. The intent has request code 267 and no extras, so it matches any
     * other 267 intent for the same activity, and FLAG_UPDATE_CURRENT reuses that PendingIntent.
     * The message appears only through BigTextStyle, and setGroupSummary(false) makes this a child
     * of groupId.
     */
    fun sendSimpleNotification(
        channelId: String,
        title: String,
        message: String,
        activity: Class<*> = MainActivity::class.java,
        notificationId: Int,
        groupId: String
    ): NotificationCompat.Builder {

        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            267,
            Intent(this, activity),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setGroup(groupId)
            .setGroupSummary(false)
            .setAutoCancel(true)

        // Both branches set the same small icon. The branch only adds the transparent accent color
        // on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationCompat.setSmallIcon(R.drawable.ic_notif_app)
            notificationCompat.setColor(ContextCompat.getColor(base, R.color.transparent))
        } else
            notificationCompat.setSmallIcon(R.drawable.ic_notif_app)
        return notificationCompat
    }

    /**
     * Builds an inbox notification with one line per part of message.content. content must be
     * non-null, because the !! throws otherwise.
     */
    fun sendChatMessageNotification(
        channelId: String,
        group: String,
        priority: Int,
        chatEntry: MChatEntry,
        message: MChatMessageAndMember
    ): NotificationCompat.Builder {


        // Using chatEntry.id as the request code gives each chat its own PendingIntent.
        // FLAG_UPDATE_CURRENT then refreshes the chatEntry extra only for that chat, so chat 5 and
        // chat 7 do not overwrite each other.
        val intentReply = Intent(this, NotificationReceiver::class.java).setAction("SHOW_CHAT")
        intentReply.putExtra("chatEntry", chatEntry)
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                chatEntry.id,
                intentReply,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val listContents: MutableList<String> = ArrayList()
        var contentType: Int
        // Parts are separated by the "<<->>" marker, so "hi<<->>{\"contentType\":3}" yields two
        // parts, each handled on its own.
        val listMessage = message.content!!.split("<<->>")
        listMessage.forEach { it ->
            var json = it
            // A part goes straight to the text path when validateJson yields null or the JSON is
            // not an object.
            MApp.appUtils().validateJson(json, JsonElement::class.java)?.let { jsonElement ->
                if (jsonElement.isJsonObject) {
                    jsonElement.asJsonObject.apply {
                        // The value is read as its JSON text and parsed to an Int, so
                        // {"contentType":3} gives 3. A missing key gives 0.
                        contentType =
                            if (this.has("contentType")) {
                                this.get("contentType").toString().toInt()
                            } else 0
                        // Each media type adds a fixed label in place of the JSON. For chat types
                        // 2 and 0 the sender's lastName comes first. return@forEach moves on to
                        // the next part, like continue, so no raw line is added for it.
                        if (contentType == MessageType.FILE.value) {
                            listContents.add(
                                if (chatEntry.chatType == 2
                                    || chatEntry.chatType == 0
                                ) "  ${message.lastName} :فایل " else "فایل"
                            )
                            return@forEach
                        }
                        if (contentType == MessageType.AUDIO.value) {
                            listContents.add(
                                if (chatEntry.chatType == 2
                                    || chatEntry.chatType == 0
                                ) " ${message.lastName} :فایل صوتی " else "فایل صوتی"
                            )
                            return@forEach
                        }
                        if (contentType == MessageType.VIDEO.value) {
                            listContents.add(
                                if (chatEntry.chatType == 2
                                    || chatEntry.chatType == 0
                                ) "${message.lastName} :ویدئو " else "ویدئو"
                            )
                            return@forEach
                        }
                        if (contentType == MessageType.PHOTO.value) {
                            listContents.add(
                                if (chatEntry.chatType == 2
                                    || chatEntry.chatType == 0
                                ) "${message.lastName} : عکس " else "عکس"
                            )
                            return@forEach
                        }
                    }
                }
            }
            // chat types 2 and 0 show the sender's name before the text
            json = if (chatEntry.chatType == 2
                || chatEntry.chatType == 0
            )
                "${message.lastName} :$json" else json
            // Plain text and JSON objects whose contentType matches none of the four media types
            // both end up here and are added as their raw text.
            listContents.add(json)
        }


        // The count comes from message.count, not from listContents.size. A count of 3 with only
        // two parts still reads 3 while showing two lines.
        val inbox = NotificationCompat.InboxStyle()
        inbox.setSummaryText("${message.count} پیام جدید ")

        for (text in listContents) {
            inbox.addLine(text)
        }

        // The SHOW_CHAT broadcast is passed as the full-screen intent with the high-priority flag
        // set. setSound(null) keeps the posting silent, apart from the vibration set below.
        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setContentTitle(message.title)
            .setContentText("${message.count} پیام جدید ")
            .setPriority(priority)
            .setSound(null)
            .setFullScreenIntent(pendingIntent, true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setGroup(group)
            .setAutoCancel(true)
            .setStyle(inbox)
        // Above M (API 24+) a single 500 ms vibrate pattern is used. Below that, setDefaults
        // requests the default vibration (DEFAULT_VIBRATE).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            notificationCompat.setVibrate(longArrayOf(500))
        else notificationCompat.setDefaults(NotificationCompat.DEFAULT_VIBRATE)

        return notificationCompat
    }


    /**
     * Group summary for chat notifications. A tap opens activityName with an extra naming
     * MChatEntryFragment as the screen to redirect to. Request code 268 keeps it apart from the
     * 267 intents, which carry no extra.
     */
    fun sendChatSummaryNotification(
        channelId: String,
        activityName: Class<*> = MainActivity::class.java,
        priority: Int,
        group: String,
        numberMessages: List<String>
    ): NotificationCompat.Builder {

        val i = Intent(this, activityName)
        i.putExtra(
            "INTENT_ACTION_REDIRECT_FRAGMENT",
            MChatEntryFragment::class.java.name
        )
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            268,
            i,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Only the size of numberMessages is shown, never its entries, so a list of 4 yields one
        // line and a summary that both read 4.
        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setPriority(priority)
            .setContentText("")
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(group)
            .setGroupSummary(true)
            .setStyle(
                NotificationCompat.InboxStyle()
                    .addLine("${numberMessages.size} پیام جدید ")
                    .setSummaryText("${numberMessages.size} پیام جدید ")
            )

        return notificationCompat
    }


    /**
     * Builds the incoming-call notification. Tap, accept and reject are broadcasts to
     * NotificationReceiver, and all three use request code 0.
     */
    fun sendWebRTCNotification(
        channelId: String,
        fullName: String,
        imageUrl: String?,
        id: String,
        receiverId: String,
        roomName: String,
        activityName: Class<*> = MainActivity::class.java,
        priority: Int
    ): NotificationCompat.Builder {
        val notificationIntent =
            Intent(
                this,
                NotificationReceiver::class.java
            ).setAction("CLICK")
        notificationIntent.putExtra("receiverId", receiverId)
        notificationIntent.putExtra("roomName", roomName)
        notificationIntent.putExtra("fullName", fullName)
        notificationIntent.putExtra("imageUrl", imageUrl)
        notificationIntent.putExtra("senderId", id)


        // The three PendingIntents share request code 0 but stay distinct because their actions
        // differ (CLICK, ACCEPT, REJECT), and PendingIntent matching compares actions.
        // FLAG_UPDATE_CURRENT swaps in the new call's extras each time.
        val pendingNotificationIntent: PendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )


        val intentAccept =
            Intent(this, NotificationReceiver::class.java).setAction("ACCEPT")
        intentAccept.putExtra("receiverId", receiverId)
        intentAccept.putExtra("roomName", roomName)
        intentAccept.putExtra("fullName", fullName)
        intentAccept.putExtra("imageUrl", imageUrl)
        intentAccept.putExtra("senderId", id)


        val pendingIntentAccept: PendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                intentAccept,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

        val intentReject =
            Intent(this, NotificationReceiver::class.java).setAction("REJECT")
        intentReject.putExtra("roomName", roomName)
        // The reject broadcast carries only roomName and Constants.CALL_NOTIF_ID. It does not
        // carry the caller fields that CLICK and ACCEPT get.
        intentReject.putExtra("notificationChannel", Constants.CALL_NOTIF_ID)

        val pendingIntentReject: PendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                intentReject,
                PendingIntent.FLAG_UPDATE_CURRENT
            )


        val remoteLayout = RemoteViews(
            packageName, R.layout.layout_rtc_notif
        )

        remoteLayout.setTextViewText(R.id.name_user, fullName)


        // autoCancel is false, so the notification stays until it is acted on. A swipe fires the
        // reject intent through setDeleteIntent. setTimeoutAfter takes milliseconds, so
        // CALL_NOTIFICATION_EXPIRED_TIME is a duration in ms. Actions are shown in the order
        // added: reject first, then answer.
        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setContentTitle(base.getString(R.string.inComingCallFrom))
            .setContentText(fullName)
            .setPriority(priority)
            .setSound(null)
            .setFullScreenIntent(pendingNotificationIntent, true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(false)
            .addAction(0, base.getString(R.string.reject_call), pendingIntentReject)
            .addAction(0, base.getString(R.string.answer_call), pendingIntentAccept)
            .setDeleteIntent(pendingIntentReject)
            .setTimeoutAfter(Constants.CALL_NOTIFICATION_EXPIRED_TIME.toLong())


        // From API 24 the layout becomes the custom content view. Older versions set it with
        // setContent.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompat
                .setCustomContentView(remoteLayout)
            notificationCompat.setVibrate(longArrayOf(500))
        } else {
            notificationCompat.setContent(
                remoteLayout
            )
            notificationCompat.setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }



        // load asynchronously
        imageNotifTarget =
            NotificationTarget(
                baseContext,
                R.id.img_user,
                remoteLayout,
                notificationCompat.build(),
                Constants.CALL_NOTIF_ID
            )


        // The target must be stored before loadImage runs, because loadImage reads the field. The
        // target holds notificationCompat.build() as it was at that moment. When the bitmap
        // arrives, Glide sets it into img_user and re-posts that notification under
        // Constants.CALL_NOTIF_ID. A relative path is expanded with getFullUrl, and an "http"
        // prefix also covers https.
        if (!imageUrl.isNullOrEmpty()) {
            if (!imageUrl.startsWith("http")) {
                loadImage(
                    imageUrl.getFullUrl()
                )
            } else {
                loadImage(
                    imageUrl
                )
            }
        } else {
            // With no image URL, the default user drawable is shown and no load starts.
            remoteLayout.setImageViewResource(R.id.img_user, R.drawable.ic_user)
        }
        return notificationCompat
    }


    /**
     * Missed-call notification. A tap opens activityName through the same request code 267 used by
     * sendSimpleNotification. Unlike the incoming call, it plays the default notification sound
     * and is auto-cancelled.
     */
    fun sendMissCallNotification(
        channelId: String,
        fullName: String,
        imageUrl: String?,
        id: String,
        activityName: Class<*> = MainActivity::class.java,
        priority: Int
    ): NotificationCompat.Builder {
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            267,
            Intent(this, activityName),
            PendingIntent.FLAG_UPDATE_CURRENT
        )


        val remoteLayout: RemoteViews = RemoteViews(
            packageName, R.layout.layout_miss_call_notif
        )

        remoteLayout.setTextViewText(R.id.name_user_miss_call, fullName)

        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        // From API 24 the layout is the normal custom view. Older versions use it as the big
        // content view only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            notificationCompat
                .setCustomContentView(remoteLayout)
                .setVibrate(longArrayOf(500))
        } else {

            notificationCompat
                .setCustomBigContentView(remoteLayout)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
        }

        // Built once so the Glide target can re-post this exact notification under
        // Constants.CALL_NOTIF_ID when the avatar loads.
        val notification: Notification = notificationCompat.build()


        imageNotifTarget =
            NotificationTarget(
                baseContext,
                R.id.img_user_miss_call,
                remoteLayout,
                notification,
                Constants.CALL_NOTIF_ID
            )



        // Follows the same URL rules as the incoming call and loads into img_user_miss_call
        // through the target stored just above.
        if (!imageUrl.isNullOrEmpty()) {
            if (!imageUrl.startsWith("http")) {
                loadImage(
                    imageUrl.getFullUrl()
                )
            } else {
                loadImage(
                    imageUrl
                )
            }
        } else {
            remoteLayout.setImageViewResource(R.id.img_user_miss_call, R.drawable.ic_user)
        }
        return notificationCompat
    }


    /**
     * Builds a group-summary reminder. Both the tap and the optional button send the
     * ACCEPT_REMINDER broadcast with title, description, date and time extras, so the receiver has
     * what it needs to create the event.
     */
    fun sendReminderNotification(
        channelId: String,
        title: String,
        message: String,
        date: String,
        time: String,
        activity: Class<*> = MainActivity::class.java,
        notificationId: Int,
        groupId: String
    ): NotificationCompat.Builder {


        val intent =
            Intent(this, NotificationReceiver::class.java).setAction("ACCEPT_REMINDER")


        intent.putExtra("title", title)
        intent.putExtra("description", message)
        intent.putExtra("date", date)
        intent.putExtra("time", time)

        // Request code 0 does not collide with the call intents, because the action
        // ACCEPT_REMINDER differs. A newer reminder does replace the extras of an earlier pending
        // one.
        val pendingNotificationIntent: PendingIntent =
            PendingIntent.getBroadcast(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )


        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(title)
            .setContentIntent(pendingNotificationIntent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setGroup(groupId)
            .setGroupSummary(true)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationCompat.setSmallIcon(R.drawable.ic_notif_app)
            notificationCompat.setColor(ContextCompat.getColor(base, R.color.transparent))
        } else
            notificationCompat.setSmallIcon(R.drawable.ic_notif_app)

        // without calendar permissions the user is asked to confirm the event
        if (!checkDexterPermission(
                baseContext, mutableListOf(
                    Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR
                )
            ).isEmpty()
        ) {
            // This branch runs when checkDexterPermission returns a non-empty result. It adds a
            // button reusing the same broadcast and a prompt text. An empty result shows the
            // message as big text instead.
            notificationCompat.addAction(0, "ثبت رویداد", pendingNotificationIntent)
                .setContentText("برای ثبت رویداد لطفا تایید کنید")
        } else
            notificationCompat.setStyle(
                NotificationCompat.BigTextStyle().bigText(message)
            )
        return notificationCompat
    }


    /**
     * Generic group summary. A tap opens activityName through request code 267.
     */
    fun sendSummaryNotification(
        channelId: String,
        activityName: Class<*> = MainActivity::class.java,
        priority: Int,
        group: String,
        numberMessages: List<String>
    ): NotificationCompat.Builder {


        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            267,
            Intent(this, activityName),
            PendingIntent.FLAG_UPDATE_CURRENT
        )


        val notificationCompat = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notif_app)
            .setPriority(priority)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(group)
            .setGroupSummary(true)

        // An empty list leaves the summary with no style.
        val inboxStyle = NotificationCompat.InboxStyle()
            .setSummaryText("${numberMessages.size} new message")
        // Each string becomes one inbox line, and the summary counts them, so ["a", "b"] shows two
        // lines and "2 new message".
        for (text in numberMessages) {
            inboxStyle.addLine(text)
        }
        if (numberMessages.isNotEmpty())
            notificationCompat.setStyle(inboxStyle)


        return notificationCompat
    }

    /**
     * Loads asynchronously through Glide into the last stored imageNotifTarget, cropped to a
     * circle. DiskCacheStrategy.ALL caches both the original and the transformed bitmap, so the
     * same avatar URL can load from disk next time.
     */
    fun loadImage(url: String) {
        imageNotifTarget?.let { target ->
            Glide.with(baseContext)
                .asBitmap()
                .load(url)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target)
        }
    }

}

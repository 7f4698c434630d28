/*
 * Keeps app-wide constants in a companion object, so they are read as Constants.NAME. The groups
 * cover paging, preference storage, notification channels and groups, and call timing. String
 * channel IDs have to match wherever a channel is created and posted to. Numeric notification IDs
 * have to stay distinct, because posting with an ID that is already showing replaces that
 * notification.
 */
package org.welvoria.school.mvvm.util

class Constants{

    companion object{
        const val GPS_CODE = 236
        /**
         * Paging starts at 1, not 0.
         */
        const val STARTING_PAGE_INDEX = 1
        /**
         * A String, not an Int, so comparisons must use "1".
         */
        const val RESULT_ONE = "1"

        /**
         * SharedPreferences file name; renaming it leaves values saved under the old name
         * unreachable.
         */
        const val SHARED_PREFS_FILENAME = "biometric_prefs"
        const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"

        //Authentication settings
        const val AUTHENTICATE_SETTING = "authenticate_setting"

        //NotificationChannelConstants
        const val DEFAULT_CHANNEL_ID = "default_channel_id"
        /**
         * Channel and group names are shown to the user in system settings, unlike the IDs.
         */
        const val DEFAULT_CHANNEL_NAME = "Default Channel"

        //Notification Group Constants
        const val DEFAULT_GROUP_ID = "default_group_id"
        const val DEFAULT_GROUP_NAME = "Default Group"

        //Video and Audio Call
        const val CALL_CHANNEL_ID = "call_channel_id"
        const val CALL_CHANNEL_NAME = "Call Channel"
        /**
         * The call, reminder and chat notification IDs are 324, 325 and 326; a new notification ID
         * must not reuse them.
         */
        const val CALL_NOTIF_ID = 324
        const val ACTION_START_SERVICE_CALL = "ACTION_START_SERVICE_CALL"
        const val ACTION_STOP_SERVICE_CALL = "ACTION_STOP_SERVICE_CALL"
        //How long to wait for someone to answer a call.
        const val CALL_WAITING_TIME = 30000L // 30 seconds
        const val CALL_BUSY_TIME = 3000L // 3 seconds
        //An incoming call notification without any action expires after this time.
        const val CALL_NOTIFICATION_EXPIRED_TIME = 30000

        //Media
        const val MEDIA_CHANNEL_ID = "media_id"
        const val MEDIA_CHANNEL_NAME = "Media Channel"

        //Reminders
        const val REMINDER_CHANNEL_ID = "reminder_channel_id"
        const val REMINDER_CHANNEL_NAME = "Reminder Channel"
        const val REMINDER_NOTIF_ID = 325

        //Chats
        const val CHAT_GROUP_ID = "CHAT_GROUP_ID"
        const val PRIVATE_CHAT_GROUP_ID = "PRIVATE_CHAT_GROUP_ID"
        const val CHAT_GROUP_NAME = "CHAT_GROUP"
        const val PRIVATE_CHAT_GROUP_NAME = "PRIVATE_CHAT_GROUP_NAME"
        const val CHAT_CHANNEL_ID = "chat_channel_id"
        const val CHAT_CHANNEL_NAME = "Chat Channel"
        /**
         * Aliases CHAT_GROUP_ID, so both hold the same string, and changing CHAT_GROUP_ID changes
         * this one too.
         */
        const val CHAT_PRIVATE_ID = CHAT_GROUP_ID
        const val CHAT_PRIVATE_NAME = "Private Chats"
        const val CHAT_NOTIF_ID = 326

    }
}

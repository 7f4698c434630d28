/*
 * Creates a platform notification channel in a given group with lights and vibration on, no sound
 * and public lockscreen visibility, then registers it with the given manager.
 */
package org.welvoria.school.controller.service.notification

import android.app.NotificationManager

object NotificationChannel {
    fun createChannel(
        notificationManager: NotificationManager,
        id:String,
        name:String,
        description:String,
        importance:Int,
        group:String
    ){
        // Fully qualified, since this object's own name hides the platform class.
        val channel = android.app.NotificationChannel(id, name, importance)
        channel.description = description
        channel.group = group
        channel.enableLights(true)
        channel.enableVibration(true)
        channel.setSound(null, null)
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
    }
}

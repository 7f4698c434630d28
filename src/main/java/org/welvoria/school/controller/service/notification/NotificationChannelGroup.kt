/*
 * Creates a platform notification channel group from an id and display name and registers it with
 * the given manager.
 */
package org.welvoria.school.controller.service.notification

import android.app.NotificationManager

object NotificationChannelGroup {
    fun createChannelGroup(
        manager: NotificationManager,
        id: String,
        name: String
    ) {
        val channelGroup = android.app.NotificationChannelGroup(id, name)
        manager.createNotificationChannelGroup(channelGroup)
    }

}

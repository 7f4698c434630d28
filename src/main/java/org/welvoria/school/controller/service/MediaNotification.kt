package org.welvoria.school.controller.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import org.welvoria.school.R
import org.welvoria.school.controller.service.notification.NotificationReceiver
import org.welvoria.school.model.TileAdapterModel

class MediaNotification(ctx: Context) : Notification() {

    lateinit var context: Context

    lateinit var notificationManager: NotificationManager

    init {
        context = ctx
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }


    fun createNotification(
        tile: TileAdapterModel,
        mediaSession: MediaSessionCompat
    ) {
        try {

            // Both Play and Pause actions use this intent, so the receiver gets "Play_Media" for
            // either button.
            val playIntent = Intent(context, NotificationReceiver::class.java).setAction("Play_Media")
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls.
            val pendingPlayIntent = PendingIntent.getBroadcast(
                context, 0, playIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )


            val notificationView =
                RemoteViews(context.packageName, R.layout.notif_media_controller_view)


            // On API 26+ the "media_id" channel must already exist or nothing is shown.
            val notification = NotificationCompat.Builder(context, "media_id")
                .setSmallIcon(R.drawable.ic_notif_app)
                .setContentTitle(tile.title)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSound(null)
                .addAction(
                    R.drawable.ic_play_circle_light_vector,
                    "Play",
                    pendingPlayIntent
                )
                .addAction(
                    R.drawable.exo_ic_pause_circle_filled,
                    "Pause",
                    pendingPlayIntent
                )
                .setStyle(
                    androidx.media.app.NotificationCompat.MediaStyle()
                        .setShowActionsInCompactView(0, 1)
                        .setMediaSession(mediaSession.sessionToken)
                )
                .setWhen(System.currentTimeMillis())
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()

            // serverId doubles as the notification id: a repeat for the same tile replaces it, and
            // destroyNotification needs this id.
            notificationManager.notify(tile.serverId, notification)
        } catch (e: Exception) {
            // Failures are only logged; no notification appears.
            e.printStackTrace()
        }
    }

    fun destroyNotification(id: Int) {
        notificationManager.cancel(id)
    }

}

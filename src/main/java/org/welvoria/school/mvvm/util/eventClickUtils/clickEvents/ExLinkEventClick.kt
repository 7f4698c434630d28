/*
 * Opens the tile's event data as a url in the browser when a network is available, and otherwise
 * shows an internet error dialog.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.app.Activity
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class ExLinkEventClick(eventInterFace: ClickEventInterFace) : BaseClickEvents(eventInterFace) {

    init {
        if (MApp.appUtils().isNetworkAvailable(context)) {
            MApp.appUtils().openUrlInChrome(context, tile.eventData)
        } else {
            // The dialog uses the current activity and falls back to the AppSchema activity
            // context; the !! throws if both are null.
            val activity: Activity? =
                MApp.applicationContext().currentActivity
            showMessage(
                activity ?: AppSchema.getInstance().activityContext!!, null,
                context.getString(R.string.internet_error),
                context.getString(R.string.yes),
                null,
                null
            )
        }
    }
}

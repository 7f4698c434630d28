/*
 * Opens a tile's HTML content only while the network is available; otherwise it shows an internet
 * error dialog.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.view.fragment.content.HtmlFragment

class HtmlEventClick(
        eventInterFace: ClickEventInterFace
) :
    BaseClickEvents(eventInterFace) {

    init {
        if (MApp.appUtils().isNetworkAvailable(context)) {
            setHeaderTitle(tile.title)
            // The tile's serverId is used three times: as the page id, as the history id, and as
            // the string argument to HtmlFragment.
            mainViewModel.pageId = tile.serverId.toString()
            MApp.dataParser.pageHistory!!.add(tile.title.createTileForHistory(tile.serverId))
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                HtmlFragment.newInstance(tile.serverId.toString())
            )
        } else {
            // Offline, nothing is recorded or pushed. The dialog shows the internet_error text
            // with a yes label, and AppSchema's activityContext must be non-null here.
            showMessage(
                AppSchema.instance.activityContext!!,
                null,
                context.getString(R.string.internet_error),
                context.getString(R.string.yes),
                null,
                null
            )
        }
    }
}

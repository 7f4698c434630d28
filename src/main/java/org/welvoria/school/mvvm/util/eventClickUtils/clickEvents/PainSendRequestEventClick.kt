/*
 * Shows the main activity's loading animation, then passes the tile's eventData to
 * painSendRequest. mainActivityBinding must be set, or the !! throws.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class PainSendRequestEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {
        MApp.appUtils().showLoading(mainViewModel.mainActivityBinding!!.mainLoadingView.root, mainViewModel.mainActivityBinding!!.mainLoadingView.animLoading)
        painSendRequest(tile.eventData)
    }
}

/*
 * Opens the phone dialer and passes the tile's raw event data string straight to the app
 * utilities.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class DialEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {
        MApp.appUtils().openDialer(context, tile.eventData)
    }

}

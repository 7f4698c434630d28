/*
 * Opens the buy-tile bottom sheet for the clicked tile as soon as the event object is built.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class BuyClickEvent(clickEventInterFace: ClickEventInterFace): BaseClickEvents(clickEventInterFace) {

    init {
        BuyTileBottomFragment.newInstance(tile, mainViewModel).show(fragmentManager,
            "BuyTileBottomFragment")
    }
}

/*
 * Opens a FilterBottomSheetDialog built from the tile's server id, title and raw event data, shown
 * on fragmentManager under the tag "FilterBottomSheetDialog"; it records no page history or page
 * id.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class FilterEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {

    init {

        FilterBottomSheetDialog.newInstance(tile.serverId, tile.title, tile.eventData)
                .show(fragmentManager, "FilterBottomSheetDialog")

    }

}

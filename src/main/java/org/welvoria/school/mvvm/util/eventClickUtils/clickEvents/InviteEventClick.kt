/*
 * Opens an invitation bottom sheet for the clicked tile, using the base class's fragment manager
 * and an empty tag.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.mvvm.ui.fragment.invitation.InvitationBottomSheetFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class InviteEventClick(
    interFace: ClickEventInterFace
) :
    BaseClickEvents(interFace) {
    init {
        InvitationBottomSheetFragment(tile).show(fragmentManager, "")
    }
}

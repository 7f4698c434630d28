/*
 * Opens a practice exam for a tile. It sets the header, page id and history entry, then pushes an
 * ExamFragment with eventData as the content id, ExamType.PRACTICE, no background image and an
 * empty last argument.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.enums.ExamType
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.view.fragment.content.ExamFragment

class PracticeEventClick(eventInterFace: ClickEventInterFace) : BaseClickEvents(eventInterFace) {
    init {
        setHeaderTitle(tile.title)
        // pageId holds the server id as text; for example, 42 becomes "42".
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title,tile.serverId))
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
            ExamFragment.newInstance(
                contentId = tile.eventData
                , examType = ExamType.PRACTICE
                , bgImage = null
                , ""
            )
        )
    }
}

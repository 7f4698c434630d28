/*
 * Opens an exam for a tile. It sets the header, page id and history entry, then pushes an
 * ExamFragment that uses the tile's eventData as the content id.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.enums.ExamType
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.view.fragment.content.ExamFragment

class QuestionEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {
    init {
        setHeaderTitle(tile.title)
        mainViewModel.pageId = tile.serverId.toString()
        MApp.dataParser.pageHistory!!.add(createTileForHistory(tile.title,tile.serverId))
        // Unlike PracticeEventClick, this passes ExamType.EXAM and uses the tile's bgCoverUrl as
        // the background image.
        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ExamFragment.newInstance(
            contentId = tile.eventData
            ,examType = ExamType.EXAM
            ,bgImage = tile.bgCoverUrl
            ,"")
        )
    }
}

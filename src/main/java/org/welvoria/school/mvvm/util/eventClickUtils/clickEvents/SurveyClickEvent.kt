package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.os.Bundle
import org.welvoria.school.mvvm.ui.fragment.survey.SurveyFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class SurveyClickEvent(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {
    init {
        // SurveyFragment reads the tile back from "itemEvent"; its eventData is the survey id.
        val bundle = Bundle()
        bundle.putSerializable("itemEvent", tile)
        val surveyFragment = SurveyFragment().apply {
            arguments = bundle
        }
        // Shown as a dialog, so pageId and history stay unchanged.
        surveyFragment.show(mainViewModel.fragNavController!!.fragmentManagerForDialog, "surveyBottomDialogFragment")
    }
}

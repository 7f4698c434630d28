/*
 * Supplies the intro slides from the list stored by newInstance and logs the intro being shown.
 * When the last slide is finished, it announces the end of the intro over the default EventBus;
 * Next and Back need no extra handling here.
 */
package org.welvoria.school.view.fragment.authentication

import android.os.Bundle
import com.rygelouv.fragmentstepperproject.OnFragmentInteractionListener
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.Intro
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.view.fragment.Auth.BaseIntro
import org.greenrobot.eventbus.EventBus

class IntroFragment : BaseIntro() {
    companion object {

        /**
         * Shared by all instances and replaced on each newInstance call; a fragment created any
         * other way gets the last stored list, or an empty one.
         */
        var introArrayList: List<Intro> = ArrayList()

        fun newInstance(): IntroFragment {
            val args = Bundle()
            introArrayList = MApp.dataParser.getIntroList()
            val fragment = IntroFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var listener: OnFragmentInteractionListener? = null

    override fun setupIntro() {
        MApp.appUtils().initSendLogWorker(0, LogType.Action, LogPosition.Intro, "")

        try {
            // Copies each entry into a new Intro in list order; an exception stops the loop and
            // keeps only the slides added so far.
            for (i in 0 until introArrayList.size) {
                addSlide(
                    Intro(
                        introArrayList[i].order,
                        introArrayList[i].image,
                        introArrayList[i].title,
                        introArrayList[i].backgroundImage,
                        introArrayList[i].contentImage,
                        introArrayList[i].buttonImage
                    )
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onFinish(slide: Intro) {
        // Subscribers to this event decide what follows the intro; nothing else happens here.
        EventBus.getDefault().post(Event("IntroEnds"))
    }

    override fun onNext(slide: Intro) {

    }

    override fun onBack(slide: Intro) {

    }


}

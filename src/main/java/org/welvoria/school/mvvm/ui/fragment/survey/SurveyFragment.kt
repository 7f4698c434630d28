/*
 * Shows a survey for one event in a bottom sheet and records the user's answer. The event id comes
 * from the eventData of the TileAdapterModel argument. From that id the view model loads a stored
 * survey-id record, a remote vote and the local survey. The shared flag clicked carries the
 * answered state. The survey-id record sets clicked before the vote is fetched, and the vote
 * response copies it into isDone before upserting into the database. The local survey's observer
 * then redraws the answer list and title. Answer taps send SET_SURVEYS over SignalR, and a
 * matching EventBus event reads the survey again.
 */
package org.welvoria.school.mvvm.ui.fragment.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.FragmentSurveyBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.local.survey.Survey
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SurveyFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: FragmentSurveyBinding
    private lateinit var surveyViewModel: SurveyViewModel
    /**
     * Created with the fragment so each answer tap reaches onAnsweredClicked; observeSurvey
     * attaches it to the RecyclerView once the local survey arrives.
     */
    private var adapter = SurveyAdapter(this::onAnsweredClicked)
    private var survey: Survey = Survey()
    var item: TileAdapterModel = TileAdapterModel()
    /**
     * Answered state that is copied into each fetched vote before it is saved; it is set by taps,
     * by the survey-id record and by SET_SURVEYS events.
     */
    private var clicked = false

    //Survey Click block survey
    private fun onAnsweredClicked(id: Int, position: Int) {
        // The answer id goes to the server before the list changes; the tapped row is then flagged
        // pending in a fresh list copy handed to the differ.
        signalRSetSurvey(id)
        val oldList = adapter.differ.currentList
        val newList = oldList.toMutableList()
        newList[position].pending = true
        adapter.differ.submitList(newList)
        mBinding.rvSurveyAnswers.swapAdapter(adapter, true)
        clicked = true
    }

    private fun signalRSetSurvey(id: Int) {
        SignalRWebSocket.instance(requireContext())
            .invokeMethod(SignalMethods.SET_SURVEYS.value, id)
    }

    //bind view
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        val surveyRepository = SurveyRepository(
            AppDatabase.instance(
                MApp.applicationContext()
            )
        )
        val baseViewModelFactory = BaseViewModelFactory(
            MApp.applicationContext(),
            surveyRepository
        )
        // Requires an itemEvent argument holding a TileAdapterModel; a missing argument makes this
        // non-null cast throw.
        item = arguments?.getSerializable("itemEvent") as TileAdapterModel
        surveyViewModel = baseViewModelFactory.create(SurveyViewModel::class.java)
        mBinding = FragmentSurveyBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    //bottom sheet style
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    //observes
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the survey-id lookup for this event; its result reaches observeSurveyId once that
        // observer is attached below.
        surveyViewModel.getSurveyId(item.eventData.toInt())
        observeSurveyId()
        observeSurveyResponse()
        observeSurvey()
        mBinding.rvSurveyAnswers.apply {
            this.adapter = mBinding.rvSurveyAnswers.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mBinding.executePendingBindings()

    }

    //get list of vote what event the user want to see
    private fun observeSurveyId() {
        // Both branches fetch the vote, but only a record whose id matches this event keeps its
        // isDone. A null or mismatched record resets clicked, so the vote is saved as unanswered.
        // Example: a record with id 7 and isDone true, for eventData 7, leaves clicked true.
        surveyViewModel.surveyId.observe(viewLifecycleOwner) { response ->
            if (response != null && response.id == item.eventData.toInt()) {
                clicked = response.isDone
                observeSurvey()
                surveyViewModel.getVoteInfo(item.eventData.toInt())
            } else {
                clicked = false
                surveyViewModel.getVoteInfo(item.eventData.toInt())
            }
        }
    }

    private fun observeSurvey() {
        // Each emission replaces the adapter's list and click state; a null row keeps the previous
        // survey, which is initially an empty Survey().
        surveyViewModel.getSurvey(item.eventData.toInt()).observe(viewLifecycleOwner) {
            if (it != null)
                survey = it
            adapter.setClickState(survey.isDone)
            adapter.differ.submitList(survey.ansList)
            mBinding.rvSurveyAnswers.adapter = adapter
            mBinding.rvSurveyAnswers.layoutManager = LinearLayoutManager(requireContext())
            mBinding.questionTitle = survey.question
            mBinding.executePendingBindings()
        }
    }

    private fun observeSurveyResponse() {
        // A successful response is stored with isDone taken from clicked at that moment, so the
        // local survey observer can show it; errors and loading change nothing.
        surveyViewModel.survey.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.vote?.let { vote ->
                        vote.isDone = clicked
                        surveyViewModel.upsertSurvey(vote)
                    }
                }
                is Resource.Error -> {
                }
                is Resource.Loading -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Subscribed only while started; because the subscription is sticky, a SET_SURVEYS event
        // posted earlier is still delivered on registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    //mark the survey as answered and reload it when the vote is confirmed
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getSurveys(event: GenericEvent) {
        // Other GenericEvent messages are ignored.
        if (event.message == SignalMethods.SET_SURVEYS.value) {
            clicked = true
            observeSurvey()
        }
    }
}

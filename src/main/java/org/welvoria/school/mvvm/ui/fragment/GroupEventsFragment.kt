/*
 * Lists a fixed set of group events, passed in through the constructor, in a vertical
 * RecyclerView. The adapter is built with the fragment and attached once the view exists. The list
 * is then handed to the adapter's differ. A tap copies the item into a TileAdapterModel and passes
 * it to EventClickClass.create together with mainViewModel. The custom lifecycle hooks are left
 * empty.
 */
package org.welvoria.school.mvvm.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import org.welvoria.school.databinding.FragmentGroupEventBinding
import org.welvoria.school.model.GroupEventData
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class GroupEventsFragment(
    val eventList: List<GroupEventData>
) : BaseFragment(), BaseFragment.CustomLifeCycles {

    private lateinit var binding: FragmentGroupEventBinding

    /**
     * The lambda only runs on a click, so mainViewModel is read at tap time, not when the fragment
     * is built. Only title, eventData and event are copied; other model fields keep their
     * defaults.
     */
    private val eventAdapter: GroupEventsAdapter =
        GroupEventsAdapter { item ->
            val model = TileAdapterModel()
            model.title = item.title
            model.eventData = item.eventData
            model.event = item.event

            EventClickClass.create(model, mainViewModel)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupEventBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            rcGroupEvents.adapter = eventAdapter
            rcGroupEvents.layoutManager = LinearLayoutManager(requireContext())
        }
        // Called on every view creation, so a recreated view shows the same constructor list
        // again.
        eventAdapter.differ.submitList(eventList)
    }


    override fun onCustomCreate() {
    }

    override fun onCustomPause() {
    }

    override fun onCustomResume(savedInstante: Bundle?) {
    }
}

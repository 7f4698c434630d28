/*
 * Shows the stored call history in a list, lets a left swipe delete an entry, and turns a tap on
 * an entry into a new outgoing call. onCreateView builds the repository, view model and binding,
 * and onViewCreated then uses them to wire the adapter, observe the list and attach the swipe
 * handler, so that order must hold. A tap sends a call request over the SignalR socket, saves an
 * outgoing-call record and publishes an "RTC_Call" event both on EventBus and through
 * EventClickClass.
 */
package org.welvoria.school.mvvm.ui.fragment.profile

import android.app.Application
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.currentTime24Format
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.FragmentCallHisttoryBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.repository.profile.CallHistoryRepository
import org.welvoria.school.mvvm.other.enums.CallTypeStatus
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class CallHistoryFragment : BaseFragment() {
    companion object {
        fun newInstance(frgManager: FragmentManager): CallHistoryFragment {
            // Stored in the companion, so every instance shares it and the most recent call to
            // newInstance wins; the arguments bundle stays empty.
            this.frgManager = frgManager

            val args = Bundle()
            val fragment = CallHistoryFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Reading this before any newInstance call throws UninitializedPropertyAccessException.
         */
        lateinit var frgManager: FragmentManager

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private lateinit var viewModel: CallHistoryViewModel
    private lateinit var binding: FragmentCallHisttoryBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The `!!` throws NullPointerException if MApp.database has not been set.
        val repository = CallHistoryRepository(MApp.database!!)
        val viewModelProviderFactory =
            BaseViewModelFactory(MApp.applicationContext() as Application, repository)
        // Created here so that viewModel exists before onViewCreated starts observing it.
        viewModel = viewModelProviderFactory.create(CallHistoryViewModel::class.java)
        binding = FragmentCallHisttoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            recyclerCallHistory.apply {
                // The adapter property below is set during construction, so it is ready here; its
                // click lambda only runs later, when requireContext is valid.
                adapter = this@CallHistoryFragment.adapter
                layoutManager =
                    LinearLayoutManager(requireContext())
            }
        }
        loadCallHistory()
        onDelete()
    }

    private fun loadCallHistory() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // replaces the whole list held by the differ.
        viewModel.all.observe(viewLifecycleOwner) {
            adapter.differ.submitList(
                it
            )
            // Refreshes the row at the last index, e.g. position 4 for a five-item list.
            adapter.notifyItemChanged(adapter.differ.currentList.size - 1)
        }
    }

    /**
     * The click lambda receives the tapped entry and uses its userId, fullName and pic.
     */
    val adapter = CallHistoryAdapter {
        SignalRWebSocket.instance(requireContext())
            .invokeMethod(SignalMethods.CALL_REQUEST.value, it.userId)
        // Logs the call as outgoing, with the local date, a 24-hour time and an ISO-8601 timestamp
        // from Joda's DateTime.toString().
        viewModel.insertCallHistory(
            CallHistory(
                status = CallTypeStatus.OutGoingCall.value,
                userName = it.fullName,
                userId = it.userId,
                date = persianCurrentDate(),
                time = currentTime24Format(),
                dateTime = DateTime.now().toString()

            )
        )
        // The member is serialized to JSON so the event carries it as a string; its third field is
        // passed as "".
        val event = TileAdapterModel().apply {
            eventData = Gson().toJson(
                MChatMember(
                    it.userId,
                    it.fullName,
                    "",
                    it.pic
                )
            )
            // This name must match the one in the Event posted below.
            event = "RTC_Call"
        }
        EventBus.getDefault().post(Event("RTC_Call", event))
        // The same model also goes through EventClickClass along with the shared mainViewModel.
        EventClickClass.create(event, mainViewModel)
    }

    private fun onDelete() {
        // Zero drag directions and LEFT only, so rows can be swiped left but never dragged.
        val callback = object : ItemTouchHelper.SimpleCallback
            (0, ItemTouchHelper.LEFT) {
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is read at swipe time, and that item is deleted through the view
                // model; the row only goes away once the observed list emits without it.
                val pos = viewHolder.adapterPosition
                val callHistory = adapter.differ.currentList[pos]
                viewModel.deleteCallHistory(callHistory)
                // Rebinds the swiped row so it is redrawn in place until the updated list arrives.
                adapter.notifyItemChanged(viewHolder.adapterPosition)

            }

            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                // Always reports the swipe-cancel duration, whatever the actual animation type is.
                return super.getAnimationDuration(
                    recyclerView,
                    ItemTouchHelper.ANIMATION_TYPE_SWIPE_CANCEL,
                    animateDx,
                    animateDy
                )
            }

            // A left swipe gives a negative dX; with a 1080 px display the row is drawn only while
            // dX lies between 0 and -540, both excluded.
            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                // Only draw the swipe while it covers less than half the screen width
                if (-dX > 0 && -dX < MApp.appUtils().displayWidth / 2.0)
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )

            }
        }

        // Attaching needs the binding, so this must run after onCreateView.
        val helper = ItemTouchHelper(callback)
        helper.attachToRecyclerView(binding.recyclerCallHistory)
    }
}

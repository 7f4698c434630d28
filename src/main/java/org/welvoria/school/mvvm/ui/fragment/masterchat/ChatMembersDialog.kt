/*
 * Shows a bottom sheet listing the members of one chat and lets the user start a call with one of
 * them. newInstance must run first: it stores the view model and chat id in the companion, which
 * onViewCreated reads to configure the adapter and to observe the member list. A tap on a row
 * sends a call request over the SignalR socket, posts an RTC_Call event on the EventBus carrying
 * the member as JSON, and closes the sheet.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.welvoria.school.R
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.DialogChatMembersBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.signalr.SignalMethods
import org.greenrobot.eventbus.EventBus

class ChatMembersDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.OnlineMemberBottomSheet
        );
    }

    @NonNull
    override fun onCreateView(
        @NonNull inflater: LayoutInflater, @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View {

        // A tap outside the sheet cancels it.
        dialog?.setCanceledOnTouchOutside(true)
        mBinding = DialogChatMembersBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()
        // The observer is bound to the view lifecycle, so it stops with the view; a null list is
        // ignored and the previous rows stay.
        viewModel.getMembersInChat(chatId).observe(viewLifecycleOwner){
            if (it != null) {
                membersAdapter.differ.submitList(it)
                membersAdapter.notifyDataSetChanged()
            }
        }
    }


    lateinit var mBinding: DialogChatMembersBinding

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialog.dismiss()
    }

    // Requests a call with the chosen member and opens the RTC call screen
    var membersAdapter: ChatMembersAdapter =
        ChatMembersAdapter(
            {
                // requireContext is reached only when a row is tapped, so the adapter can be built
                // at construction, before the fragment is attached.
                SignalRWebSocket.instance(requireContext()).invokeMethod(SignalMethods.CALL_REQUEST.value, it.id)
                val event = TileAdapterModel()
                event.eventData = Gson().toJson(it)
                event.event = "RTC_Call"
                EventBus.getDefault().post(Event("RTC_Call", event))
                dismiss()
            }
        )

    /**
     * Each optional setting overwrites the adapter's value only when the view model has it,
     * otherwise the adapter keeps its own default.
     */
    private fun setupRecycler(){
        viewModel.baseBarColor?.let {
            membersAdapter.barColor = it
        }
        (viewModel.baseProfile.value)?.let {
            it.appUserId?.let { appUserId ->
                membersAdapter.userId = appUserId
            }
        }

        viewModel.settingsExtraData?.let {
            membersAdapter.settingMoreOption = it
        }

        val chatMembersView = mBinding.rcChatMembers
        chatMembersView.adapter = membersAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.isSmoothScrollbarEnabled = true
        linearLayoutManager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        chatMembersView.layoutManager= linearLayoutManager
    }

    companion object {
        /**
         * Shared by every instance: the last newInstance call wins, and because the arguments
         * bundle stays empty these values are not restored with the fragment.
         */
        lateinit var viewModel: MChatMessageViewModel
        var chatId = 0
        fun newInstance(viewModel: MChatMessageViewModel, chatId: Int): ChatMembersDialog {
            Companion.viewModel = viewModel
            Companion.chatId = chatId
            val fragment = ChatMembersDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows the user's chat entries and a member search on one RecyclerView, swapping its adapter
 * between privateAdapter (chats) and memberAdapter (members). Focusing the search box shows
 * members, and typing is debounced by 600 ms: three or more characters run a remote search, while
 * shorter text only filters locally. Remote results are stored through the view model and then
 * filtered locally again. Chats come from viewModel.chats, are refreshed from the server through
 * chatsResponse, and can be deleted by a left swipe after confirmation. Back press and picking a
 * member both restore the chat list.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.app.Dialog
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.databinding.FrgMchatEntryBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime

@AndroidEntryPoint(BaseFragment::class)
class MChatEntryFragment : Hilt_MChatEntryFragment(), BaseFragment.CommonFunctions {
    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var mBinding: FrgMchatEntryBinding
    internal val viewModel by viewModels<MChatEntityViewModel>()
    /**
     * Assigned in onViewCreated; memberAdapter's selection lambda uses it, so that lambda can only
     * run once the view is created.
     */
    private lateinit var imm: InputMethodManager

    /**
     * Tapping a chat serializes it to JSON inside a TileAdapterModel with event "InvokeChat" and
     * hands it to EventClickClass. Tapping a profile image asks the view model for the chat's
     * member, and the answer arrives in observeMemberInChatId, which opens the preview dialog.
     */
    private val privateAdapter: MasterChatsAdapter =
        MasterChatsAdapter(
            onForumClicked = {
                val tileAdapterModel = TileAdapterModel().apply {
                    event = "InvokeChat"
                    eventData = Gson().toJson(it)
                }
                EventClickClass.create(tileAdapterModel, mainViewModel)
            },
            onProfileImageClicked = {
                viewModel.getMemberIdOfTheChat(it.id)
            })


    /**
     * Opens a private chat with the given member, tagging the pushed fragment with the chat id of
     * the new ChatCreationData. The member is stored as a recent search, with the current time,
     * only when the search box still holds text.
     */
    private fun openChat(item: AllMember) {
        val data = ChatCreationData().apply {
            lastName = item.lastName
            firstName = item.firstName
            userId = item.id
            pic = item.pic
            chatType = ForumType.PRIVATE
        }
        mFragmentNavigation!!.pushFragmentSaveCurrent(
            MChatMessageFragment.newInstance(data), customTag = "MChatMessageFragment_${data.chatId}"
        )
        if (!mBinding.etSearchMember.text.isNullOrEmpty())
            viewModel.insertMemberSearch(item, DateTime.now().toString())
    }

    /**
     * Runs after the debounce delay. For example, "ann" triggers a remote search, while "an" only
     * filters local data. The phone flag passed in the else branch is always false, because
     * isPhoneNumber needs 11 characters.
     */
    private val searchRunnable = Runnable {
        if (mBinding.etSearchMember.text.toString().isNotEmpty() && mBinding.etSearchMember.text.toString().length >= 3)
            viewModel.searchMembers(mBinding.etSearchMember.text.toString())
        else {
            viewModel.getFilteredSearchMembers(
                mBinding.etSearchMember.text.toString(),
                isPhoneNumber(mBinding.etSearchMember.text.toString())
            )
        }
    }
    /**
     * Shared by the text watcher so each keystroke can cancel the pending search before posting a
     * new one.
     */
    private var mHandler = Handler()

    /**
     * On selection, openChat runs before the text is cleared so that it still sees the search text
     * and records the member. Clearing the text then fires afterTextChanged, which reloads the
     * unfiltered local list. Finally the chat list adapter is put back.
     */
    private val memberAdapter: MemberAdapter =
        MemberAdapter(itemSelected = {
            viewModel.getAllMember()
            imm.hideSoftInputFromWindow(mBinding.etSearchMember.windowToken, 0)
            openChat(it)
            mBinding.etSearchMember.text.clear()
            mBinding.etSearchMember.clearFocus()
            mBinding.flSearchIcon.visibility = View.GONE
            mBinding.etSearchMember.setHint(R.string.member_search)
            mBinding.rcMasterChat.adapter = privateAdapter
        })


    companion object {
        // The arguments Bundle is empty; the fragment takes no parameters.
        fun newInstance(): MChatEntryFragment {
            val args = Bundle()
            val fragment = MChatEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FrgMchatEntryBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Observers are registered before the loads below start, so the results of
        // getBaseSettings, getRemoteChats and getAllMember reach them.
        observeChatsResponse()
        observeSearchResults()
        observeSearchRes()
        observeChatDeletion()
        setupRecycler()
        observePrivateChatEntries()
        observeMembers()
        observeMemberInChatId()
        viewModel.getBaseSettings()
        observeSettings()
        viewModel.getRemoteChats()
        viewModel.getAllMember()
        initSwipeActions()
        mBinding.etSearchMember.setHint(R.string.member_search)

        // Only gaining focus matters: it swaps in the member list and loads it unfiltered. Losing
        // focus is handled by the back press and member selection code.
        mBinding.etSearchMember.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                mBinding.rcMasterChat.adapter = memberAdapter
                viewModel.getFilteredSearchMembers("", false)
            }
        }
        mBinding.etSearchMember.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Debounce the search while the user is typing
                mHandler.removeCallbacks(searchRunnable)
                mHandler.postDelayed(searchRunnable, 600)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Non-empty text shows the clear icon; empty text hides it and reloads the unfiltered
            // member list at once. The debounced runnable runs the same empty query again 600 ms
            // later.
            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isNotEmpty()) mBinding.flSearchIcon.visibility = View.VISIBLE
                else {
                    viewModel.getFilteredSearchMembers("", false)
                    mBinding.flSearchIcon.visibility = View.GONE
                }
            }
        })
    }

    private fun initSwipeActions() {
        // Declared before the callback so the dialog callbacks can re-attach the helper. It is
        // assigned only after the callback object exists.
        var itemTouchHelper: ItemTouchHelper? = null
        val simpleCallback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    return false
                }

                // notifyItemChanged rebinds the swiped row, so it returns to place while the
                // dialog is open. Confirming marks the entry deleted at once and asks for the
                // actual deletion 200 ms later. Either answer detaches and re-attaches the helper,
                // which drops its state for the swiped row so the row can be swiped again.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val entry = privateAdapter.differ.currentList[viewHolder.bindingAdapterPosition]
                    privateAdapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                    showMessage(
                        requireActivity(),
                        "",
                        requireContext().getString(R.string.delete_chat_entry_confirm),
                        requireContext().getString(R.string.ok),
                        requireContext().getString(R.string.no),
                        positiveCallBack = {
                            viewModel.setChatEntryDeleted(chatId = entry.id)
                            Handler().postDelayed({
                                viewModel.deleteChatEntry(chatsId = listOf(entry.id))
                            }, 200)
                            itemTouchHelper?.attachToRecyclerView(null)
                            itemTouchHelper?.attachToRecyclerView(mBinding.rcMasterChat)
                        },
                        negativeCallBack = {
                            itemTouchHelper?.attachToRecyclerView(null)
                            itemTouchHelper?.attachToRecyclerView(mBinding.rcMasterChat)
                        })
                }

                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    // Only draw a left swipe, and no further than half the display width
                    val isLeftSwipe = -dX > 0
                    // Returning without calling super leaves the row at its last drawn offset.
                    // With a 1080 px wide display, the row follows the finger up to dX = -539 and
                    // stops moving from dX = -540 onward.
                    if (!isLeftSwipe || -dX >= MApp.appUtils().displayWidth / 2) return
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }

                override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
                    // Every animation, including the swipe-back after a cancelled swipe, uses the
                    // duration of a successful swipe.
                    return super.getAnimationDuration(recyclerView, ItemTouchHelper.ANIMATION_TYPE_SWIPE_SUCCESS, animateDx, animateDy)
                }
            }

        itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper.attachToRecyclerView(mBinding.rcMasterChat)
    }

    private fun observePrivateChatEntries() {
        // A non-empty update also puts privateAdapter back on the shared RecyclerView, even while
        // the member list is showing. An empty or null list shows the no-chat view instead.
        viewModel.chats.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                mBinding.noMasterChat.visibility = View.GONE
                mBinding.rcMasterChat.visibility = View.VISIBLE
                privateAdapter.differ.submitList(it)
                mBinding.rcMasterChat.adapter = privateAdapter
            } else {
                mBinding.noMasterChat.visibility = View.VISIBLE
                mBinding.rcMasterChat.visibility = View.GONE
            }
        }
    }

    private fun observeMembers() {
        // Copies id, names and picture into AllMember rows for memberAdapter. An empty or null
        // list changes nothing on screen, unlike observeSearchResults.
        viewModel.allMembers.observe(viewLifecycleOwner) { members ->
            if (!members.isNullOrEmpty()) {
                mBinding.noMemberFound.visibility = View.GONE
                mBinding.rcMasterChat.visibility = View.VISIBLE
                val tempData = ArrayList<AllMember>()
                members.forEach { item ->
                    tempData.add(
                        AllMember().apply {
                            id = item.id
                            firstName = item.firstName
                            lastName = item.lastName
                            pic = item.pic
                        }
                    )
                }
                memberAdapter.differ.submitList(tempData)
            }
        }
    }

    private fun setupRecycler() {
        // The chat list is the default content until the search box takes focus.
        mBinding.rcMasterChat.adapter = privateAdapter
    }

    override fun onStart() {
        super.onStart()
        // The event is posted before registering, and the subscription lasts only from onStart to
        // onStop, so getActionEvent receives events only while the fragment is started.
        EventBus.getDefault().post(PushEvent("HIDE_MESSENGER_ICON"))
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(PushEvent("SHOW_MESSENGER_ICON"))
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun getActionEvent(event: ActionEvent) {
        // The message must match exactly, including the trailing period; any other message is
        // ignored.
        when (event.message) {
            "NewChatCreated." -> {
                observePrivateChatEntries()
            }
        }
    }

    private fun observeSearchResults() {
        // Search rows use appUserId as the member id, whereas observeMembers uses id. An empty or
        // null result shows the no-member view and hides the list.
        viewModel.searchData.observe(viewLifecycleOwner) { members ->
            if (!members.isNullOrEmpty()) {
                val tempData = ArrayList<AllMember>()
                members.forEach { item ->
                    mBinding.noMemberFound.visibility = View.GONE
                    mBinding.rcMasterChat.visibility = View.VISIBLE
                    tempData.add(AllMember().apply {
                        id = item.appUserId
                        firstName = item.firstName
                        lastName = item.lastName
                        pic = item.pic
                    })
                }
                memberAdapter.differ.submitList(tempData)
            } else {
                mBinding.noMemberFound.visibility = View.VISIBLE
                mBinding.rcMasterChat.visibility = View.GONE
            }
        }
    }

    private fun observeSearchRes() {
        viewModel.searchRes.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    viewModel.getFilteredSearchMembers(
                        mBinding.etSearchMember.text.toString(),
                        isPhoneNumber(mBinding.etSearchMember.text.toString())
                    )
                    mBinding.ivSearch.visibility = View.GONE
                    mBinding.pbSearchLoading.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    mBinding.ivSearch.visibility = View.VISIBLE
                    mBinding.pbSearchLoading.visibility = View.GONE
                    val members = response.data?.members
                    if (!members.isNullOrEmpty()) {
                        // For a phone number query, the typed number is written into the first
                        // returned member's mobile field before the members are stored.
                        if (isPhoneNumber(mBinding.etSearchMember.text.toString()))
                            members[0].mobile = mBinding.etSearchMember.text.toString()
                        viewModel.insertMemberSearch(members)
                        // The local filter runs 200 ms after the insert is requested rather than
                        // right after it.
                        Handler().postDelayed({
                            viewModel.getFilteredSearchMembers(
                                mBinding.etSearchMember.text.toString(),
                                isPhoneNumber(mBinding.etSearchMember.text.toString())
                            )
                        }, 200)
                    } else {
                        viewModel.getFilteredSearchMembers(
                            mBinding.etSearchMember.text.toString(),
                            isPhoneNumber(mBinding.etSearchMember.text.toString())
                        )
                    }
                }
                is Resource.Error -> {
                    mBinding.ivSearch.visibility = View.VISIBLE
                    mBinding.pbSearchLoading.visibility = View.GONE
                }
            }
        }
    }

    private fun isPhoneNumber(number: String): Boolean {
        // The regex is anchored at both ends, so it must match the whole string: 0, then a digit 1
        // to 9, then exactly nine digits. For example, "01234567890" matches; "00234567890" and
        // "0123456789" do not.
        return Regex("^0[1-9]{1}[0-9]{9}$").containsMatchIn(number)
    }

    private fun observeMemberInChatId() {
        viewModel.memberInChatId.observe(viewLifecycleOwner) {
            // A null member or id 0 is treated as no member, and no dialog is shown.
            if (it != null && it.id != 0) profileImagePreview(it, mainViewModel.baseBarColor)
        }
    }

    /**
     * Builds and shows a mini profile dialog with buttons to open a private chat or start a call.
     * barColor, when present, must be a string that Color.parseColor accepts, such as "#RRGGBB".
     */
    fun profileImagePreview(item: MChatMember, barColor: String?) {
        val dialog = Dialog(requireContext(), R.style.ProfileImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.mini_profile_view)
        val cardView = dialog.findViewById(R.id.cardView) as CardView
        cardView.setBackgroundResource(R.drawable.profile_curve_back)
        val ivPreviewImage = dialog.findViewById(R.id.iv_preview_image) as ImageView
        val emptyProfilePlaceHolder: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_filled_grey)
        val settings = mainViewModel.baseProfileSettings.value
        if (settings != null) {
            // This visibility can be overwritten below when barColor is non-null, in which case
            // getSettingsExtraData decides instead.
            dialog.findViewById<ImageButton>(R.id.btn_rtc_call).visibility = if (settings.showVideoCallIcon) View.VISIBLE else View.GONE
        }

        if (barColor != null) {
            dialog.findViewById<ImageButton>(R.id.btn_open_private_chat)
                .setColorFilter(Color.parseColor(barColor), PorterDuff.Mode.SRC_IN)
            dialog.findViewById<ImageButton>(R.id.btn_rtc_call).visibility =
                if (mainViewModel.getSettingsExtraData()?.videoCall == true) View.VISIBLE else View.GONE
            dialog.findViewById<ImageButton>(R.id.btn_rtc_call).setColorFilter(
                Color.parseColor(barColor),
                PorterDuff.Mode.SRC_IN
            )
            val shape = GradientDrawable()
            shape.setColor(Color.parseColor(barColor))
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. This gives 10 dp top corners and 25 dp bottom corners.
            shape.cornerRadii = floatArrayOf(
                requireContext().dip2px(10f),
                requireContext().dip2px(10f),
                requireContext().dip2px(10f),
                requireContext().dip2px(10f),
                requireContext().dip2px(25f),
                requireContext().dip2px(25f),
                requireContext().dip2px(25f),
                requireContext().dip2px(25f)
            )
            shape.shape = GradientDrawable.RECTANGLE
            dialog.findViewById<RelativeLayout>(R.id.miniProfileBack).background = shape
        }
        // A loaded photo is cropped to fill the view, while the placeholder shown on failure is
        // fitted whole.
        ivPreviewImage.loadImage(
            requireContext(),
            item.pic,
            emptyProfilePlaceHolder,
            onLoadingFinished = {
                ivPreviewImage.scaleType = ImageView.ScaleType.CENTER_CROP
            },
            onLoadFailed = {
                ivPreviewImage.scaleType = ImageView.ScaleType.FIT_CENTER
            }
        )
        dialog.findViewById<TextView>(R.id.tv_user_name).text = "${item.firstName} ${item.lastName}"
        // Same navigation as openChat, but it never records a recent search.
        dialog.findViewById<ImageButton>(R.id.btn_open_private_chat).setOnClickListener {
            val data = ChatCreationData().apply {
                lastName = item.lastName
                firstName = item.firstName
                userId = item.id
                pic = item.pic
                chatType = ForumType.PRIVATE
            }
            mFragmentNavigation!!.pushFragmentSaveCurrent(
                MChatMessageFragment.newInstance(data),
                customTag = "MChatMessageFragment_${data.chatId}"
            )
            dialog.dismiss()
        }
        dialog.findViewById<ImageButton>(R.id.btn_rtc_call).setOnClickListener {
            // Sends a CALL_REQUEST with the member id over the SignalR connection. It then both
            // posts an "RTC_Call" event and passes the same model to EventClickClass.
            SignalRWebSocket.instance(requireContext()).invokeMethod(SignalMethods.CALL_REQUEST.value, item.id)
            val tileAdapterModel = TileAdapterModel().apply {
                eventData = Gson().toJson(item)
                event = "RTC_Call"
            }
            EventBus.getDefault().post(Event("RTC_Call", tileAdapterModel))
            EventClickClass.create(tileAdapterModel, mainViewModel)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Returning true consumes the back press. That happens only when the search box is focused and
     * its text is blank (for example, only spaces); then the chat list is restored and members are
     * reloaded. Otherwise the default back handling runs.
     */
    override fun customOnBackPress(): Boolean {
        if (mBinding.etSearchMember.isFocused) {
            if (mBinding.etSearchMember.text.isNullOrEmpty() || mBinding.etSearchMember.text.isNullOrBlank()) {
                mBinding.etSearchMember.clearFocus()
                mBinding.flSearchIcon.visibility = View.GONE
                mBinding.rcMasterChat.visibility = View.VISIBLE
                mBinding.noMemberFound.visibility = View.GONE
                mBinding.etSearchMember.setHint(R.string.member_search)
                mBinding.rcMasterChat.adapter = privateAdapter
                viewModel.getAllMember()
                return true
            }
        }
        return false
    }

    private fun observeChatsResponse() {
        viewModel.chatsResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // data is asserted non-null on success. Only a non-null entry list is stored;
                    // the chat list itself updates through viewModel.chats.
                    it.data!!.mChatEntries?.let { chatEntry ->
                        viewModel.insertChatsEntries(chatEntry)
                    }
                }
                is Resource.Error -> {}
            }
        }
    }

    private fun observeSettings() {
        viewModel.baseSettings.observe(viewLifecycleOwner) { }
    }

    override fun onResume() {
        super.onResume()
        // Members are reloaded every time the fragment resumes, in addition to the load in
        // onViewCreated.
        viewModel.getAllMember()
    }

    private fun observeChatDeletion() {
        viewModel.chatsToDelete.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                }

                is Resource.Success -> {
                    // The server's list of chat ids to delete is applied locally one id at a time.
                    // Loading and Error states are ignored.
                    if (!it.data?.chatsShouldDeleted.isNullOrEmpty()) {
                        it.data?.chatsShouldDeleted?.forEach { chatId ->
                            viewModel.deleteChatEntryById(chatId)
                        }
                    }
                }
            }
        }
    }
}

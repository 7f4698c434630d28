/*
 * A bottom-sheet dialog that searches members and lets the user open a private chat with one or
 * start a call to one. Keystrokes are debounced on a Handler. When the text settles, the query
 * either goes to the view model's remote search or filters the members already stored. Remote
 * results come back on searchRes, are inserted into the store and then filtered again. The
 * filtered list comes back on searchData and is passed to the adapter. Choosing a member stamps it
 * with the current time and stores it before the dialog dismisses.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import java.util.regex.Pattern

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.currentTime24Format
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.databinding.DialogeMemberSearchBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.other.enums.CallTypeStatus
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class MemberSearchDialog : BottomSheetDialogFragment() {

    lateinit var binding: DialogeMemberSearchBinding
    lateinit var viewModel: MembersSearchViewModel

    // Remote search from 3 characters on, otherwise filter the stored members
    private val searchRunnable = Runnable {
        // The isNotEmpty check is covered by the length test. For example, "ali" goes to the
        // remote search, while "al" or an empty field is filtered locally with the phone-number
        // flag.
        if (binding.edSearchQuery.text.toString().isNotEmpty() && binding.edSearchQuery.text.toString().length >= 3) {
            binding.rcSearchResultList.visibility = View.VISIBLE
            binding.tvNoFileContent.visibility = View.GONE
            viewModel.searchMembers(binding.edSearchQuery.text.toString())
        } else viewModel.getFilteredSearchMembers(
            binding.edSearchQuery.text.toString(),
            isPhoneNumber(binding.edSearchQuery.text.toString())
        )
    }
    /**
     * Shared by the text watcher so that a newer keystroke can cancel a search that is still
     * pending.
     */
    private val mHandler = Handler()

    companion object {
        // Held in the companion object, so every instance shares whatever navigation the latest
        // newInstance call set. onOpenChat dereferences it with !!, so it must be set before a
        // member is chosen.
        private var mNavigation: BaseFragment.FragmentNavigation? = null
        fun newInstance(mNavFragment: BaseFragment.FragmentNavigation): MemberSearchDialog {
            val args = Bundle()
            val fragment = MemberSearchDialog()
            mNavigation = mNavFragment
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The repository is null when MApp.database is null, and the !! on the next lines then
        // throws. The view model is built directly from the factory.
        val appDatabase = MApp.database
        val repository = appDatabase?.let { MembersSearchRepository(it) }
        val application: Application =
            MApp.applicationContext() as Application
        val factory = BaseViewModelFactory(application, repository!!)
        viewModel = factory.create(MembersSearchViewModel::class.java)

        binding = DialogeMemberSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener removes itself on its first call, so the sheet is set up once, after
        // layout, when the dialog's design_bottom_sheet view can be found.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                view.viewTreeObserver?.removeGlobalOnLayoutListener(this)
            } else {
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // With a peek height of 0, dragging the sheet down reaches the collapsed state,
                // and the callback below turns that into a dismiss.
                behaviour.peekHeight = 0
                behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_COLLAPSED) dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
            }
        })
        // Both observers are attached before setUpRecycler asks for the initial unfiltered list,
        // so that first result reaches the adapter.
        observeSearchResults()
        observeSearchRes()
        setUpRecycler()


        binding.btnSearchClose.setOnClickListener {
            dismiss()
        }
        binding.btnClearSearch.setOnClickListener {
            binding.edSearchQuery.text?.clear()
        }



        binding.edSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change cancels the pending search and schedules it again. Only text left
                // unchanged for 600 ms triggers the runnable.
                mHandler.removeCallbacks(searchRunnable)
                mHandler.postDelayed(searchRunnable, 600)
            }

            override fun afterTextChanged(s: Editable?) {
                // Toggles between the clear and close buttons. When the field is emptied, the full
                // stored list is requested at once, and the debounced runnable requests it again
                // 600 ms later.
                if (s.toString().isNotEmpty()) {
                    binding.btnClearSearch.visibility = View.VISIBLE
                    binding.btnSearchClose.visibility = View.GONE
                } else {
                    binding.btnSearchClose.visibility = View.VISIBLE
                    binding.btnClearSearch.visibility = View.GONE
                    viewModel.getFilteredSearchMembers("", false)
                }
            }
        })

    }

    /**
     * Handles the state of the remote search. Loading swaps the search icon for the progress view,
     * and Success and Error swap it back.
     */
    private fun observeSearchRes() = binding.apply {
        viewModel.searchRes.observe(viewLifecycleOwner) { res ->
            when (res) {
                is Resource.Loading -> {
                    ivSearch.visibility = View.GONE
                    pvPdfLoading.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    rcSearchResultList.visibility = View.VISIBLE
                    tvNoFileContent.visibility = View.GONE
                    ivSearch.visibility = View.VISIBLE
                    pvPdfLoading.visibility = View.GONE
                    // let runs even when members is null, so isNullOrEmpty covers both null and
                    // empty lists. Either case falls through to filtering locally.
                    res.data?.members.let {
                        if (!it.isNullOrEmpty()) {
                            rcSearchResultList.visibility = View.VISIBLE
                            tvNoFileContent.visibility = View.GONE
                            // For a phone-number query, the typed number is written into the first
                            // result's mobile field before storing, so the local phone filter can
                            // match it.
                            if (isPhoneNumber(binding.edSearchQuery.text.toString()))
                                it[0].mobile = binding.edSearchQuery.text.toString()
                            viewModel.insertMemberSearch(it)

                            // The refilter is posted 200 ms after insertMemberSearch is called
                            // instead of running straight after it.
                            Handler().postDelayed({
                                viewModel.getFilteredSearchMembers(binding.edSearchQuery.text.toString(),isPhoneNumber(binding.edSearchQuery.text.toString()))
                            },200)
                        }

                        else {
                            viewModel.getFilteredSearchMembers(binding.edSearchQuery.text.toString(),isPhoneNumber(binding.edSearchQuery.text.toString()))
                        }
                    }
                }
                is Resource.Error -> {
                    // On an error, only the indicator is reset, and the list keeps showing
                    // whatever it showed before.
                    ivSearch.visibility = View.VISIBLE
                    pvPdfLoading.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns true for an 11-digit string made of a 0, a digit from 1 to 9, then nine more digits.
     * For example, "09123456789" matches, "00123456789" fails on its second digit, and
     * "0912345678" is one digit short. The anchors make find behave as a full match.
     */
    private fun isPhoneNumber(value: String): Boolean {
        val mobileRegexPattern = Pattern.compile("^0[1-9]{1}[0-9]{9}$")
        val regexPattern = Pattern.compile(mobileRegexPattern.toString())
        return regexPattern.matcher(value).find()
    }

    private fun setUpRecycler() {

        binding.rcSearchResultList?.apply {
            adapter = memberAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        viewModel.getFilteredSearchMembers("", false)
    }

    /**
     * The first callback opens a chat with the item and ignores its second argument. The second
     * callback starts a call to the item.
     */
    private val memberAdapter: MembersSearchAdapter =
        MembersSearchAdapter(
            { it, _ -> onOpenChat(it) },
            { item ->
                SignalRWebSocket.instance(requireContext())
                    .invokeMethod(SignalMethods.CALL_REQUEST.value, item.appUserId)
                item.lastInteractTime = DateTime.now().toString()
                viewModel.insertMemberSearch(item)

                // The RTC_Call event carries the member serialized as MChatMember JSON in
                // eventData.
                val tileAdapterModel: TileAdapterModel? = TileAdapterModel()
                tileAdapterModel?.eventData = Gson().toJson(
                    MChatMember(item.appUserId,
                        item.firstName,
                        item.lastName,
                        item.pic,item.isOnline))
                tileAdapterModel?.event = "RTC_Call"
                EventBus.getDefault().post(
                    Event("RTC_Call",
                        tileAdapterModel!!)
                )

                // Records an outgoing call using the local date and 24-hour time for display, and
                // the DateTime string in sortTime.
                val callHistory = CallHistory(name = item.firstName + " " + item.lastName, appUserId = item.appUserId, date = persianCurrentDate(), time = currentTime24Format(), sortTime = DateTime.now().toString(), callType = CallTypeStatus.OutGoingCall.value)

                viewModel.insertCallHistory(callHistory)
                dismiss()
            }
        )

    /**
     * Builds private-chat data from the member and pushes the message fragment while keeping the
     * current one. It then sets the header to the member's last name and stores the member with a
     * new interaction time before dismissing.
     */
    private fun onOpenChat(member: MembersSearch) {

        val chatCreationData = ChatCreationData()
        chatCreationData.apply {
            firstName = member.firstName
            lastName = member.lastName
            userId = member.appUserId
            pic = member.pic
            chatType = ForumType.PRIVATE
        }
        mNavigation!!.pushFragmentSaveCurrent(
            MChatMessageFragment.newInstance(chatCreationData),
            customTag = "MChatMessageFragment_" + chatCreationData.chatId
        )

        MApp.appUtils().setHeaderTitle(member.lastName)
        member.lastInteractTime = DateTime.now().toString()
        viewModel.insertMemberSearch(member)
        dismiss()
    }

    /**
     * A non-empty list is submitted to the adapter's differ. An empty list only hides the recycler
     * and shows the empty-state text, so the adapter keeps its previous items while hidden.
     */
    private fun observeSearchResults() {
        with(binding) {
            viewModel.searchData.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) {
                    rcSearchResultList.visibility = View.VISIBLE
                    tvNoFileContent.visibility = View.GONE
                    memberAdapter.differ.submitList(it)
                } else {
                    rcSearchResultList.visibility = View.GONE
                    tvNoFileContent.visibility = View.VISIBLE
                }
            }
        }
    }

}

/*
 * Shows one chat conversation with its composer. It finds or creates the local chat entry, asks
 * the server to create the chat when there is no positive id, and loads the last stored message.
 * It then fetches newer messages, stores them and renders the stored list in a RecyclerView.
 * LiveData observers registered in onViewCreated drive the whole flow: each one fills the shared
 * getChatMessage request (id, direction, fromMessageId) and calls createChat, so the order of
 * emissions decides what runs next. Text, voice recordings and picked files go out through the
 * view model, carrying any pending Reply. EventBus traffic in both directions is tied to the
 * onStart/onStop window.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.convertGeoToPersian
import org.welvoria.school.controller.utils.currentTime24Format
import org.welvoria.school.controller.utils.getPDateTwoDigitFormat
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.controller.utils.MusicPlay
import org.welvoria.school.databinding.FrgMchatMessageBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.ChatEvent
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory
import org.welvoria.school.mvvm.data.models.local.masterchat.FileExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.PhotoExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.VideoExtraData
import org.welvoria.school.mvvm.data.models.local.masterchat.VoiceExtraData
import org.welvoria.school.mvvm.data.models.remote.response.chat.DeliveryChatMessageResponse
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.data.models.requests.chat.GetChatMessage
import org.welvoria.school.mvvm.data.models.requests.chat.Reply
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.CallTypeStatus
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment
import org.welvoria.school.mvvm.util.FilePicker
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.util.permission.checkRecordAndWriteStoragePermission
import org.welvoria.school.mvvm.util.voiceRecorder.Voice
import org.welvoria.school.mvvm.util.waveSeekBarUtils.SeekBarOnProgressChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime

/**
 * There are two groups of callbacks. The standard lifecycle methods handle the EventBus
 * subscription and the soft-input and action-bar mode requests. The CustomLifeCycles and
 * CommonFunctions overrides handle coming back to this screen and back presses.
 */
class MChatMessageFragment : BaseFragment(), BaseFragment.CommonFunctions,
    BaseFragment.CustomLifeCycles {
    /**
     * Assigned in onCreateView. Every click handler, observer and event handler writes through it,
     * so none of them may run before the view is inflated.
     */
    lateinit var mBinding: FrgMchatMessageBinding
    /**
     * Assigned in onViewCreated. customOnBackPress reads its state, so a back press before that
     * point throws UninitializedPropertyAccessException.
     */
    lateinit var videoBottomSheet: BottomSheetBehavior<View>
    /**
     * newInstance hands the chat state over in the companion, and each fragment keeps its own copy
     * below, so a chat opened on top of another does not change the one underneath.
     */
    companion object {
        // These are shared by all instances. newInstance overwrites all four before it calls the
        // constructor, because the instance initializers read them at construction time.
        var getChatMessage = GetChatMessage()
        var chatCreationData = ChatCreationData()
        var groupChatEventData = GroupChatEventData()
        var tile = TileAdapterModel()

        fun newInstance(
            chatCreationData: ChatCreationData,
            getChatMessage: GetChatMessage? = null,
            tile: TileAdapterModel? = null
        ): MChatMessageFragment {
            // Stored before the constructor runs because the property initializers below the
            // companion read these companion values.
            Companion.chatCreationData = chatCreationData
            // Falls back to an empty GroupChatEventData when the creation data carries none, so
            // the field is never null.
            groupChatEventData = Companion.chatCreationData.groupChatEventData ?: GroupChatEventData()
            // Each opened chat gets a new request object. The id, direction and fromMessageId
            // written by the observers therefore start from the class defaults instead of values
            // left by a previous chat.
            Companion.getChatMessage = GetChatMessage()
            Companion.tile = tile ?: TileAdapterModel()
            // No chat data is put into the arguments Bundle. Everything travels only through the
            // companion fields above.
            return MChatMessageFragment().apply { arguments = Bundle() }
        }
    }
    /**
     * Captured once at construction. The observers then change these objects in place (id,
     * direction, fromMessageId, userId) as the chat is resolved, created and loaded.
     */
    var getChatMessage = Companion.getChatMessage
    var chatCreationData = Companion.chatCreationData
    var groupChatEventData = Companion.groupChatEventData
    var tile = Companion.tile


    /**
     * Fetched in onViewCreated. Used only to hide the keyboard before recording starts or the file
     * picker opens.
     */
    private var imm: InputMethodManager? = null

    /**
     * Becomes true while the sheet is dragged to a slide offset at or below -0.5. The collapse
     * callback tears the video down only when this is true.
     */
    private var videoCanClose = false
    /**
     * Created in onViewCreated. LastMedia() gives the path of the latest recording.
     * getSampleRate() is converted to an IntArray for the preview waveform and is also passed to
     * uploadFile.
     */
    private var voice: Voice? = null

    /**
     * Holds the preview player for the recorded voice. It is non-null only between
     * initVoicePreview and stopVoicePreview.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * The pending reply target, non-null while the reply banner is open. The text and voice send
     * paths pass its messageId (0 when null) and then clear it.
     */
    var reply: Reply? = null

    lateinit var viewModel: MChatMessageViewModel
    lateinit var adapter: MChatMessageAdp
    /**
     * Holds the transaction that placed the pre-video VideoFragment into the sheet's container.
     */
    private var beforeVideoFrgTrans: FragmentTransaction? = null
    /**
     * One builder reused for every attach click. Each click sets its settings again before calling
     * build.
     */
    private var filePicker = FilePicker.Builder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Registration lasts only from onStart to onStop, so delivery, reply and pre-video events
     * posted while the fragment is stopped do not reach it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
        EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Chooses the action bar to request from the name returned by findPrevFragmentName(1). It
     * requests the chat bar when that name is another MChatMessageFragment or cannot be found, and
     * the main bar otherwise.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        val fragNavController = mainViewModel.fragNavController
        val currentFragment = fragNavController?.findPrevFragmentName(1)

        if (fragNavController == null || currentFragment == null)
            EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        else {
            // Matches by substring, so any returned name that contains MChatMessageFragment keeps
            // the chat bar.
            if (currentFragment.contains("MChatMessageFragment"))
                EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
            else
                EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
        }
        // Unregistered after the posts above, matching the registration in onStart.
        EventBus.getDefault().unregister(this)

    }

    /**
     * Runs when this screen is resumed through the custom navigation hooks. It asks for the chat
     * action bar again and moves the send box motion layout back to its start state.
     */
    override fun onCustomResume(bundle: Bundle?) {
        EventBus.getDefault().post(PushEvent("SHOW_CHAT_ACTION_BAR"))
        mBinding.cvSendBoxCnt.transitionToStart()
    }

    override fun onCustomPause() {
    }

    override fun onCustomCreate() {
    }

    /**
     * Stops any music playback first. The press is then consumed in two cases: an expanded video
     * sheet is collapsed and its VideoFragment removed, or a pending reply is dropped and the send
     * box reset. Otherwise it returns false so the press is handled elsewhere.
     */
    override fun customOnBackPress(): Boolean {
        MusicPlay.playerInstance().stopSound()
        return if (videoBottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            // The empty IO block only switches dispatcher and back. destroyVideo and hiding the
            // sheet therefore run in a later main-thread step, after the collapse request has been
            // made.
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                }
                destroyVideo()
                mBinding.bottomSheetVideo.visibility = View.GONE
            }
            true
        } else {
            if (reply != null){
                mBinding.btnAttachComment.visibility = View.VISIBLE
                // Switches the send box to the voice_view transition before moving it to start, so
                // the composer is back in its recording-ready layout.
                mBinding.cvSendBoxCnt.setTransition(R.id.voice_view)
                mBinding.cvSendBoxCnt.transitionToStart()
                mBinding.llReplyContainer.transitionToStart()
                reply = null
                true
            }else
                false
        }
    }

    private fun observeMembersInChat() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment system adds the returned root to the container.
        mBinding = FrgMchatMessageBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Creates the view model, registers every observer, then starts the loads. The message flow
     * begins in the baseProfile observer, which sets up the recycler and resolves the chat id once
     * a profile arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the application database has not been created yet.
        val db = MApp.database!!
        val mChatMessageRepository = MChatMessageRepository(db)
        // Calls the factory's create directly, passing the repository built over the app database.
        viewModel = BaseViewModelFactory(
            MApp.applicationContext() as Application,
            mChatMessageRepository
        ).create(MChatMessageViewModel::class.java)

        imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        voice = Voice(requireContext())
        setUpChatActionBar()
        observeProfile()
        observeChatExistence()
        observeGroupChatId()
        observeMinChatId()
        observeUserChatId()
        observeLastChatMessage()
        observeCreationChats()
        observeDiffMessage()
        observeChatMembers()
        observePrivateMemberStatus()
        // These requests start the data loads; their results arrive through the observers
        // registered above.
        viewModel.getBaseProfile()
        viewModel.getBaseSettings()
        viewModel.getBaseProfileSettings()
        viewModel.sendPendingMessages()
        // Registered after getBaseSettings is requested. LiveData still delivers the latest value
        // once this observer becomes active.
        observeBaseSetting()

        // Short alias for the binding, used by the sheet callback and the click handlers below.
        val bottomSheetC = mBinding
        videoBottomSheet = BottomSheetBehavior.from(bottomSheetC.bottomSheetVideo)
        // The video closes in one of two ways: the sheet collapses after the drag went to -0.5 or
        // lower, or the slide offset itself reaches -1.0. Both force portrait, set the peek height
        // to 0 so the sheet stays down, remove the VideoFragment and hide the sheet view.
        videoBottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (videoCanClose) {
                        requireActivity().requestedOrientation =
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                        videoBottomSheet.setPeekHeight(0)
                        destroyVideo()
                        bottomSheetC.bottomSheetVideo.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Recomputed on every slide event, so the final drag position decides. An offset
                // of -0.6 lets the next collapse close the video; -0.3 leaves it playing.
                videoCanClose = slideOffset <= -0.5f
                // At -1.0 the sheet is dragged fully down, so the video closes immediately without
                // waiting for a state change.
                if (slideOffset <= -1.0f) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    videoBottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                    videoBottomSheet.setPeekHeight(0)
                    destroyVideo()
                    bottomSheetC.bottomSheetVideo.visibility = View.GONE
                }
            }
        })
        // The keyboard is hidden first. Recording itself starts only after permission is granted
        // and the send box transition completes at its end (see voiceViewListener).
        bottomSheetC.btnVoiceMessage.setOnClickListener {
            imm!!.hideSoftInputFromWindow(bottomSheetC.mChatMainContaniner.windowToken, 0)
            checkMicPermission()
        }

        // Shows the attach button again only when the text box is empty, because the TextWatcher
        // hides it while text is present.
        bottomSheetC.btnCloseReply.setOnClickListener {
            if (mBinding.etChatMessage.text.isNullOrEmpty()){
                mBinding.btnAttachComment.visibility = View.VISIBLE
            }
            mBinding.llReplyContainer.transitionToStart()
            reply = null

        }
        // Puts the recording UI back into the record-info state. It then uploads the last recorded
        // file as an AUDIO message that carries the reply target id, or 0 when there is none.
        bottomSheetC.btnSendVoice.setOnClickListener {
            mBinding.cvSendBoxCnt.transitionToStart()
            mBinding.llVoicePreview.visibility = View.GONE
            mBinding.llVoiceRecordInfo.visibility = View.VISIBLE
            mBinding.ivVoiceOk.visibility = View.VISIBLE
            mBinding.btnSendVoice.visibility = View.GONE

            // Read before any new recording can start, so it names the file that was just
            // previewed.
            val voiceFile = File(voice!!.LastMedia())
            val sendChatMessage = SendChatMessage()
            // The chat id comes from the shared request, which the observers fill in as the chat
            // is resolved or created.
            sendChatMessage.chatId = getChatMessage.id
            // The content field holds the local file path; uploadFile also receives the File
            // itself and the sample values.
            sendChatMessage.content = voiceFile.path
            sendChatMessage.type = MessageType.AUDIO.value
            sendChatMessage.reply = reply?.messageId ?: 0
            viewModel.uploadFile(
                sendChatMessage,
                voiceFile,
                reply,
                voice!!.getSampleRate(),
                MessageType.AUDIO.value
            )
            // With a reply, the send box is switched back to the voice_view transition and
            // returned to start, the same reset customOnBackPress performs.
            if (reply != null) {
                mBinding.btnAttachComment.visibility = View.VISIBLE
                mBinding.cvSendBoxCnt.setTransition(R.id.voice_view)
                mBinding.cvSendBoxCnt.transitionToStart()
            }
            reply = null

        }
        // Plays the last recording. initVoicePreview creates a new MediaPlayer on every press.
        bottomSheetC.btnVoicePreviewPlay.setOnClickListener {
            val voiceFile = voice!!.LastMedia()
            initVoicePreview(voiceFile)
        }
        bottomSheetC.btnVoicePreviewPause.setOnClickListener {
            stopVoicePreview()
        }
        // Cancels a recording or preview. It stops the chronometer and sets it back to the current
        // time, stops recording, releases the preview player and restores the record-info layout.
        bottomSheetC.ivCloseVoiceView.setOnClickListener {
            mBinding.chronometer.stop()
            mBinding.chronometer.base = SystemClock.elapsedRealtime()
            voice!!.stopRecording()
            stopVoicePreview()
            mBinding.cvSendBoxCnt.transitionToStart()
            bottomSheetC.llVoicePreview.visibility = View.GONE
            bottomSheetC.llVoiceRecordInfo.visibility = View.VISIBLE
            bottomSheetC.ivVoiceOk.visibility = View.VISIBLE
            bottomSheetC.btnSendVoice.visibility = View.GONE
            // When a reply is pending, cleanup waits 200 ms after transitionToStart.
            // voiceViewListener is removed before switching to voice_view, so reaching an end
            // state does not start recording until checkMicPermission attaches it again.
            if (reply != null) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    mBinding.cvSendBoxCnt.removeTransitionListener(voiceViewListener)
                    mBinding.cvSendBoxCnt.setTransition(R.id.voice_view)
                    mBinding.cvSendBoxCnt.transitionToStart()
                    mBinding.btnAttachComment.visibility = View.VISIBLE
                    reply = null
                }, 200)

            }
        }

        // Ends recording and switches to preview. The waveform seek bar gets the recorder's values
        // as an IntArray, and the send button takes the place of the OK button.
        bottomSheetC.ivVoiceOk.setOnClickListener {
            mBinding.chronometer.stop()
            mBinding.chronometer.base = SystemClock.elapsedRealtime()
            voice!!.stopRecording()
            mBinding.llVoicePreview.visibility = View.VISIBLE
            mBinding.llVoiceRecordInfo.visibility = View.GONE
            mBinding.ivVoiceOk.visibility = View.GONE
            mBinding.btnSendVoice.visibility = View.VISIBLE
            mBinding.voicePreviewSeekBar.setSample(voice!!.getSampleRate().toIntArray())

        }

        // Toggles the send box between its voice-button and send-button states. The
        // voice_btn_visibility transition runs to its end when text exists and back to start when
        // the box is empty. voiceViewListener is removed first so this transition reaching its end
        // cannot start a recording.
        bottomSheetC.etChatMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    mBinding.cvSendBoxCnt.removeTransitionListener(voiceViewListener)
                    mBinding.cvSendBoxCnt.setTransition(R.id.voice_btn_visibility)
                    mBinding.cvSendBoxCnt.transitionToEnd()
                    bottomSheetC.btnAttachComment.visibility = View.GONE
                } else {
                    mBinding.cvSendBoxCnt.removeTransitionListener(voiceViewListener)
                    mBinding.cvSendBoxCnt.setTransition(R.id.voice_btn_visibility)
                    mBinding.cvSendBoxCnt.transitionToStart()
                    bottomSheetC.btnAttachComment.visibility = View.VISIBLE

                }
            }
        })

        // Blank or whitespace-only text is ignored. A message is built and sent only when the view
        // model reports the TEXT type, but the list scrolls toward the last row whenever the text
        // is not blank.
        bottomSheetC.btnSendMessage.setOnClickListener {
            if (mBinding.etChatMessage.text.isNullOrBlank())
                return@setOnClickListener
            if (viewModel.getMessageType() == MessageType.TEXT.value) {
                val sendChatMessage = SendChatMessage()
                sendChatMessage.chatId = getChatMessage.id
                sendChatMessage.content = mBinding.etChatMessage.text.toString()
                sendChatMessage.type = viewModel.getMessageType()
                sendChatMessage.reply = reply?.messageId ?: 0
                viewModel.sendTextMessage(sendChatMessage, reply)
                // Clearing the text fires the TextWatcher's empty branch, which brings back the
                // attach button and the voice-button state.
                mBinding.etChatMessage.text = null
                if (reply != null) {
                    mBinding.btnAttachComment.visibility = View.VISIBLE
                    // Only the reply banner is collapsed here; the send box layout was already
                    // reset by the TextWatcher when the text was cleared.
                    mBinding.llReplyContainer.transitionToStart()
                }
                reply = null
            }
            mBinding.rcChatMessageList.smoothScrollToPosition(adapter.getDiffer().currentList.size)

        }

        // Tapping the new-messages badge scrolls to the bottom. The scroll listener then clears
        // the badge once the list can no longer scroll down.
        bottomSheetC.flNewMessageCont.setOnClickListener {
            mBinding.rcChatMessageList.smoothScrollToPosition(adapter.getDiffer().currentList.size)
        }

        // Opens the file picker configured in chat mode as a new navigation entry.
        // ChatFilePickerRel, built around this fragment, receives the picked items. The four
        // animation ids cover enter, exit and their pop counterparts, all sliding along the bottom
        // edge.
        bottomSheetC.btnAttachComment.setOnClickListener {
            imm!!.hideSoftInputFromWindow(bottomSheetC.mChatMainContaniner.windowToken, 0)
            val toFragment =
                filePicker.AllMulti(false).AllType(false).filePickSettings(true, false)
                    .photoPickSettings(true, false).videoPickSettings(true, false)
                    .chatMode(true)
                    .build(ChatFilePickerRel(this))
            val fragNavController = mainViewModel.fragNavController
            fragNavController?.pushFragmentSaveCurrent(
                toFragment, FragNavTransactionOptions.newBuilder().run {
                    customAnimations(
                        R.anim.slide_in_from_down,
                        R.anim.slide_out_to_down,
                        R.anim.slide_in_from_down,
                        R.anim.slide_out_to_down
                    )
                    build()
                }
            )
        }
        recyclerScrollListen()
        initSwipeActions()

        // Applies pending data-binding changes right away instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    /**
     * Runs only when the host toolbar binding exists. Each emission updates the status chip: the
     * online text in green, or the last-seen-recently text in white. When a member is present, the
     * video-call button is rebound.
     */
    private fun observePrivateMemberStatus() {
        val toolbarBinding = mainViewModel.getMainActivityBinding()?.toolbarMain
        if (toolbarBinding != null) {
            viewModel.getPrivateChatMemberStatus().observe(viewLifecycleOwner, Observer {
                // A null member and an isOnline value other than true both fall to the offline
                // text.
                if (it != null && it.isOnline == true) {
                    toolbarBinding.apply {
                        tvChatStatus.text = requireContext().getString(R.string.is_online)
                        tvChatStatus.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.green_600
                            )
                        )
                        tvChatStatus.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.online_status_back
                        )
                    }
                } else {
                    toolbarBinding.apply {
                        tvChatStatus.text =
                            requireContext().getString(R.string.last_seen_recently)
                        tvChatStatus.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        tvChatStatus.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.offline_curve_shape
                        )
                    }
                }
                if (it != null) {
                    // The click listener is replaced on each emission, so it always uses the
                    // latest member. It sends CALL_REQUEST with the member id over the SignalR
                    // socket, stores an outgoing CallHistory row, then posts RTC_Call and routes
                    // the same tile through EventClickClass.
                    toolbarBinding.ivVideoCall.setOnClickListener { _ ->
                        SignalRWebSocket.instance(requireContext()).invokeMethod(
                            SignalMethods.CALL_REQUEST.value,
                            it.id
                        )
                        // insert to callHistory
                        val historyName = it.firstName + it.lastName
                        val memberId = it.id
                        val date = persianCurrentDate()
                        val time = currentTime24Format()
                        // Joda's DateTime.toString gives an ISO-8601 timestamp, stored next to the
                        // separate date and time strings.
                        val stamp = DateTime.now().toString()
                        viewModel.insertCallHistory(
                            CallHistory(
                                callType = CallTypeStatus.OutGoingCall.value,
                                callHistoryName = historyName,
                                callId = memberId,
                                callDate = date,
                                callTime = time,
                                dateStamp = stamp
                            )
                        )

                        // get model of tile and member
                        val model = TileAdapterModel()
                        // The tile carries the whole member, serialized with plain Gson, as its
                        // event data.
                        val memberModel = Gson().toJson(it)
                        model.setEventData(memberModel)
                        model.setEvent("RTC_Call")
                        EventBus.getDefault().post(Event("RTC_Call", model))
                        EventClickClass.create(model, mainViewModel)
                    }
                }
            })
        }
    }


    /**
     * Private and private-mobile chats get the call buttons and group chats get the members icon;
     * any other chat type leaves those icons as they were. Then the avatar, the optional bar
     * color, the full name and the drawer button are set.
     */
    private fun setUpChatActionBar() {
        val toolbarBinding = mainViewModel.getMainActivityBinding()?.toolbarMain
        if (toolbarBinding != null) {
            when (chatCreationData.chatType.value) {
                ForumType.PRIVATE.value -> {
                    showCallConnections()
                }
                ForumType.PRIVATE_MOBILE.value -> {
                    showCallConnections()
                }
                ForumType.GROUP.value -> {
                    showGroupInfoIcon()
                }
            }
            toolbarBinding.apply {
                ivMemberPic.loadImage(
                    requireContext(),
                    chatCreationData.pic,
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_fiiled_white),
                    true
                )
                ivMemberPic.setOnClickListener {
                    chatProfileImagePreview()
                }
                // Applied only when a color string exists. Color.parseColor throws
                // IllegalArgumentException on a string it cannot parse.
                mainViewModel.getBaseBarColor()?.apply {
                    chatActionBarCnt.setBackgroundColor(Color.parseColor(this))
                }

                tvMemberName.text =
                    chatCreationData.firstName + " " + chatCreationData.lastName

                ivMainDrawer.setOnClickListener {
                    EventBus.getDefault().post(PushEvent("OPEN_DRAWER"))
                }
            }
        }


    }

    /**
     * Hides both call buttons and shows the group info icon. Tapping it opens ChatMembersDialog
     * for the chat.
     */
    private fun showGroupInfoIcon() {
        val toolbarBinding = mainViewModel.getMainActivityBinding()?.toolbarMain
        if (toolbarBinding != null) {
            toolbarBinding.apply {
                ivCall.visibility = View.GONE
                ivVideoCall.visibility = View.GONE
                icGroupInfo.visibility = View.VISIBLE
                icGroupInfo.setOnClickListener {
                    // getChatMessage.id is read at click time, so the dialog gets the id resolved
                    // by then, not the one at setup.
                    val dialog = ChatMembersDialog.newInstance(viewModel, getChatMessage.id)
                    dialog.show(childFragmentManager, "ChatMembersDialog")
                }
            }
        }
    }

    /**
     * Each call button needs showVideoCallIcon in the profile settings plus the matching flag in
     * settingsExtraData. For example, showVideoCallIcon true, videoCall true and voiceCall null
     * shows only the video button. If the profile settings are not loaded yet, both buttons keep
     * their current visibility.
     */
    private fun showCallConnections() {
        val toolbarBinding = mainViewModel.getMainActivityBinding()?.toolbarMain
        if (toolbarBinding != null) {
            val profileSettings = mainViewModel.baseProfileSettings.value
            if (profileSettings != null) {
                toolbarBinding.ivVideoCall.visibility = if (profileSettings.showVideoCallIcon) {
                    if (mainViewModel.settingsExtraData?.videoCall == true) View.VISIBLE
                    else View.GONE
                } else View.GONE
                // The voice button also checks showVideoCallIcon, so setting that flag to false
                // hides both buttons regardless of voiceCall.
                toolbarBinding.ivCall.visibility = if (profileSettings.showVideoCallIcon) {
                    if (mainViewModel.settingsExtraData?.voiceCall == true) View.VISIBLE
                    else View.GONE
                } else View.GONE
            }
            toolbarBinding.apply {
                icGroupInfo.visibility = View.GONE
            }
        }

    }

    /**
     * Handles the local chat lookup. When there is no local chat (null or mChatId 0), it inserts a
     * chat entry and a member built from the creation data, then asks for the minimum chat entry
     * id after 200 ms. Otherwise it goes straight to createChat with the id it found.
     */
    private fun observeChatExistence() {
        viewModel.chatId.observe(viewLifecycleOwner) { chatId ->

            if (chatId == null || chatId.mChatId == 0) {
                val chatEntry = MChatEntry().apply {
                    chatType = chatCreationData.chatType.value
                    chatPic = chatCreationData.pic
                    title = chatCreationData.firstName + " " + chatCreationData.lastName
                }
                viewModel.insertChatEntry(chatEntry)
                val chatMember = MChatMember().apply {
                    id = chatCreationData.userId
                    firstName = chatCreationData.firstName
                    lastName = chatCreationData.lastName
                    pic = chatCreationData.pic
                    // The mobile number is stored only for PRIVATE_MOBILE chats.
                    if (chatCreationData.chatType == ForumType.PRIVATE_MOBILE)
                        mMobile = chatCreationData.mobile
                }
                viewModel.insertMChatMember(chatMember)
                // Waits 200 ms after the inserts are requested before reading the minimum chat
                // entry id; observeMinChatId continues from there.
                Handler().postDelayed({
                    viewModel.getMinChatEntryId()
                }, 200)
            } else {
                // Every path that reaches createChat sets direction to 1 first; fromMessageId is
                // left as it is.
                getChatMessage.id = chatId.mChatId
                getChatMessage.direction = 1
                createChat(getChatMessage)
            }
        }
    }

    /**
     * Receives the minimum chat entry id requested after the insert and passes it to createChat.
     * As createChat shows, an id of 0 or below starts server-side creation and a positive id loads
     * stored messages.
     */
    private fun observeMinChatId() {
        viewModel.minChatId.observe(viewLifecycleOwner) { mChatId ->
            if (mChatId != null) {
                getChatMessage.id = mChatId
                getChatMessage.direction = 1
                createChat(getChatMessage)
            }
        }
    }

    /**
     * The bar color is requested only after base settings have loaded.
     */
    private fun observeBaseSetting() {
        viewModel.baseSettings.observe(viewLifecycleOwner) { setting ->
            if (setting != null) {
                viewModel.getBaseBarColor()
            }
        }
    }

    /**
     * Drives two overlays. One is a date badge for the last fully visible message. The other is
     * the new-messages badge, which depends on whether the list is at its bottom.
     */
    private fun recyclerScrollListen() {
        mBinding.rcChatMessageList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val position = layoutManager.findLastCompletelyVisibleItemPosition()
                // -1 means no row is completely visible, for example with an empty list or a
                // single row taller than the viewport.
                if (position == -1) {
                    mBinding.llDate.visibility = View.GONE
                } else {
                    val item =
                        adapter.getDiffer().currentList[position]
                    // DELETE rows show no date badge.
                    if (item.messageType != MessageType.DELETE.value) {
                        // substring(0, 10) needs sendDate to have at least ten characters. That
                        // date part is converted by convertGeoToPersian using '-' as the
                        // separator, then formatted with '/' by getPDateTwoDigitFormat.
                        val messageDate = getPDateTwoDigitFormat(
                            "/",
                            convertGeoToPersian(
                                "-",
                                item.sendDate.substring(0, 10)
                            )
                        )
                        // Today's date goes through the same two steps, starting from Joda's ISO
                        // string, so both sides are compared in the same format.
                        val todayDate = getPDateTwoDigitFormat(
                            "/",
                            convertGeoToPersian(
                                "-",
                                DateTime.now().toString().substring(0, 10)
                            )
                        )
                        if (!messageDate.isNullOrEmpty())
                            // duration(0) makes the slide-in immediate. onStart records
                            // lastDateMark and sets the text, showing the today title instead of
                            // the date when the two match.
                            YoYo.with(Techniques.SlideInDown).onStart {
                                lastDateMark = messageDate
                                mBinding.llDate.visibility = View.VISIBLE
                                mBinding.tvDate.text =
                                    if (messageDate == todayDate) requireContext().getString(R.string.title_today)
                                    else messageDate
                            }.duration(0).playOn(mBinding.llDate)
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Four seconds after scrolling stops, the badge
                // fades out and is hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    if (mBinding.llDate.visibility == View.VISIBLE)
                        YoYo.with(Techniques.FadeOut).duration((20)).delay(4_000).onEnd {
                            mBinding.llDate.visibility = View.GONE
                        }.playOn(mBinding.llDate)
                // When canScrollVertically(1) is false the bottom has been reached: new data
                // scrolls the list automatically again and the count badge is cleared.
                if (!recyclerView.canScrollVertically(1)) {
                    allowResetScroll = true
                    mBinding.newMessageCount = ""
                    mBinding.showNewMessageCnt = false

                } else {
                    // Away from the bottom with the last row out of view, new data stops
                    // auto-scrolling and the badge is shown. observeChatMessages fills in its
                    // count.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (layoutManager.findLastVisibleItemPosition() < adapter.getDiffer().currentList.size - 1) {
                        allowResetScroll = false
                        mBinding.showNewMessageCnt = true

                    }


                }
            }
        })

    }

    /**
     * A left swipe on a row makes that message the reply target. Rows are never removed.
     */
    private fun initSwipeActions() {
        var itemTouchHelper: ItemTouchHelper? = null
        val callback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
                override fun onChildDraw(
                    c: Canvas,
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    dX: Float,
                    dY: Float,
                    actionState: Int,
                    isCurrentlyActive: Boolean
                ) {
                    // Date-mark rows are drawn with zero offset, so they stay in place while a
                    // finger drags them.
                    val item =
                        adapter.getDiffer().currentList[viewHolder.bindingAdapterPosition]
                    if (item.messageType != MessageType.DateMark.value)
                        super.onChildDraw(
                            c,
                            recyclerView,
                            viewHolder,
                            dX,
                            dY,
                            actionState,
                            isCurrentlyActive
                        )
                    else super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        0F,
                        0F,
                        actionState,
                        isCurrentlyActive
                    )
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Dragging to reorder rows is not supported.
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    val item =
                        adapter.getDiffer().currentList[viewHolder.bindingAdapterPosition]
                    // Date marks never become a reply target.
                    if (item.messageType == MessageType.DateMark.value) return
                    reply = Reply()
                    mBinding.tvReplyName.text = item.senderName
                    reply?.name = item.senderName
                    when (item.messageType) {
                        MessageType.AUDIO.value -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_audio
                                )
                            )
                            // Media content is either a JSON object with file metadata or a plain
                            // JSON primitive. Only objects are decoded into the extra-data class,
                            // whose fileName is shown; a primitive content is shown as it is. The
                            // same rule repeats for video, file and photo below.
                            val element = Gson().fromJson(
                                item.content,
                                JsonElement::class.java
                            )
                            if (!element.isJsonPrimitive) {
                                val extraData = Gson().fromJson(element, VoiceExtraData::class.java)
                                mBinding.tvReplyText.text = extraData.fileName
                                reply?.content = extraData.fileName
                            } else {
                                mBinding.tvReplyText.text = item.content
                                reply?.content = item.content
                            }

                        }
                        MessageType.VIDEO.value -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_movie_filled
                                )
                            )
                            val element = Gson().fromJson(
                                item.content,
                                JsonElement::class.java
                            )
                            if (!element.isJsonPrimitive) {
                                val extraData = Gson().fromJson(element, VideoExtraData::class.java)
                                mBinding.tvReplyText.text = extraData.fileName
                                reply?.content = extraData.fileName
                            } else {
                                mBinding.tvReplyText.text = item.content
                                reply?.content = item.content
                            }
                        }
                        MessageType.FILE.value -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_file_filled
                                )
                            )
                            val element = Gson().fromJson(
                                item.content,
                                JsonElement::class.java
                            )
                            if (!element.isJsonPrimitive) {
                                val extraData = Gson().fromJson(element, FileExtraData::class.java)
                                mBinding.tvReplyText.text = extraData.fileName
                                reply?.content = extraData.fileName
                            } else {
                                mBinding.tvReplyText.text = item.content
                                reply?.content = item.content
                            }
                        }
                        MessageType.PHOTO.value -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            mBinding.ivLastMessageType.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_photo_filled
                                )
                            )
                            val element = Gson().fromJson(
                                item.content,
                                JsonElement::class.java
                            )
                            if (!element.isJsonPrimitive) {
                                val extraData = Gson().fromJson(element, PhotoExtraData::class.java)
                                mBinding.tvReplyText.text = extraData.fileName
                                reply?.content = extraData.fileName
                            } else {
                                mBinding.tvReplyText.text = item.content
                                reply?.content = item.content
                            }
                        }
                        MessageType.CallHistory.value -> {
                            mBinding.ivLastMessageType.visibility = View.VISIBLE
                            // CallHistory content must be an integer string; otherwise toInt
                            // throws NumberFormatException. A value matching none of the three
                            // statuses leaves the banner text unchanged and reply.content unset.
                            val type = item.content.toInt()
                            if (type == CallTypeStatus.MissedCall.value) {
                                mBinding.tvReplyText.text =
                                    requireContext().getString(R.string.missed_call)
                                reply?.content = requireContext().getString(R.string.missed_call)
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_call_missed
                                    )
                                )
                            } else if (type == CallTypeStatus.IncomingCall.value) {
                                mBinding.tvReplyText.text =
                                    requireContext().getString(R.string.incoming_call)
                                reply?.content = requireContext().getString(R.string.incoming_call)
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_arrow_bottom_left
                                    )
                                )
                            } else if (type == CallTypeStatus.OutGoingCall.value) {
                                mBinding.tvReplyText.text =
                                    requireContext().getString(R.string.out_going_call)
                                reply?.content = requireContext().getString(R.string.out_going_call)
                                mBinding.ivLastMessageType.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_arrow_top_right
                                    )
                                )
                            }

                        }
                        else -> {
                            // Text and any other type show the raw content with no type icon.
                            mBinding.ivLastMessageType.visibility = View.GONE
                            mBinding.tvReplyText.text = item.content
                            reply?.content = item.content
                        }
                    }
                    // This id links the outgoing message to the swiped one; both text and voice
                    // sends put it in their reply field.
                    reply?.messageId = item.id
                    // Slides the reply banner into view. The close button and back press run
                    // transitionToStart on the same layout.
                    mBinding.llReplyContainer.transitionToEnd()
                    // Makes the adapter rebind the swiped position so its content is drawn fresh.
                    adapter.notifyItemChanged(viewHolder.bindingAdapterPosition)
                    // re-attach so the swiped row is drawn back in place
                    itemTouchHelper?.attachToRecyclerView(null)
                    itemTouchHelper?.attachToRecyclerView(mBinding.rcChatMessageList)
                }
            }

        // Assigned after the callback is built, because onSwiped refers to this variable to detach
        // and reattach the helper.
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(mBinding.rcChatMessageList)
    }

    /**
     * Recording starts only when the current send box transition completes at its end state.
     * checkMicPermission attaches this listener. The TextWatcher and the reply cleanup remove it,
     * so their own transitions reaching an end never start a recording.
     */
    private val voiceViewListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
        }

        override fun onTransitionCompleted(mView: MotionLayout?, currentId: Int) {
            mView?.apply {
                // Compares against the end state of whichever transition is currently set on the
                // MotionLayout.
                if (currentId == mView.endState) {
                    voice!!.startRecording()
                    mBinding.chronometer.base = SystemClock.elapsedRealtime()
                    mBinding.chronometer.start()
                }
            }

        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?,
            triggerId: Int,
            positive: Boolean,
            progress: Float
        ) {
        }
    }
    /**
     * Handler() without a Looper argument binds to the creating thread's looper; voicePreview
     * posts itself on it.
     */
    private val mHandler = Handler()
    /**
     * Runs every 10 ms during preview. It sets the seek bar maximum to the clip duration and its
     * progress to the playback position, both in milliseconds. It also installs the completion,
     * click and drag listeners again on every run. A drag reported with isPrimary and isMoved
     * seeks the player to that progress value.
     */
    private val voicePreview: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val currentDuration = mediaPlayer!!.duration
                val previewSeekBar = mBinding.voicePreviewSeekBar
                previewSeekBar?.setMaxProgress(currentDuration.toFloat())
                previewSeekBar.setProgress(mediaPlayer!!.currentPosition.toFloat())
                MApp.appUtils().getTimeString(mediaPlayer!!.currentPosition.toLong())
                mediaPlayer!!.setOnCompletionListener {
                    stopVoicePreview()
                }
                previewSeekBar.setOnClickListener {
                    mediaPlayer?.seekTo(mBinding.voicePreviewSeekBar?.progress!!.toInt())
                    mediaPlayer?.start()
                    mBinding.btnVoicePreviewPlay?.visibility = View.VISIBLE
                    mBinding.btnVoicePreviewPlay?.visibility = View.GONE
                }
                mBinding.voicePreviewSeekBar.setOnProgressChanged(object : SeekBarOnProgressChanged {
                    override fun onProgressChanged(
                        progress: Float,
                        isMoved: Boolean,
                        isPrimary: Boolean,
                        isEnded: Boolean,
                        isTracking: Boolean
                    ) {
                        if (isPrimary) {
                            if (isMoved) {
                                mediaPlayer?.seekTo(progress.toInt())
                            }
                        }
                    }
                })
            }
            // Reposts itself on every run; the loop ends only when stopVoicePreview removes the
            // callbacks.
            mHandler.postDelayed(this, 10)
        }
    }

    /**
     * Prepares the file asynchronously. Playback, the play-to-pause button swap and the first run
     * of the progress loop all happen in the prepared callback.
     */
    private fun initVoicePreview(voiceFile: String) {
        mediaPlayer = MediaPlayer().apply {
            setDataSource(voiceFile)
            this.prepareAsync()
            setOnPreparedListener {
                mBinding.btnVoicePreviewPlay?.visibility = View.GONE
                mBinding.btnVoicePreviewPause?.visibility = View.VISIBLE
                this.start()
                voicePreview.run()
            }
        }
    }

    /**
     * Releases the player and sets it to null, ends the progress loop, puts the seek bar back to 0
     * and shows the play button. Calling it with no player still resets the UI.
     */
    private fun stopVoicePreview() {
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mHandler.removeCallbacks(voicePreview)
        mBinding.voicePreviewSeekBar?.setProgress(0f)
        mediaPlayer?.seekTo(0)
        mediaPlayer?.stop()
        mBinding.btnVoicePreviewPause?.visibility = View.GONE
        mBinding.btnVoicePreviewPlay?.visibility = View.VISIBLE

    }

    /**
     * Once record and storage permission is granted, it configures the file path and opens the
     * reply banner if a reply is pending. It then attaches voiceViewListener and runs the send box
     * to its end state; completing that transition starts recording.
     */
    private fun checkMicPermission() {

        checkRecordAndWriteStoragePermission(requireActivity(), {

            MApp.applicationContext().configFilePath()


            if (reply != null) {
                mBinding.llReplyContainer.transitionToEnd()
            }
            mBinding.cvSendBoxCnt.setTransitionListener(voiceViewListener)
            mBinding.cvSendBoxCnt.transitionToEnd()

        })
    }

    /**
     * The central branch of the chat flow. An id of 0 or below means there is no server chat yet,
     * so creation is requested: private and private-mobile chats by user id with the tile's event
     * data, groups with the serialized group data and its id. A positive id loads the last stored
     * message instead. For example, id 0 in a private chat calls createPrivateChat, while id 42
     * calls getLastMessageByChatId(42).
     */
    private fun createChat(createChat: GetChatMessage) {
        if (createChat.id <= 0) {
            when (chatCreationData.chatType.value) {
                ForumType.PRIVATE.value -> {
                    viewModel.createPrivateChat(
                        tile.eventData,
                        tile,
                        chatCreationData.userId.toString()
                    )
                }
                ForumType.PRIVATE_MOBILE.value -> {
                    viewModel.createPrivateChat(tile.eventData, tile, chatCreationData.userId.toString())
                }
                ForumType.GROUP.value -> {
                    viewModel.createMGroupChat(Gson().toJson(groupChatEventData), groupChatEventData.groupChatId, tile)
                }
            }
        } else
            viewModel.getLastMessageByChatId(createChat.id)
    }

    /**
     * Starts observing the stored message list and the member count for the chat, then asks the
     * server for messages relative to fromMessageId. Each call registers another pair of observers
     * on the view lifecycle.
     */
    private fun getDiffMessages(createChat: GetChatMessage) {
        observeChatMessages(createChat.id)
        viewModel.getDiffChatMessages(createChat)
        observeMembersCount(createChat.id)
    }

    /**
     * A null last message leaves fromMessageId as it was, which is 0 right after a successful
     * creation. getDiffMessages runs in both cases.
     */
    private fun observeLastChatMessage() {
        viewModel.lastChatMessage.observe(viewLifecycleOwner) { chatMessage ->
            if (chatMessage != null) {
                getChatMessage.fromMessageId = chatMessage.id
            }
            getDiffMessages(getChatMessage)
        }
    }

    /**
     * The profile comes first because setupRecycler reads its appUserId. The chat id is then
     * resolved in one of three ways: no chatId triggers a lookup by chat type, a negative chatId
     * goes to getChatUserId (for example -5 calls getChatUserId(-5)), and any other id is used
     * directly.
     */
    private fun observeProfile() {
        viewModel.baseProfile.observe(viewLifecycleOwner) { profile ->
            if (profile != null) {
                setupRecycler()
                if (chatCreationData.chatId == null)
                    checkChatExistence()
                else {
                    chatCreationData.chatId?.let { chatId ->
                        if (chatId < 0) {
                            viewModel.getChatUserId(chatId)
                        } else {
                            getChatMessage.id = chatId
                            getChatMessage.direction = 1
                            createChat(getChatMessage)
                        }

                    }
                }

            }
        }
    }

    /**
     * Looks the chat up by its type: private by user id, private-mobile by mobile number, group by
     * groupChatId. For groups, groupChatId must be non-null or the !! throws.
     */
    private fun checkChatExistence() {
        when (chatCreationData.chatType.value) {
            ForumType.PRIVATE.value -> {
                viewModel.getChatId(chatCreationData.userId.toString())
            }
            ForumType.PRIVATE_MOBILE.value -> {
                viewModel.getExistenceMemberByMobile(chatCreationData.mobile)
            }

            ForumType.GROUP.value -> {
                val id = chatCreationData.groupChatId!!
                viewModel.getGroupChatIdChatEntry(id)
            }
        }
    }

    /**
     * A group found with a non-empty groupChatId continues with its local id. Otherwise a group
     * chat entry titled with lastName is inserted through mainViewModel, and createChat runs after
     * 200 ms with the request as it stands.
     */
    private fun observeGroupChatId() {
        viewModel.groupChatId.observe(viewLifecycleOwner) { group ->
            if (group != null && group.groupChatId != "") {
                getChatMessage.id = group.id
                getChatMessage.direction = 1
                createChat(getChatMessage)
            } else {
                val chatEntry = MChatEntry().apply {
                    chatType = ForumType.GROUP.value
                    title = chatCreationData.lastName
                    // groupChatEventData must be present here; a null value throws
                    // NullPointerException.
                    groupChatId = chatCreationData.groupChatEventData?.groupChatId!!
                }
                mainViewModel.insertChatEntry(chatEntry)
                Handler().postDelayed({
                    createChat(getChatMessage)
                }, 200)
            }
        }
    }

    /**
     * Answers getChatUserId for a negative chat id. The member id replaces chatCreationData.userId
     * before createChat runs, so a server creation uses that id.
     */
    private fun observeUserChatId() {
        viewModel.userChatId.observe(viewLifecycleOwner) { userChat ->
            if (userChat != null) {
                chatCreationData.userId = userChat.id
                getChatMessage.id = userChat.mChatId
                getChatMessage.direction = 1
                createChat(getChatMessage)
            }
        }
    }

    /**
     * When private creation succeeds, the server's Key, parsed as Int, becomes the chat id.
     * Pending messages and the local chat row move from the user id to it, pending members are
     * deleted, input is enabled and loading restarts from fromMessageId 0. On error, messages for
     * the current request are still loaded and input is enabled.
     */
    private fun observeCreationChats() {
        viewModel.createPrivateChat.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    mBinding.loading = true
                }
                is Resource.Success -> {
                    // Notifies other EventBus subscribers of the new chat before the local rows
                    // are updated.
                    EventBus.getDefault().post(ActionEvent("NewChatCreated.", ""))
                    val userChatId = chatCreationData.userId
                    viewModel.updatePendingChatMessages(
                        userChatId,
                        response.data!!.KeyValue.Key.toInt()
                    )
                    viewModel.updateChatEntryRow(
                        userChatId,
                        response.data!!.KeyValue.Key.toInt()
                    )
                    viewModel.deletePendingChatMembers(userChatId)
                    mBinding.loading = false
                    mBinding.etChatMessage.isEnabled = true
                    mBinding.etChatMessage.isClickable = true
                    getChatMessage.direction = 1
                    getChatMessage.fromMessageId = 0
                    getChatMessage.id = response.data!!.KeyValue.Key.toInt()
                    viewModel.getLastMessageByChatId(getChatMessage.id)
                }
                is Resource.Error -> {
                    getDiffMessages(getChatMessage)
                    mBinding.etChatMessage.isEnabled = true
                    mBinding.etChatMessage.isClickable = true
                    mBinding.loading = false

                }
            }
        }
        // Group creation follows the same flow, keyed by groupChatId and the response's chatId. It
        // posts no event and does not touch the input's enabled state.
        viewModel.createGroupChat.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    mBinding.loading = true
                }
                is Resource.Success -> {
                    val groupChatId = groupChatEventData.groupChatId
                    viewModel.updatePendingChatMessagesGroupChat(
                        groupChatId,
                        response.data!!.chatId
                    )
                    viewModel.updateGroupChatEntryRow(
                        groupChatId,
                        response.data!!.chatId
                    )
                    mBinding.loading = false
                    getChatMessage.direction = 1
                    getChatMessage.fromMessageId = 0
                    getChatMessage.id = response.data!!.chatId
                    viewModel.getLastMessageByChatId(getChatMessage.id)

                }
                is Resource.Error -> {
                    getDiffMessages(getChatMessage)
                    mBinding.loading = false
                }
            }

        }
    }

    /**
     * The date last shown in the badge, written by the scroll listener.
     */
    private var lastDateMark = ""
    /**
     * Each emission of stored messages replaces the adapter list after dropping DELETE rows. At
     * the bottom, the count baseline is taken and the list scrolls down. Otherwise the badge shows
     * how many rows arrived past the baseline: a baseline of 30 and a new list of 34 show "4".
     */
    private fun observeChatMessages(chatId: Int) {
        viewModel.getChatMessages(chatId).observe(viewLifecycleOwner) { chatMessages ->
            val list = arrayListOf<VChatMessages>().apply { addAll(chatMessages) }
            // Item animations are switched off, so the frequent full-list resubmissions do not
            // animate rows.
            mBinding.rcChatMessageList.itemAnimator = null
            val newList = arrayListOf<VChatMessages>()
            list.forEach {
                if (it.messageType != MessageType.DELETE.value)
                    newList.add(it)
            }
            adapter.getDiffer().submitList(newList)

            if (allowResetScroll) {
                oldMessagesCount = adapter.getDiffer().currentList.size
                mBinding.rcChatMessageList.smoothScrollToPosition(newList.size)
            } else {
                if (oldMessagesCount < newList.size)
                    mBinding.newMessageCount = (newList.size - oldMessagesCount).toString()
            }
        }
    }

    /**
     * Hands every emission of the chat's deleted-message rows to deleteMessages.
     */
    fun observeAllDeletedMessages(createChat: GetChatMessage) {
        viewModel.getAllDeletedMessages(createChat.id).observe(viewLifecycleOwner) { deleteList ->
            viewModel.deleteMessages(deleteList)
        }
    }

    /**
     * When a server fetch succeeds, it starts watching deleted messages, stores the returned
     * messages for the current user, and then requests the member list. Loading and Error only
     * toggle the progress flag.
     */
    private fun observeDiffMessage() {
        viewModel.chatMessagesResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {
                    mBinding.loading = true
                }
                is Resource.Success -> {
                    mBinding.loading = false
                    observeAllDeletedMessages(getChatMessage)
                    response.data!!.MChatMessages?.let {
                        // The chain that leads here begins in the baseProfile observer, so the
                        // profile is already loaded; appUserId must also be non-null.
                        val appUserId = viewModel.baseProfile.value!!.appUserId!!
                        viewModel.insertDiffChatMessages(it, appUserId)

                    }
                    viewModel.getChatMembers(getChatMessage.id)
                }
                is Resource.Error -> {
                    mBinding.loading = false
                }
            }
        }
    }

    /**
     * Members returned by the server are stored with the chat id, the chat type value and the
     * mobile number. Loading and Error are ignored.
     */
    private fun observeChatMembers() {
        viewModel.chatMembersResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data!!.MChatMembers?.let {
                        viewModel.insertChatMembers(
                            it,
                            getChatMessage.id,
                            chatCreationData.chatType.value,
                            chatCreationData.mobile
                        )
                    }

                }
                else -> {}
            }
        }
    }

    /**
     * Group chats show the count followed by the member string and open ChatMembersDialog on tap.
     * Other chat types use each count change to request the member's online status, which
     * observePrivateMemberStatus then displays.
     */
    private fun observeMembersCount(chatId: Int) {
        val toolbarBinding = mainViewModel.getMainActivityBinding()?.toolbarMain
        if (toolbarBinding != null) {
            viewModel.getChatMembersCount(chatId).observe(viewLifecycleOwner) {
                if (chatCreationData.chatType == ForumType.GROUP) {
                    // No space is added between the count and the string resource.
                    toolbarBinding.tvChatStatus.text = it.toString() + this.getString(R.string.member)
                    toolbarBinding.tvChatStatus.setOnClickListener {
                        val dialog = ChatMembersDialog.newInstance(viewModel, getChatMessage.id)
                        dialog.show(childFragmentManager, "ChatMembersDialog")

                    }
                } else {
                    viewModel.getMemberOnlineStatus(chatId)
                }
            }
        }

    }



    /**
     * Runs on every non-null profile emission, so each emission builds a new adapter around the
     * user's appUserId and binds it through the mChatMessageAdapter binding variable.
     */
    private fun setupRecycler() {
        val appUserId = viewModel.baseProfile.value!!.appUserId

        adapter = MChatMessageAdp(
            appUserId,
            viewModel,
            viewLifecycleOwner, mFragmentNavigation
        )
        mBinding.rcChatMessageList.isNestedScrollingEnabled = false

        val chatMessageLayoutManager = ChatMessageLayoutManager(requireContext())
        mBinding.rcChatMessageList.layoutManager = chatMessageLayoutManager
        mBinding.mChatMessageAdapter = adapter

    }

    /**
     * True while the list is at its bottom. Set by the scroll listener and read by
     * observeChatMessages to choose between auto-scrolling and counting new rows.
     */
    private var allowResetScroll = true
    /**
     * The list size at the last auto-scroll; the new-messages badge counts rows beyond it.
     */
    private var oldMessagesCount = 0

    /**
     * PLAY_BEFORE_VIDEO carries JSON for a tile, which is played in the video sheet.
     * MessageToReply carries a message row and builds the reply banner the same way a swipe does,
     * without the adapter refresh or helper reattach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatEvent) {
        val message = event.message
        val data = event.data
        if (message == "PLAY_BEFORE_VIDEO") {
            // excludeFieldsWithoutExposeAnnotation means only fields marked with @Expose in
            // TileAdapterModel are read; all other fields keep their defaults.
            val tile = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(data.toString(), TileAdapterModel::class.java)
            runBeforeVideo(tile)
        } else if (message == "MessageToReply") {
            // Any other data type here throws ClassCastException.
            val item = data as VChatMessages
            if (item.messageType == MessageType.DateMark.value) return
            reply = Reply()
            mBinding.tvReplyName.text = item.senderName
            reply?.name = item.senderName
            when (item.messageType) {
                MessageType.AUDIO.value -> {
                    mBinding.ivLastMessageType.visibility = View.VISIBLE
                    mBinding.ivLastMessageType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_audio
                        )
                    )
                    val element = Gson().fromJson(
                        item.content,
                        JsonElement::class.java
                    )
                    if (!element.isJsonPrimitive) {
                        val extraData = Gson().fromJson(element, VoiceExtraData::class.java)
                        mBinding.tvReplyText.text = extraData.fileName
                        reply?.content = extraData.fileName
                    } else {
                        mBinding.tvReplyText.text = item.content
                        reply?.content = item.content
                    }

                }
                MessageType.VIDEO.value -> {
                    mBinding.ivLastMessageType.visibility = View.VISIBLE
                    mBinding.ivLastMessageType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_movie_filled
                        )
                    )
                    val element = Gson().fromJson(
                        item.content,
                        JsonElement::class.java
                    )
                    if (!element.isJsonPrimitive) {
                        val extraData = Gson().fromJson(element, VideoExtraData::class.java)
                        mBinding.tvReplyText.text = extraData.fileName
                        reply?.content = extraData.fileName
                    } else {
                        mBinding.tvReplyText.text = item.content
                        reply?.content = item.content
                    }
                }
                MessageType.FILE.value -> {
                    mBinding.ivLastMessageType.visibility = View.VISIBLE
                    mBinding.ivLastMessageType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_file_filled
                        )
                    )
                    val element = Gson().fromJson(
                        item.content,
                        JsonElement::class.java
                    )
                    if (!element.isJsonPrimitive) {
                        val extraData = Gson().fromJson(element, FileExtraData::class.java)
                        mBinding.tvReplyText.text = extraData.fileName
                        reply?.content = extraData.fileName
                    } else {
                        mBinding.tvReplyText.text = item.content
                        reply?.content = item.content
                    }
                }
                MessageType.PHOTO.value -> {
                    mBinding.ivLastMessageType.visibility = View.VISIBLE
                    mBinding.ivLastMessageType.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_photo_filled
                        )
                    )
                    val element = Gson().fromJson(
                        item.content,
                        JsonElement::class.java
                    )
                    if (!element.isJsonPrimitive) {
                        val extraData = Gson().fromJson(element, PhotoExtraData::class.java)
                        mBinding.tvReplyText.text = extraData.fileName
                        reply?.content = extraData.fileName
                    } else {
                        mBinding.tvReplyText.text = item.content
                        reply?.content = item.content
                    }
                }
                MessageType.CallHistory.value -> {
                    mBinding.ivLastMessageType.visibility = View.VISIBLE
                    // As in the swipe handler, a non-integer content throws NumberFormatException.
                    val type = item.content.toInt()
                    if (type == CallTypeStatus.MissedCall.value) {
                        mBinding.tvReplyText.text =
                            requireContext().getString(R.string.missed_call)
                        reply?.content = requireContext().getString(R.string.missed_call)
                        mBinding.ivLastMessageType.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_call_missed
                            )
                        )
                    } else if (type == CallTypeStatus.IncomingCall.value) {
                        mBinding.tvReplyText.text =
                            requireContext().getString(R.string.incoming_call)
                        reply?.content = requireContext().getString(R.string.incoming_call)
                        mBinding.ivLastMessageType.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_bottom_left
                            )
                        )
                    } else if (type == CallTypeStatus.OutGoingCall.value) {
                        mBinding.tvReplyText.text =
                            requireContext().getString(R.string.out_going_call)
                        reply?.content = requireContext().getString(R.string.out_going_call)
                        mBinding.ivLastMessageType.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_top_right
                            )
                        )
                    }
                }
                else -> {
                    mBinding.ivLastMessageType.visibility = View.GONE
                    mBinding.tvReplyText.text = item.content
                    reply?.content = item.content
                }
            }
            reply?.messageId = item.id
            mBinding.llReplyContainer.transitionToEnd()
        }
    }

    /**
     * For CHAT_DELIVERY_MESSAGES, after 40 ms the list goes to updateDeliveryMessages, and a send
     * sound plays if any entry is not a delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGenericEvent(event: GenericEvent) {
        val message = event.message
        val data = event.dataModel
        when (message) {
            "CHAT_DELIVERY_MESSAGES" -> {
                Handler().postDelayed({
                    // Only the List type is checked at runtime; the element type is erased, so a
                    // wrong element type fails only when an element is used.
                    data as List<DeliveryChatMessageResponse>
                    viewModel.updateDeliveryMessages(data)
                    if (data.any { it.messageType != MessageType.DELETE.value })
                        try {
                            // The player releases itself on completion. Any exception while
                            // creating or starting it, including a null result from
                            // MediaPlayer.create, is caught and printed.
                            MediaPlayer.create(context, R.raw.send_message).apply {
                                setOnCompletionListener { it.release() }
                                start()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                }, 40)
            }
        }
    }

    /**
     * Tag used by destroyVideo to find the pre-video fragment again.
     */
    private var beforeVideoTag = "before_video_frag"
    private var musicPlayerTag = "musicPlayerTag"
    /**
     * Shows and expands the sheet. In a later main-thread step it sets the peek height to the
     * display height minus the status bar (for example 2400 - 80 = 2320 px) and loads the
     * VideoFragment.
     */
    private fun runBeforeVideo(tile: TileAdapterModel) {
        mBinding.bottomSheetVideo.visibility = View.VISIBLE
        videoBottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
            }
            videoBottomSheet.setPeekHeight(MApp.appUtils().getDisplayHeight().toInt() - AppSchema.getInstance().getStatusBarHeight())
            initVideoPlayer(tile)
        }
    }

    /**
     * Arguments: the whole tile, the beforeVideo URL, bar and rotate hidden, beforeVideoMode on,
     * and no action bar on exit. replace() swaps out any earlier pre-video fragment in the
     * container.
     */
    private fun initVideoPlayer(itemEvent: TileAdapterModel) {
        val bundle = Bundle()
        bundle.putSerializable("tileData", itemEvent)
        bundle.putString("videoUrl", itemEvent.beforeVideo)
        bundle.putBoolean("showBar", false)
        bundle.putBoolean("showRotate", false)
        bundle.putBoolean("beforeVideoMode", true)
        bundle.putBoolean("shouldShowActionBarOnExit", false)
        val videoFrg = VideoFragment()
        videoFrg.arguments = bundle
        beforeVideoFrgTrans = childFragmentManager.beginTransaction()
        beforeVideoFrgTrans!!.replace(R.id.fl_main_media_container, videoFrg, beforeVideoTag)
        beforeVideoFrgTrans!!.commit()
        beforeVideoFrgTrans!!.isEmpty
    }

    /**
     * Posts HIDE_MAIN_ACTION_BAR, then stops the tagged VideoFragment's player and removes the
     * fragment. When no such fragment exists, the transaction that was begun is never committed.
     */
    private fun destroyVideo() {
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        val beforeFrag =
            childFragmentManager.findFragmentByTag(beforeVideoTag)
        val beforeTrans = childFragmentManager.beginTransaction()
        if (beforeFrag is VideoFragment) {
            beforeFrag.stopPlayer()
            beforeFrag.onStop()
            beforeTrans.remove(beforeFrag)
            beforeTrans.commit()
        }
    }

    /**
     * Shows the chat avatar in a dialog without a title that closes on an outside tap, using the
     * same placeholder as the toolbar.
     */
    fun chatProfileImagePreview() {
        val dia = Dialog(requireContext(), R.style.ProfileImageDialogStyle)
        dia.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dia.setCanceledOnTouchOutside(true)
        dia.setContentView(R.layout.image_profile_preview)
        val image = dia.findViewById<ImageView>(R.id.iv_preview_image_message)
        image.loadImage(
            requireContext(),
            chatCreationData.pic,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_fiiled_white),
            true)
        dia.show()
    }
}

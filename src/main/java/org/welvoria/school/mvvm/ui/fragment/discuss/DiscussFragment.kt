/*
 * Shows one chat's comment list and lets the user send text, files, photos and recorded voice
 * messages, with DiscussViewModel doing all storage and network work. onCreateView builds the view
 * model and binding, and onViewCreated then starts the loads and registers LiveData observers.
 * Those observers push the locally stored comments into DiscussAdapter and decide whether to
 * scroll to the end or show a new-message counter. Incoming socket traffic arrives as sticky
 * EventBus GenericEvents handled in getNewMessage, while sends and uploads are inserted locally
 * before the server call. One MediaPlayer field is shared by voice-row playback and the recording
 * preview, so starting either stops the other, and a Handler loop refreshes the matching seek bar
 * every 10 ms.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.downloader.Error
import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.nbsp.materialfilepicker.MaterialFilePicker
import com.nbsp.materialfilepicker.ui.FilePickerActivity

import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.FrgDiscussBinding
import org.welvoria.school.databinding.RowCommentRecieveFileViewBinding
import org.welvoria.school.databinding.RowCommentRecieveVoiceMessageBinding
import org.welvoria.school.databinding.RowCommentSendVoiceMessageBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.OnlineMembers
import org.welvoria.school.mvvm.data.models.local.discusscomment.ReplyComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.SystemMessage
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import org.welvoria.school.mvvm.data.repository.discuss.DiscussRepository
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntry
import org.welvoria.school.mvvm.ui.fragment.chat.ForumType
import org.welvoria.school.mvvm.util.DownTimer
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.permission.checkCameraAndWriteStoragePermission
import org.welvoria.school.mvvm.util.permission.checkRecordAndWriteStoragePermission
import org.welvoria.school.mvvm.util.voiceRecorder.Voice
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * binding and discussViewModel are lateinit and assigned in onCreateView, so every lifecycle
 * callback and observer that touches them must run after the view is created; onDestroy also
 * relies on discussViewModel having been set.
 */
class DiscussFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * The only audio player in the fragment. initMusicPlayer and initVoicePreview each replace it,
     * and stopMusicPlayer and stopVoicePreview both reset, release and null it. Stopping playback
     * for a row therefore also ends a running recording preview, and the reverse.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Read by the comment-list observer in loadForums on each emission: true scrolls to the last
     * item and clears the counter, false shows the new-message bar instead. Own sends, delivery
     * events and a zero count set it true; incoming messages set it from the scroll position.
     */
    var shouldGoToEnd = false
    /**
     * Holds a color only after observeBarColor has accepted it, meaning a string starting with "#"
     * that does not contain "trans". Stays null otherwise, and profileImagePreview then skips all
     * tinting.
     */
    private var barColor: String? = null
    lateinit var binding: FrgDiscussBinding
    lateinit var discussViewModel: DiscussViewModel
    /**
     * Behavior of the attachment sheet, assigned in onViewCreated before any click handler can
     * read its state.
     */
    lateinit var bottomSheet: BottomSheetBehavior<View>
    /**
     * Kept so setUpBottomSheet can remove the previous callback before adding a new one; otherwise
     * each opening of the sheet would add another callback and every state change would run all of
     * them.
     */
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Recorder created in onViewCreated. Its LastMedia path is what the preview plays and what
     * btnSendVoice uploads, so the preview and the sent file are the same recording.
     */
    private var voice: Voice? = null
    /**
     * Binding of the sent-voice row the player is currently tied to. mRunnable updates only this
     * row's seek bar, and stopMusicPlayer resets only this row's buttons.
     */
    internal var voiceView: RowCommentSendVoiceMessageBinding? = null
    fun getVoiceView(): RowCommentSendVoiceMessageBinding? {
        return voiceView
    }

    fun setVoiceView(voiceView: RowCommentSendVoiceMessageBinding?) {
        this.voiceView = voiceView
    }

    fun getReceivedVoiceView(): RowCommentRecieveVoiceMessageBinding? {
        return receivedVoiceView
    }

    fun setReceivedVoiceView(receivedVoiceView: RowCommentRecieveVoiceMessageBinding?) {
        this.receivedVoiceView = receivedVoiceView
    }

    /**
     * Binding of the received-voice row last chosen for playback. The adapter callback switches
     * its buttons, but the polling runnable never moves its seek bar.
     */
    private var receivedVoiceView: RowCommentRecieveVoiceMessageBinding? = null
    /**
     * Filled by the right-swipe handler and attached to the next text comment in sendComment.
     * Cleared by the close button on the reply bar or by a "discussGetMessage" delivery event, but
     * not by sending itself.
     */
    var commentToReply: ReplyComments? = null
    /**
     * Last visible adapter position, refreshed on every scroll by newMessageComming. Stays -1
     * until the first scroll, and findLastVisibleItemPosition also returns -1 when nothing is
     * visible.
     */
    var rcPosition: Int = -1
    /**
     * The single file staged for btnSendAttach. The gallery checkbox, the file picker and the
     * camera result set it; collapsing the sheet, back press and a successful upload clear it.
     */
    private var selectedFile: File? = null
    /**
     * Request codes that onActivityResult uses to tell a picked file from a camera capture.
     */
    private val PICK_FILES = 2000
    private val CAPTURE_IMAGE = 3000
    /**
     * Temp file created before the camera intent is launched. The camera writes into it, and
     * onActivityResult later stages it for upload.
     */
    var takenPhotoFile: File? = null

    // 0 photo, 1 video, 2 file, 3 audio, -1 none
    private var fileTypeState: Int = -1
    /**
     * Index of the last comment in the current list, set to size minus one; an empty list gives
     * -1, which every scroll call checks for.
     */
    var lastItemPosition = 0
    /**
     * Seed passed to getLocalId on each send and replaced by its result, so consecutive sends
     * chain from the previous local id.
     */
    var lastId = 0
    /**
     * Count shown in tvNewMessageCount when the list updates without scrolling to the end. The
     * arrow button and any update with shouldGoToEnd set reset it to 0.
     */
    var newMessagesCount = 0

    /**
     * Read lazily from this instance's arguments on first use; requireArguments throws if the
     * fragment was created without a bundle. startLoadingChatData passes it to Integer.parseInt,
     * so it must be a decimal integer string.
     */
    val data by lazy { requireArguments().getString("chatId") }
    private val chatName by lazy { requireArguments().getString("chatName") }

    /**
     * These fields live in the companion, so every DiscussFragment instance reads the same API
     * address and timer. The chat id and title also travel in the arguments, where each instance
     * reads its own.
     */
    companion object {
        var data: String? = null
        var jsonData: JsonObject? = null
        /**
         * Id of the newest comment in the shown list. loadForums updates it, and observeCount and
         * onDestroyView reset it to 0. It is the fetch start for getForums and the dataNumber part
         * of a dynamic send.
         */
        var lastItemId = 0
        /**
         * When non-empty, onSendClick takes the sendCommentDynamic path to this address instead of
         * the local-first sendComment path.
         */
        var apiAddress = ""
        /**
         * Sent as the last text part of every dynamic send.
         */
        var queryString = ""
        var chatName: String? = null
        /**
         * One timer shared by all instances; onPause and onDestroyView cancel it.
         */
        var downTimer = DownTimer()

        /**
         * Writes the chat id and title both into the shared companion fields and into this
         * instance's argument bundle, so the newest call overwrites the shared values.
         */
        fun newInstance(chatId: String, chatTitleName: String): DiscussFragment {
            val bundle = Bundle()
            val fragment = DiscussFragment()
            data = chatId
            chatName = chatTitleName
            bundle.putString("chatId", chatId)
            bundle.putString("chatName", chatTitleName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sent as the itemId part of a dynamic send.
     */
    var selectedItem: Int = 0
    /**
     * Gallery grid callbacks in order: a tap opens a full-screen preview, a send hands the chosen
     * pictures to sendSelectedList, and a checkbox toggle stages or clears one file.
     */
    var galleryAdapter = GalleryAdapter(
        {
            onGalleryImageClicked(it)
        },
        {
            sendSelectedList(it)
        },
        { isChecked, path ->
            if (isChecked) {
                selectedFile = File(path)
                binding.llAttachTypes.visibility = View.GONE
                binding.llGallerySelectedPics.visibility = View.VISIBLE
                binding.tvSelectedPicsName.text = selectedFile?.name
            } else {
                binding.llGallerySelectedPics.visibility = View.GONE
                binding.llAttachTypes.visibility = View.VISIBLE
                selectedFile = null
            }
        }

    )

    /**
     * Row callbacks in order: hide the keyboard, preview a message image, preview a sender
     * profile, control voice playback, play a video, open a downloaded file, download a file, and
     * scroll to a replied message.
     */
    val discussAdapter = DiscussAdapter(
        {
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.clDiscussParentLayout.windowToken, 0)
        },
        {
            imageMessagePreview(it)
        },
        {
            profileImagePreview(it)
        },
        { urlFilePlayer, control, voiceView, receivedVoiceView ->
            if (voiceView != null) {
                if (this.voiceView?.root != voiceView.root) {
                    this.voiceView?.audioSeekBar?.progress = 0
                    this.voiceView?.btnVoicePlay?.visibility = View.VISIBLE
                    this.voiceView?.btnVoicePause?.visibility = View.GONE
                    stopMusicPlayer()
                    this.voiceView = voiceView
                }

                // A null player means nothing is loaded for this row, so one is built from the
                // URL. Otherwise the paused player for the same row resumes.
                if (control == "play") {
                    if (mediaPlayer == null) {
                        initMusicPlayer(urlFilePlayer)
                        voiceView.btnVoicePlay.visibility = View.GONE
                        voiceView.btnVoicePause.visibility = View.VISIBLE
                    } else {
                        play()
                        voiceView.btnVoicePlay.visibility = View.GONE
                        voiceView.btnVoicePause.visibility = View.VISIBLE
                    }
                    // initMusicPlayer creates the player synchronously, so this listener is
                    // attached before preparation finishes. At the end of playback it releases the
                    // player and restores the play button.
                    mediaPlayer?.let {
                        it.setOnCompletionListener {
                            stopMusicPlayer()
                            voiceView.btnVoicePlay.visibility = View.VISIBLE
                            voiceView.btnVoicePause.visibility = View.GONE
                        }

                    }

                } else if (control == "pause") {
                    pause()
                    voiceView.btnVoicePlay.visibility = View.VISIBLE
                    voiceView.btnVoicePause.visibility = View.GONE
                }
            } else {
                // stopMusicPlayer resets only the sent-row binding, so this branch resets the old
                // received row's bar and buttons itself before switching rows.
                if (this.receivedVoiceView?.root != receivedVoiceView?.root) {
                    this.receivedVoiceView?.audioSeekBar?.progress = 0
                    this.receivedVoiceView?.btnVoicePlay?.visibility = View.VISIBLE
                    this.receivedVoiceView?.btnVoicePause?.visibility = View.GONE
                    stopMusicPlayer()
                    this.receivedVoiceView = receivedVoiceView
                }
                if (control == "play") {
                    if (mediaPlayer == null) {
                        initMusicPlayer(urlFilePlayer)
                        receivedVoiceView?.btnVoicePlay?.visibility = View.GONE
                        receivedVoiceView?.btnVoicePause?.visibility = View.VISIBLE
                    } else {
                        play()
                        receivedVoiceView?.btnVoicePlay?.visibility = View.GONE
                        receivedVoiceView?.btnVoicePause?.visibility = View.VISIBLE
                    }
                    mediaPlayer?.let {
                        it.setOnCompletionListener {
                            stopMusicPlayer()
                            receivedVoiceView?.btnVoicePlay?.visibility = View.VISIBLE
                            receivedVoiceView?.btnVoicePause?.visibility = View.GONE
                        }

                    }

                } else if (control == "pause") {
                    pause()
                    receivedVoiceView?.btnVoicePlay?.visibility = View.VISIBLE
                    receivedVoiceView?.btnVoicePause?.visibility = View.GONE
                }
            }
        },
        { videoFile ->
            videoPlay(videoFile)

        },
        {
            fileShow(it)

        }, { comments, binding ->
            downloadFile(comments, binding!!)
        },
        {
            scrollToRepliedMessage(it)
        }

    )
    /**
     * Runs the two 10 ms polling runnables. It is bound to the looper of the thread that
     * constructs the fragment.
     */
    private val mHandler = Handler()

    /**
     * Searches only the comments currently in the adapter. If the replied comment is outside the
     * loaded window, find returns null, indexOf gives -1 and nothing scrolls.
     */
    private fun scrollToRepliedMessage(replyId: Int) {
        val currentList = discussAdapter.differ.currentList
        val replyTemHolder = currentList.find { it.id == replyId }
        val itemPosition = currentList.indexOf(replyTemHolder)
        if (itemPosition != -1) {
            binding.rcDiscussList.smoothScrollToPosition(itemPosition)
        }
    }


    /**
     * Removes comments never confirmed by the server and this chat's online-member rows. data!!
     * throws if the chat id argument is missing.
     */
    override fun onDestroy() {
        discussViewModel.deleteNotSyncedComments()
        discussViewModel.deleteAllOnlineMembers(data!!)
        super.onDestroy()
    }

    /**
     * Asks the hosting screen through the event bus to stop resizing for the keyboard, then
     * registers. Because getNewMessage is a sticky subscriber, registering delivers the last
     * sticky GenericEvent right away.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
        EventBus.getDefault().register(this)
    }

    /**
     * Cancels the timer shared through the companion.
     */
    override fun onPause() {
        super.onPause()
        downTimer.cancel()
    }

    /**
     * Unregisters before posting, so this fragment no longer receives events, then asks the host
     * to restore pan mode for the keyboard.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    /**
     * Stops both polling loops and releases the player before the binding goes away, so no
     * runnable or listener writes to views of a destroyed layout. lastItemId is shared, so
     * resetting it affects every instance.
     */
    override fun onDestroyView() {
        discussViewModel.deleteNotSyncedComments()
        discussViewModel.deleteAllOnlineMembers(data!!)
        lastItemId = 0
        downTimer.cancel()
        stopMusicPlayer()
        stopVoicePreview()
        super.onDestroyView()
    }

    /**
     * Lets the vector drawables referenced from resources in this layout load on older platform
     * versions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Preview progress loop: sets the bar's maximum to the duration and its progress to the
     * position, both in ms. A 4000 ms clip at 1000 ms shows a quarter-filled bar. The loop reposts
     * itself every 10 ms even while mediaPlayer is null, and only removeCallbacks in
     * stopVoicePreview ends it.
     */
    private val voicePreview = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val mediaFileLengthInMilliseconds = mediaPlayer!!.duration
                binding.voicePreviewSeekBar?.max = mediaFileLengthInMilliseconds
                binding.voicePreviewSeekBar?.progress = mediaPlayer!!.currentPosition
                MApp.appUtils().getTimeString(mediaPlayer!!.currentPosition.toLong())
                mediaPlayer!!.setOnCompletionListener {
                    stopVoicePreview()
                }
                // A tap on the bar seeks to the bar's current progress and starts playback. The
                // listeners are set again on each tick.
                binding.voicePreviewSeekBar?.setOnClickListener {
                    mediaPlayer?.seekTo(binding.voicePreviewSeekBar?.progress!!)
                    mediaPlayer?.start()

                }
                binding.voicePreviewSeekBar?.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {

                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })

            }
            mHandler.postDelayed(this, 10)
        }
    }
    /**
     * Row playback loop, the same as voicePreview but for voiceView's audioSeekBar. When the
     * position equals the duration it calls stopMusicPlayer, which resets the row's bar and
     * buttons.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val mediaFileLengthInMilliseconds = mediaPlayer!!.duration
                voiceView?.audioSeekBar?.max = mediaFileLengthInMilliseconds
                voiceView?.audioSeekBar?.progress = mediaPlayer!!.currentPosition
                MApp.appUtils().getTimeString(mediaPlayer!!.currentPosition.toLong())
                if (mediaPlayer!!.currentPosition == mediaFileLengthInMilliseconds) {
                    stopMusicPlayer()
                }
                // A tap on the row's bar seeks there, starts playback and switches the row to show
                // the pause button.
                voiceView?.audioSeekBar?.setOnClickListener {
                    mediaPlayer?.seekTo(voiceView?.audioSeekBar?.progress!!)
                    mediaPlayer?.start()
                    voiceView?.btnVoicePause?.visibility = View.VISIBLE
                    voiceView?.btnVoicePlay?.visibility = View.GONE

                }
                voiceView?.audioSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                    }
                })

            }
            mHandler.postDelayed(this, 10)
        }
    }


    /**
     * The list adapter and layout manager are attached only inside observeBarColor, so the comment
     * list shows nothing until getBarColor emits. The bottom sheet and recorder are created here,
     * before any click handler below can read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Triggers the view-model loads first; the observers registered next still receive the
        // latest values that LiveData holds.
        startLoadingChatData()


        // Clears the counter and scrolls to the last item. The bar is hidden 20 ms later rather
        // than at once, because onScrolled calls newMessageComming, which shows the bar while the
        // last item is still off screen.
        binding.ivArrowGoDown.setOnClickListener {
            binding.tvNewMessageCount.visibility = View.GONE
            newMessagesCount = 0
            if (lastItemPosition != -1) {
                binding.rcDiscussList.smoothScrollToPosition(lastItemPosition)
            }

            Handler().postDelayed({
                binding.llNewMessage.visibility = View.GONE
            }, 20)

        }

        // Each scroll re-checks whether the last item is visible and shows or hides the
        // new-message bar to match.
        binding.rcDiscussList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                newMessageComming()
            }
        })

        bottomSheet = BottomSheetBehavior.from(binding.attachBottomSheet.root)
        voice = Voice(requireContext())

        observeBarColor()
        loadForums()
        observeCount()
        observeTheOnlineMembers()
        observeTheSendMessage()
        observeTheForumsMessages()
        uploadFileResponseObserve()
        observeChatState()



        // Sends a text part with the local path and a file part named "file" whose filename is
        // URL-encoded as UTF-8; for example "my pic.jpg" becomes "my+pic.jpg". The reply is
        // handled in uploadFileResponseObserve using fileTypeState at that time. Nothing happens
        // when no file is staged.
        binding.btnSendAttach.setOnClickListener {
            if (selectedFile != null) {
                val partFilename: RequestBody = RequestBody.create(MediaType.parse("text/plain"), selectedFile!!.path)
                val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), selectedFile!!)
                val file = MultipartBody.Part.createFormData("file", URLEncoder.encode(selectedFile!!.name, "utf-8"), requestBody)
                discussViewModel.uploadFle(partFilename, file)
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
                binding.llGallerySelectedPics.visibility = View.GONE
                binding.llAttachTypes.visibility = View.VISIBLE

            }

        }
        // Image and video picks set fileTypeState before the gallery loads, so a later upload from
        // this sheet is typed as a photo or a video.
        binding.llAttachTypeImage.setOnClickListener {
            fileTypeState = 0
            hideBottomSheet()
            discussViewModel.getImagesFiles()
            setUpBottomSheet()

        }
        binding.llAttachTypeVideo.setOnClickListener {
            fileTypeState = 1
            hideBottomSheet()
            discussViewModel.getVideoFiles()
            setUpBottomSheet()
        }
        binding.llAttachCamera.setOnClickListener {
            fileTypeState = 0
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val storageDir: File? = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
            try {
                val imageFile = File.createTempFile(
                    "photo",
                    ".jpg",
                    storageDir
                )
                takenPhotoFile = imageFile
                val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", imageFile)
                } else {
                    Uri.fromFile(imageFile)
                }

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                startActivityForResult(takePictureIntent, CAPTURE_IMAGE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        binding.btnVoiceMessage.setOnClickListener {
            imm.hideSoftInputFromWindow(binding.clDiscussParentLayout.windowToken, 0)
            checkMicPermission()

        }
        // Returns the input bar to its recording state, then uploads the last recording with
        // fileTypeState 3 so the response is stored as an audio comment. Unlike the attach upload,
        // the file part's form name is the file's own name.
        binding.btnSendVoice.setOnClickListener {

            binding.cvType.transitionToStart()
            binding.llVoicePreview.visibility = View.GONE
            binding.llVoiceRecordInfo.visibility = View.VISIBLE
            binding.ivVoiceOk.visibility = View.VISIBLE
            binding.btnSendVoice.visibility = View.GONE
            fileTypeState = 3
            val path = voice!!.LastMedia()
            val voiceFile = File(path)
            val requestBody: RequestBody = RequestBody.create(MediaType.parse("text/plain"), voiceFile.path)
            val voiceFileBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), voiceFile)
            val file = MultipartBody.Part.createFormData(voiceFile.name, voiceFile.name, voiceFileBody)
            discussViewModel.uploadFle(requestBody, file)

        }
        // Cancels a recording: resets the chronometer, stops the recorder and any preview, and
        // returns the voice_view transition to its start state.
        binding.ivCloseVoiceView.setOnClickListener {

            binding.chronometer.stop()
            binding.chronometer.base = SystemClock.elapsedRealtime()
            voice!!.stopRecording()
            stopVoicePreview()
            binding.cvType.setTransition(R.id.voice_view)
            binding.cvType.transitionToStart()
            binding.llVoicePreview.visibility = View.GONE
            binding.llVoiceRecordInfo.visibility = View.VISIBLE
            binding.ivVoiceOk.visibility = View.VISIBLE
            binding.btnSendVoice.visibility = View.GONE
        }

        // Finishes a recording and swaps the recording info for the preview controls and the send
        // button.
        binding.ivVoiceOk.setOnClickListener {

            binding.chronometer.stop()
            binding.chronometer.base = SystemClock.elapsedRealtime()
            voice!!.stopRecording()
            binding.llVoicePreview.visibility = View.VISIBLE
            binding.llVoiceRecordInfo.visibility = View.GONE
            binding.ivVoiceOk.visibility = View.GONE
            binding.btnSendVoice.visibility = View.VISIBLE

        }

        // Plays back the file the recorder wrote last.
        binding.btnVoicePreviewPlay.setOnClickListener {
            initVoicePreview(voice!!.LastMedia())

        }

        binding.btnVoicePreviewPause.setOnClickListener {
            stopVoicePreview()
        }


        binding.btnSendComment.setOnClickListener {
            onSendClick()
        }

        binding.btnAttachComment.setOnClickListener {
            imm.hideSoftInputFromWindow(binding.clDiscussParentLayout.windowToken, 0)
            checkPermission()
        }
        // Opens a directory browser; the chosen path comes back through onActivityResult under
        // PICK_FILES.
        binding.llAttachTypeFile.setOnClickListener {
            MaterialFilePicker()
                .withSupportFragment(this)
                .withCloseMenu(true)
                .withHiddenFiles(false)
                .withFilterDirectories(true)
                .withTitle("فایل را انتخاب کنید ")
                .withRequestCode(PICK_FILES)
                .start()
        }
        // A tap on the background closes the sheet from either open state. The sheet callback then
        // clears the staged file.
        binding.clDiscussParentLayout.setOnClickListener {
            if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        binding.ivCloseReply.setOnClickListener {
            commentToReply = null
            binding.llReplyDiscuss.visibility = View.GONE
        }

        // Uses the voice_btn_visibility transition: the start state while the field is empty, the
        // end state once any character is typed. The attach button is visible only while the field
        // is empty.
        binding.etCommentType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {


            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isEmpty()) {
                    binding.cvType.setTransition(R.id.voice_btn_visibility)
                    binding.cvType.transitionToStart()
                    binding.btnAttachComment.visibility = View.VISIBLE


                } else {
                    binding.cvType.setTransition(R.id.voice_btn_visibility)
                    binding.cvType.transitionToEnd()
                    binding.btnAttachComment.visibility = View.GONE


                }

            }
        })

        // A tap on the shadow behind the sheet closes the sheet and brings back the input bar in
        // place of the attach-type chooser.
        binding.viewBackShadowBottomSheet?.setOnClickListener {

            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.llChooseAttachType.visibility = View.GONE
            binding.cvType.visibility = View.VISIBLE
            binding.viewBackShadowBottomSheet.visibility = View.GONE

        }

        // All three online-member views open the same dialog, passing this chat's id as "forumId".
        binding.llOnlineMembers.setOnClickListener {
            val bundle = Bundle()
            val dialog = OnlineMembersDialog()
            bundle.putString("forumId", data!!)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "onlineMembersDialog")
        }

        binding.btnShowOnlineMembers.setOnClickListener {
            val bundle = Bundle()
            val dialog = OnlineMembersDialog()
            bundle.putString("forumId", data!!)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "onlineMembersDialog")
        }

        binding.llOnlineCount.setOnClickListener {
            val bundle = Bundle()
            val dialog = OnlineMembersDialog()
            bundle.putString("forumId", data!!)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "onlineMembersDialog")
        }

        // Attaches two separate ItemTouchHelpers to the list, one for right swipes (reply) and one
        // for left swipes (delete).
        onReply()
        onDelete()

    }

    /**
     * For example, "#FF5722" is accepted and tints the arrow, counter, online blocks and button,
     * while "transparent" and "red" are ignored. setUpRecycler runs on every emission with the
     * last accepted color, which may be null. Color.parseColor throws for a malformed value such
     * as "#12".
     */
    private fun observeBarColor() {
        discussViewModel.getBarColor().observe(viewLifecycleOwner) { color ->
            if (!color.isNullOrEmpty()) {
                if (!color.contains("trans")) {
                    if (color.startsWith("#")) {
                        barColor = color

                        binding.ivArrowGoDown.setColorFilter(Color.parseColor(color))
                        binding.tvNewMessageCount.setTextColor(Color.parseColor(color))
                        binding.viewOnlineBlockFirst.setBackgroundColor(Color.parseColor(color))
                        binding.viewOnlineBlockSec.setBackgroundColor(Color.parseColor(color))
                        binding.btnShowOnlineMembers.setColorFilter(Color.parseColor(color))

                    }
                }
            }
            setUpRecycler(barColor)
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException if the chat id is not a decimal integer.
     */
    private fun startLoadingChatData() {
        discussViewModel.loadBarColor()
        discussViewModel.getProfileInfo()
        discussViewModel.discussSetPosition(Integer.parseInt(data!!))
        discussViewModel.getForumsCount(data!!)
        discussViewModel.getChatState(data!!)
    }

    /**
     * Private chats hide the online-members bar, and every other type shows it. Both branches
     * clear this chat's unread mark.
     */
    private fun observeChatState() {
        discussViewModel.getChatState().observe(viewLifecycleOwner) { chatState ->
            if (chatState?.forumType == ForumType.PRIVATE.value) {
                binding.llOnlineMembers.visibility = View.GONE
                discussViewModel.removeUnreadMsg(data!!)
            } else {
                binding.llOnlineMembers.visibility = View.VISIBLE
                discussViewModel.removeUnreadMsg(data!!)
            }
        }
    }

    /**
     * Old observers are removed first, so repeated taps on the private-chat button do not stack
     * handlers. On success it opens a new DiscussFragment for the returned chat id, which also
     * overwrites the shared companion id and title. Loading and error states do nothing.
     */
    private fun observeTheChatCreation(dialog: Dialog, item: DiscussComments) {

        var chatId: String? = null
        discussViewModel.getCreateChat().removeObservers(viewLifecycleOwner)
        discussViewModel.getCreateChat().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                }
                is Resource.Success -> {
                    state.data?.chatId?.let { chatId = it.toString() }
                    chatId?.let {
                        mFragmentNavigation.pushFragmentSaveCurrent(
                            newInstance(it, item.name)
                        )
                        MApp.appUtils().setHeaderTitle(item.name)
                        dialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Reattaches the gallery adapter in a 3-column grid and re-observes the media list, then opens
     * the sheet half-expanded. The new callback clears the staged file when the sheet collapses.
     * At slide offset 0 it also brings back the input bar and hides the shadow.
     */
    private fun setUpBottomSheet() {
        binding.attachBottomSheet.rcGallery.swapAdapter(galleryAdapter, true)
        binding.attachBottomSheet.rcGallery.layoutManager = GridLayoutManager(requireContext(), 3)
        discussViewModel.getGalleryMedia().removeObservers(viewLifecycleOwner)
        discussViewModel.getGalleryMedia().observe(viewLifecycleOwner) {
            galleryAdapter.differ.submitList(it)
        }
        binding.viewBackShadowBottomSheet.visibility = View.VISIBLE
        bottomSheet.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheet.isFitToContents = true
        sheetCallback?.let { bottomSheet.removeBottomSheetCallback(it) }
        sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.llGallerySelectedPics.visibility = View.GONE
                        binding.llAttachTypes.visibility = View.VISIBLE
                        selectedFile = null
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.d("SlideState", slideOffset.toString())

                    if (slideOffset == 0F) {
                        binding.cvType.visibility = View.VISIBLE
                        binding.llChooseAttachType.visibility = View.GONE
                        binding.viewBackShadowBottomSheet.visibility = View.GONE
                        selectedFile = null

                    }
                }

            }
        bottomSheet.addBottomSheetCallback(sheetCallback!!)
    }

    /**
     * stackFromEnd keeps a short list aligned to the bottom, next to the input bar. A new layout
     * manager is built on every call, and the color is given to the adapter before the adapter is
     * attached.
     */
    private fun setUpRecycler(color: String?) {
        binding.rcDiscussList?.apply {
            color?.let { discussAdapter.setColor(it) }
            adapter = discussAdapter
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.stackFromEnd = true
            linearLayoutManager.isSmoothScrollbarEnabled = true
            linearLayoutManager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Local system comments for this chat are deleted before the observer starts, so they do not
     * reappear from storage. On each emission the list is submitted and lastItemPosition becomes
     * size minus one. The scroll is posted 15 ms later and skipped when the list is empty.
     */
    private fun loadForums() {
        discussViewModel.deleteSystemCommentLocally(data!!)
        binding.etCommentType.text?.clear()
        discussViewModel.getCurrentComments(data!!).observe(viewLifecycleOwner) {
            discussAdapter.differ.submitList(it)
            lastItemPosition = it.size - 1
            if (shouldGoToEnd) {
                Handler().postDelayed({
                    if (lastItemPosition != -1) {
                        binding.rcDiscussList.smoothScrollToPosition(lastItemPosition)
                    }
                }, 15)
                binding.llNewMessage.visibility = View.GONE
                newMessagesCount = 0
            } else {
                binding.llNewMessage.visibility = View.VISIBLE
                if (newMessagesCount != 0) {
                    binding.tvNewMessageCount.visibility = View.VISIBLE
                    binding.tvNewMessageCount.text = newMessagesCount.toString()
                } else {
                    binding.tvNewMessageCount.visibility = View.GONE
                }
            }

            // lastItemId follows the newest comment in storage, which later fetches and dynamic
            // sends use.
            if (it.isNotEmpty()) {
                lastItemId = it[it.size - 1].id
            }
        }


    }

    /**
     * A count of 0 fetches from id 0 and marks the list to scroll to the end. Otherwise it loads a
     * window around lastSeenItem. With lastSeenItem 200 and a count of 300, the window is 149 to
     * 250 and newMessagesCount becomes 300 − 250 = 50, replacing the bottomCount added just
     * before. With lastSeenItem 40, the start would be −11, so ids 1 to 50 load and complexView is
     * hidden.
     */
    private fun observeCount() {
        discussViewModel.getCount().observe(viewLifecycleOwner) {
            Log.d("scrollState", it.toString())
            var bottomCount = 0
            if (it == 0) {
                shouldGoToEnd = true
                lastItemId = 0
                discussViewModel.getForums(lastItemId, data!!)
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    bottomCount = discussViewModel.bottomCount(lastItemId, data!!)
                    val lastSeenItem = discussViewModel.lastSeenItem
                    val startItem = lastSeenItem - 51
                    val endItem = lastSeenItem + 50
                    if (bottomCount > 0) {
                        newMessagesCount += bottomCount
                    }
                    if (startItem >= 1) {
                        lastItemId = lastSeenItem
                        binding.complexView.visibility = View.VISIBLE

                        newMessagesCount = it - endItem
                        discussViewModel.getForums(startItem, endItem, data!!)
                    } else {
                        binding.complexView.visibility = View.GONE
                        discussViewModel.getForums(1, 50, data!!)
                    }
                }
            }

        }
    }

    /**
     * On success, builds an own comment whose text is the server file name and whose eventData is
     * the server's file record; the !! throws if that name is missing. The comment is inserted
     * locally first and saved to the server inside the coroutine.
     */
    private fun uploadFileResponseObserve() {
        discussViewModel.getUploadFile().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Success -> {

                    var profile = Profile()
                    discussViewModel.getProfile().observe(viewLifecycleOwner) { profileInfo ->
                        profile = profileInfo
                    }

                    var localId = 0
                    val serverRes = it.data?.mediaFilePath
                    val commentResponse = DiscussComments()
                    commentResponse.comment = serverRes?.serverFileName!!
                    commentResponse.own = true
                    commentResponse.pic = profile.pic!!
                    commentResponse.eventData = serverRes
                    // fileTypeState picks the comment type; -1 matches no branch and leaves the
                    // type at its default.
                    when (fileTypeState) {
                        0 -> {
                            commentResponse.commentType = CommentType.PHOTO.value
                        }
                        1 -> {
                            commentResponse.commentType = CommentType.VIDEO.value
                        }
                        2 -> {
                            commentResponse.commentType = CommentType.FILE.value
                        }
                        3 -> {
                            commentResponse.commentType = CommentType.AUDIO.value
                        }
                    }

                    commentResponse.commentId = data!!
                    shouldGoToEnd = true
                    discussViewModel.localUpsertComment(commentResponse)
                    // Dispatchers.Main posts the body to the main looper, so it runs after
                    // selectedFile and fileTypeState below have been reset. The comment keeps the
                    // type set above.
                    GlobalScope.launch(Dispatchers.Main) {
                        localId = discussViewModel.getLocalId(lastId)
                        lastId = localId
                        commentResponse.commentId = data!!
                        when (fileTypeState) {
                            0 -> {
                                commentResponse.commentType = CommentType.PHOTO.value
                            }
                            1 -> {
                                commentResponse.commentType = CommentType.VIDEO.value
                            }
                            2 -> {
                                commentResponse.commentType = CommentType.FILE.value
                            }
                            3 -> {
                                commentResponse.commentType = CommentType.AUDIO.value
                            }
                        }

                        if (commentResponse.own) {
                            discussViewModel.saveComment(commentResponse)
                        }
                    }
                    selectedFile = null
                    fileTypeState = -1
                }
                else -> {

                }
            }
        }
    }


    /**
     * On success the forum type comes from param_1 parsed with toInt, which throws on non-numeric
     * text. An unknown type leaves forumType at its default and the online-members bar as it was.
     * Every fetched comment is stamped with this chat's id before it is stored, so
     * getCurrentComments for this chat returns it.
     */
    private fun observeTheForumsMessages() {
        discussViewModel.getForums().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.llLoadingMessages.visibility = View.GONE
                    binding.rcDiscussList.visibility = View.VISIBLE
                    val chatEntry = ChatEntry()
                    chatEntry.id = data!!
                    chatEntry.chatName = chatName
                    it.data?.let { profile ->
                        profile.param_1?.let { type ->
                            when (type.toInt()) {
                                ForumType.PUBLIC.value -> {
                                    chatEntry.forumType = ForumType.PUBLIC.value
                                    binding.llOnlineMembers.visibility = View.VISIBLE
                                }
                                ForumType.PRIVATE.value -> {
                                    chatEntry.forumType = ForumType.PRIVATE.value
                                    binding.llOnlineMembers.visibility = View.GONE
                                }
                                ForumType.GROUP.value -> {
                                    binding.llOnlineMembers.visibility = View.VISIBLE
                                    chatEntry.forumType = ForumType.GROUP.value
                                }
                                ForumType.CHANNEL.value -> {
                                    binding.llOnlineMembers.visibility = View.VISIBLE
                                    chatEntry.forumType = ForumType.CHANNEL.value
                                }
                                ForumType.SUPPORT.value -> {
                                    binding.llOnlineMembers.visibility = View.VISIBLE
                                    chatEntry.forumType = ForumType.SUPPORT.value
                                }
                                ForumType.LIVE.value -> {
                                    binding.llOnlineMembers.visibility = View.VISIBLE
                                    chatEntry.forumType = ForumType.LIVE.value
                                }
                            }
                        }
                    }
                    discussViewModel.upsertChatEntry(chatEntry)
                    it.data?.comments?.forEach { comment ->
                        comment.commentId = data!!
                    }
                    it.data?.let { profileResponse ->
                        profileResponse.comments?.let { commentsList ->
                            discussViewModel.addCommentsLocally(commentsList)
                        }
                    }

                    // Online members are requested only after comments are stored, once per
                    // successful fetch.
                    discussViewModel.getOnlineMembersInvoke(data!!)

                }
                is Resource.Error -> {
                    binding.llLoadingMessages.visibility = View.GONE
                    binding.rcDiscussList.visibility = View.VISIBLE
                    // The same dialog appears for both failure kinds; only the text differs
                    // between server and network errors.
                    showMessage(
                        requireContext(),
                        null,
                        getString(if (it.errorType == ErrorType.SERVER_ERROR) R.string.server_error else R.string.network_error),
                        "",
                        getString(R.string.diconfirm),
                        {
                        },
                        { }
                    )
                }
                is Resource.Loading -> {
                    binding.llLoadingMessages.visibility = View.VISIBLE
                    binding.rcDiscussList.visibility = View.GONE
                    binding.llNewMessage?.visibility = View.GONE

                }
            }
        }
    }

    /**
     * On success param_1 is the local id, result the server id and param_2 the server time.
     * updateLocalComment ties the local row to the server's id. All three are forced non-null, so
     * a missing field throws.
     */
    private fun observeTheSendMessage() {

        discussViewModel.getSendComments().observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Success -> {
                    val localId = it.data?.param_1?.toInt()
                    val id = it.data?.result?.toInt()
                    val time = it.data?.param_2
                    Log.e("localId", localId.toString())

                    discussViewModel.updateLocalComment(id!!, localId!!, time!!)

                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                    when (it.errorType) {
                        ErrorType.NETWORK_ERROR -> {
                            showMessage(
                                requireContext(),
                                null,
                                getString(R.string.network_error),
                                "",
                                getString(R.string.diconfirm),
                                {

                                },
                                {
                                    // Network-error dialog: the second callback requests this
                                    // chat's online members.
                                    discussViewModel.getOnlineMembersInvoke(data!!)
                                }
                            )
                        }
                        ErrorType.SERVER_ERROR -> {
                            showMessage(
                                requireContext(),
                                null,
                                getString(R.string.server_error),
                                "",
                                getString(R.string.diconfirm),
                                {
                                },
                                { }
                            )
                        }
                        else -> {
                        }
                    }
                    Unit
                }
            }
        }
    }

    private fun observeTheOnlineMembers() {
        discussViewModel.getOnlineMembers(data!!).observe(viewLifecycleOwner) {
            // Shows the number of stored online members for this chat followed by a fixed label.
            binding.tvOnlineMembersCount.text = "${it.size} کاربر بر خط"
        }
    }

    /**
     * Left swipe: the row is drawn only while dragged less than half the display width. On a 1080
     * px screen that means dX between 0 and −540, exclusive. A swipe prompts for confirmation only
     * on the user's own comments, and own!! throws if that flag is null.
     */
    private fun onDelete() {
        val callback = object :
            ItemTouchHelper.SimpleCallback(
                0,
                ItemTouchHelper.LEFT
            ) {

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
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
                else
                    return
            }
            // The incoming animationType is replaced by a value that is not the drag type, so
            // every animation here gets the duration the library picks for swipes.
            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                return super.getAnimationDuration(
                    recyclerView,
                    ItemTouchHelper.LEFT,
                    animateDx,
                    animateDy
                )
            }


            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            // notifyItemChanged after the swipe redraws the row in place; the row disappears only
            // when the view model deletes the comment and the list observer submits the new list.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val position = viewHolder.adapterPosition
                val commentToDelete = discussAdapter.differ.currentList[position]
                if (commentToDelete.own!!) {
                    showMessage(
                        requireContext(),
                        null,
                        "آیا از حذف مطمئن هستید؟",
                        getString(R.string.ok),
                        getString(R.string.diconfirm),
                        {
                            discussViewModel.deleteCommentById(data!!, commentToDelete.id)
                            discussAdapter.notifyItemChanged(viewHolder.adapterPosition)

                        },
                        null
                    )
                }
                discussAdapter.notifyItemChanged(viewHolder.adapterPosition)

            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.rcDiscussList)
    }

    /**
     * The bar shows while the last visible position is before the last item. For example, with 30
     * items (lastItemPosition 29) and position 25 visible, the bar shows; at 29 it hides.
     */
    private fun newMessageComming() {
        rcPosition = (binding.rcDiscussList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        Log.d("rcPosition", rcPosition.toString())
        if (rcPosition < lastItemPosition) {
            binding.llNewMessage.visibility = View.VISIBLE
        } else {
            binding.llNewMessage.visibility = View.GONE
        }
    }

    /**
     * Right swipe: the row is drawn only while moved right by less than half the display width. On
     * release, the comment's id and text become the pending reply, the reply bar shows that text,
     * and the row snaps back.
     */
    private fun onReply() {
        val callback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {


            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (dX > 0 && dX < MApp.appUtils().displayWidth / 2.0)
                    super.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        dX,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                else
                    return
            }

            override fun getAnimationDuration(
                recyclerView: RecyclerView,
                animationType: Int,
                animateDx: Float,
                animateDy: Float
            ): Long {
                return super.getAnimationDuration(
                    recyclerView,
                    2,
                    animateDx,
                    animateDy
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val imm = requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                binding.llReplyDiscuss.visibility = View.VISIBLE
                val position = viewHolder.absoluteAdapterPosition
                val commentToReply = discussAdapter.differ.currentList[position]
                binding.tvReplyDiscuss?.text = commentToReply.comment
                val commentToSend = ReplyComments()
                commentToSend.id = commentToReply.id
                commentToSend.txt = commentToReply.comment
                this@DiscussFragment.commentToReply = commentToSend
                binding.cvType.requestFocus()
                discussAdapter.notifyItemChanged(viewHolder.adapterPosition)
                // 2 is InputMethodManager.SHOW_FORCED, so the keyboard opens to write the reply.
                imm.toggleSoftInput(2, 0)
            }
        }
        ItemTouchHelper(callback).attachToRecyclerView(binding.rcDiscussList)
    }

    /**
     * Full-screen, title-less dialog showing the tapped image. The gesture listener's onDown
     * dismisses it on the first touch, and the touch listener passes every event to that detector.
     */
    private fun imageMessagePreview(image: Drawable) {
        val dialog = Dialog(requireContext(), R.style.MyImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.image_profile_preview)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        dialog.show()
        val imageView = dialog.findViewById<ImageView>(R.id.iv_preview_image_message)
        imageView.setImageDrawable(image)


        imageView.setOnClickListener {
            dialog.dismiss()
        }

        val gesture = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(motionEvent: MotionEvent): Boolean {
                dialog.dismiss()
                return true
            }
        }

        val detector = GestureDetector(MApp.applicationContext(), gesture)

        imageView?.setOnTouchListener { _, motionEvent ->
            detector.onTouchEvent(motionEvent)
            true
        }

    }

    /**
     * The avatar placeholder and the private-chat button are tinted with barColor only when a
     * color was accepted. The button asks the view model for a chat with this sender, and
     * observeTheChatCreation navigates once the chat id arrives.
     */
    private fun profileImagePreview(item: DiscussComments) {
        val dialog = Dialog(requireContext(), R.style.ProfileImageDialogStyle)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.mini_profile_view)
        val profileImage: ImageView = dialog.findViewById(R.id.iv_preview_image)
        var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_circle_filled_color_blue)
        barColor?.let {
            drawable!!.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
            val openPrivateChat = dialog.findViewById<ImageView>(R.id.btn_open_private_chat)
            openPrivateChat.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
            val shape = GradientDrawable()
            shape.setColor(Color.parseColor(it))
            shape.cornerRadius = requireContext().dip2px(15F).toFloat()
            shape.shape = GradientDrawable.RECTANGLE
        }
        profileImage.loadImage(requireContext(), item.pic, drawable, true)
        val userName = dialog.findViewById<TextView>(R.id.tv_user_name)
        userName.text = item.name
        dialog.findViewById<ImageButton>(R.id.btn_open_private_chat).setOnClickListener {
            discussViewModel.createChat(item.name, item.userId)
            observeTheChatCreation(dialog, item)
        }

        dialog.show()

    }

    /**
     * A non-empty apiAddress switches sending to the multipart endpoint; otherwise the comment is
     * stored locally and then saved.
     */
    private fun onSendClick() {
        if (apiAddress.isNotEmpty()) {
            sendCommentDynamic(0)

        } else {
            sendComment(0)
        }
    }

    /**
     * Empty input sends nothing. The comment is inserted locally before the server call, so it
     * appears in the list at once. The pending reply, if any, rides along but stays set until a
     * delivery event clears it. profile.pic!! throws when the profile has no picture.
     */
    private fun sendComment(id: Int) {
        if (binding.etCommentType.text!!.isEmpty()) {
            return
        }
        var profile = Profile()
        discussViewModel.getProfile().observe(viewLifecycleOwner) { profileInfo ->
            profile = profileInfo
        }

        binding.llReplyDiscuss.visibility = View.GONE
        var localId = 0
        val commentResponse = DiscussComments()
        commentResponse.comment = binding.etCommentType.text.toString()
        binding.etCommentType.text?.clear()
        commentResponse.own = true
        commentResponse.pic = profile.pic!!

        commentToReply?.let {
            commentResponse.reply = it
        }

        commentResponse.commentId = data!!
        commentResponse.commentType = CommentType.TEXT.value
        discussViewModel.localUpsertComment(commentResponse)
        shouldGoToEnd = true
        // Gets the next local id from lastId, stores it for the next send, then saves the same
        // comment object to the server.
        GlobalScope.launch(Dispatchers.Main) {
            localId = discussViewModel.getLocalId(lastId)
            lastId = localId
            commentResponse.commentId = data!!
            commentResponse.commentType = CommentType.TEXT.value
            discussViewModel.saveComment(commentResponse)


        }

    }

    /**
     * Sends five text parts: the text, the chat id, lastItemId, selectedItem and queryString. This
     * path makes no local insert, so the list changes only when other code stores the comment.
     */
    private fun sendCommentDynamic(id: Int) {
        if (binding.etCommentType.text!!.isEmpty()) {
            return
        }
        val forumTxt = RequestBody.create(MediaType.parse("text/plain"), binding.etCommentType.text.toString())
        binding.etCommentType.text?.clear()
        val dataId = RequestBody.create(MediaType.parse("text/plain"), data!!)
        val dataNumber = RequestBody.create(MediaType.parse("text/plain"), lastItemId.toString())
        val itemId = RequestBody.create(MediaType.parse("text/plain"), selectedItem.toString())
        val queryParams = RequestBody.create(MediaType.parse("text/Plain"), queryString)
        discussViewModel.sendCommentsDynamically(apiAddress, forumTxt, dataId, dataNumber, itemId, queryParams)
    }

    /**
     * Runs on the main thread for each GenericEvent and branches on its message string. Each
     * branch casts dataModel to the type that message carries, so a mismatched payload throws
     * ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getNewMessage(genericEvent: GenericEvent) {
        when (genericEvent.message) {
            "discussNewMessage" -> {
                // shouldGoToEnd is true only when the user is already at the last item. For
                // example, lastItemPosition 29 with rcPosition 29 scrolls; rcPosition 20 leaves
                // the list in place and the counter grows. MediaPlayer.create returns null when it
                // fails, and the catch absorbs the resulting exception.
                newMessagesCount++
                val newMessage = genericEvent.dataModel as DiscussComments
                newMessage.commentId = data!!
                newMessage.own = false
                shouldGoToEnd = lastItemPosition == rcPosition && rcPosition != -1
                discussViewModel.addCommentLocally(newMessage)
                try {
                    MediaPlayer.create(requireContext(), R.raw.msg_recieve).apply { setOnCompletionListener { it.release() } }.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "discussNewMessageArray" -> {
                // A batch replaces the counter with its size rather than adding to it. Each
                // comment is stamped with this chat id and marked as not own before storage.
                shouldGoToEnd = false
                val newMessages = genericEvent.dataModel as ArrayList<DiscussComments>
                newMessages.forEach { comment ->
                    comment.commentId = data!!
                    comment.own = false
                }
                if (newMessages.size > 0) {
                    shouldGoToEnd = false
                    discussViewModel.addCommentsLocally(newMessages)
                    newMessagesCount = newMessages.size
                }
                try {
                    MediaPlayer.create(requireContext(), R.raw.msg_send).apply { setOnCompletionListener { it.release() } }.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "DeleteMsgForum" -> {
                val messageId = genericEvent.dataModel as Int
                discussViewModel.deleteCommentById(data!!, messageId)
            }
            "memberEnterForum" -> {
                val onlineMember = genericEvent.dataModel as OnlineMembers
                discussViewModel.addOnlineMember(onlineMember)
            }
            "getCurrentOnlineMembers" -> {
                val onlineMembers = genericEvent.dataModel as ArrayList<OnlineMembers>
                discussViewModel.addOnlineMembers(onlineMembers, data!!)
            }
            "discussGetMessage" -> {

                // Delivery acknowledgement for the user's own send: the local row gets the server
                // id and time, the chat entry's last message is updated, and the pending reply is
                // cleared.
                val deliveryResponse = genericEvent.dataModel as DiscussCommentResponse
                val localId = deliveryResponse.param_1?.toInt()
                val id = deliveryResponse.result?.toInt()
                val messageTime = deliveryResponse.param_2
                Log.e("localId", localId.toString())
                commentToReply = null
                shouldGoToEnd = true
                discussViewModel.deliveryLocalComment(id!!, localId!!, messageTime!!)
                discussViewModel.updateChatEntryLastMsg(id.toString(), data!!)
                try {
                    MediaPlayer.create(requireContext(), R.raw.msg_send).apply { setOnCompletionListener { it.release() } }.start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "systemMessage" -> {
                // Builds a local comment from a system message in a main-thread coroutine. Types
                // 0, 1 and 3 are saved, then upserted again in the second when; any other type
                // builds a comment that is never stored.
                shouldGoToEnd = false
                val systemMessage = genericEvent.dataModel as SystemMessage

                val comment = DiscussComments()

                GlobalScope.launch(Dispatchers.Main) {
                    when (systemMessage.messageType) {
                        // Type 0 saves first and attaches the admin-suffixed SystemMessage
                        // afterwards, so the later upsertComment stores the comment with it
                        // attached.
                        0 -> {
                            comment.name = "سرور"
                            comment.commentType = CommentType.SYSTEM.value
                            comment.own = false
                            comment.time = Date()
                            comment.commentId = data!!
                            discussViewModel.saveComment(comment)
                            val adminMessage = "${systemMessage.message} - ادمین"
                            comment.systemMessage = SystemMessage(comment.id, 0, adminMessage, comment.time)
                            comment.time = Date()
                        }
                        1 -> {
                            comment.comment = systemMessage.message
                            comment.commentType = CommentType.TEXT.value
                            comment.own = false
                            comment.time = Date()
                            comment.commentId = data!!
                            discussViewModel.saveComment(comment)
                        }
                        3 -> {
                            comment.pic = ""
                            comment.name = systemMessage.message
                            comment.commentType = CommentType.SYSTEM.value
                            comment.own = false
                            comment.time = Date()
                            comment.commentId = data!!
                            discussViewModel.saveComment(comment)
                            // Type 3 carries a JSON text with a "data" object and a "method_name"
                            // string. Gson throws if either is absent, or if method_name is of another JSON type.
                            val messageAsJsonObject = Gson().fromJson(systemMessage.message, JsonObject::class.java)

                            // When "data" is an object, its "user_id" is looked up and the
                            // sender's picture and name are filled in whenever profileInfo emits,
                            // which can be after the upsert below.
                            if (messageAsJsonObject.get("data").isJsonObject) {
                                val systemMessageUserId = messageAsJsonObject.get("data").asJsonObject.get("user_id").asInt
                                discussViewModel.getProfileForSystemMessage(systemMessageUserId)
                                discussViewModel.profileInfo.observe(viewLifecycleOwner) { profile ->
                                    comment.pic = profile.pic
                                    comment.name = profile.name
                                }
                            }
                            val methodName = messageAsJsonObject.get("method_name").asString
                            var messageResult = ""
                            // Three method names map to fixed texts; any other name leaves the
                            // result text empty.
                            when (methodName) {
                                "AddUserForum" -> messageResult = "عضو جدید به گروه اضافه شد."
                                "DeleteUserFromForum" -> messageResult = "عضو موردنظر از گروه حذف شد."
                                "ChangeForumStatus" -> messageResult = "وضعیت گروه از جانب کاربر ${getString(R.string.current_user)} تغییر یافت."
                            }
                            comment.time = Date()
                            comment.commentId = data!!
                            comment.systemMessage = SystemMessage(comment.id, 3, messageResult, comment.time)
                        }

                    }
                    when (systemMessage.messageType) {
                        0, 1 -> {
                            if (comment.own) comment.sendState = 2
                            discussViewModel.upsertComment(comment)
                            discussViewModel.updateChatEntryLastMsg(comment.comment!!, data!!)
                        }
                        3 -> {
                            discussViewModel.upsertComment(comment)
                            if (comment.systemMessage.systemMessageId == 1) {
                                discussViewModel.updateChatEntryLastMsg("کاربر جدیدی اضافه شد", data!!)
                            }
                        }
                    }

                }


            }
            "memberLeftForum" -> {
                // Removes the member by connection id, so the same user on another connection
                // stays listed.
                val onlineMember = genericEvent.dataModel as OnlineMembers
                discussViewModel.deleteOnlineMemberByConnection(data!!, onlineMember.connectionId)
            }
            "reconnectDiscussSignal" -> {
                // Looks up this chat's highest local id and its remote id, then collects the
                // remote id and the chat id into arrayParams.
                val arrayParams = ArrayList<Any>()
                var maxDbId = 0
                lateinit var remoteId: String
                GlobalScope.launch(Dispatchers.Main) {
                    maxDbId = discussViewModel.getMaxDbId(data!!)
                    remoteId = discussViewModel.getRemoteId(maxDbId).toString()
                    if (remoteId.isNotEmpty() || remoteId.toIntOrNull() != null) {
                        arrayParams.add(remoteId)
                    }

                    if (data!!.isNotEmpty() || data!!.toIntOrNull() != null) {
                        arrayParams.add(data!!)
                    }

                }

            }
        }
    }

    /**
     * When the permission helper calls the lambda, the input bar is swapped for the attach-type
     * chooser and the sheet opens on images, typed as photos.
     */
    private fun checkPermission() {
        checkCameraAndWriteStoragePermission(
            requireActivity(),
            {
                binding.cvType.visibility = View.GONE
                binding.llChooseAttachType.visibility = View.VISIBLE
                fileTypeState = 0
                discussViewModel.getImagesFiles()
                setUpBottomSheet()
            }
        )
    }

    /**
     * The listener is removed before it is added, so repeated taps leave exactly one. The flag
     * makes only this transition's end start a recording.
     */
    private fun checkMicPermission() {
        checkRecordAndWriteStoragePermission(
            requireActivity(),
            {
                binding.cvType.setTransition(R.id.voice_view)
                binding.cvType.removeTransitionListener(voiceViewListener)
                binding.cvType.addTransitionListener(voiceViewListener)
                recordOnVoiceViewEnd = true
                binding.cvType.transitionToEnd()
            }
        )
    }

    /**
     * One-shot flag: onTransitionCompleted clears it before recording, so later transitions that
     * end in the end state do not start a new recording.
     */
    private var recordOnVoiceViewEnd = false

    private val voiceViewListener: MotionLayout.TransitionListener = object :
        MotionLayout.TransitionListener {
        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {
        }

        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {
        }

        // Recording starts only once the voice view has fully opened, and the chronometer counts
        // from that moment.
        override fun onTransitionCompleted(mView: MotionLayout?, currentId: Int) {
            if (mView != null) {

                if (currentId == mView.endState && recordOnVoiceViewEnd) {
                    recordOnVoiceViewEnd = false
                    voice!!.startRecording()
                    binding.chronometer.base = SystemClock.elapsedRealtime()
                    binding.chronometer.start()

                }
            }
        }

        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
        }


    }

    /**
     * Stops any row playback and any earlier preview first, since both use mediaPlayer. Playback
     * starts and the 10 ms loop begins only once asynchronous preparation finishes.
     */
    private fun initVoicePreview(uri: String) {
        stopMusicPlayer()
        stopVoicePreview()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(uri)
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            binding.btnVoicePreviewPlay.visibility = View.GONE
            binding.btnVoicePreviewPause.visibility = View.VISIBLE
            mediaPlayer?.start()
            voicePreview.run()
        }
    }

    /**
     * Resets, releases and nulls the shared player, ends the voicePreview loop and restores the
     * preview play button.
     */
    private fun stopVoicePreview() {
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mHandler.removeCallbacks(voicePreview)
        binding.voicePreviewSeekBar?.progress = 0
        mediaPlayer?.seekTo(0)
        mediaPlayer?.stop()
        binding.btnVoicePreviewPause.visibility = View.GONE
        binding.btnVoicePreviewPlay.visibility = View.VISIBLE
    }

    /**
     * setDataSource accepts a local path or an http(s) URL. The player is prepared asynchronously,
     * and the prepared listener starts it and begins the row's 10 ms progress loop.
     */
    private fun initMusicPlayer(uri: String) {
        mediaPlayer = MediaPlayer()
        mediaPlayer?.setDataSource(uri)
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener {
            if (voiceView != null) {
                voiceView?.btnVoicePlay?.visibility = View.GONE
                voiceView?.btnVoicePause?.visibility = View.VISIBLE
            }

            mediaPlayer?.start()
            mRunnable.run()


        }
    }

    /**
     * play and pause do nothing when no player exists.
     */
    private fun play() {
        mediaPlayer?.start()
    }

    private fun pause() {
        mediaPlayer?.pause()
    }

    /**
     * Also ends a recording preview, since the same player field is released.
     */
    private fun stopMusicPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mHandler.removeCallbacks(mRunnable)
        voiceView?.audioSeekBar?.progress = 0
        mediaPlayer?.seekTo(0)
        mediaPlayer?.stop()
        voiceView?.btnVoicePause?.visibility = View.GONE
        voiceView?.btnVoicePlay?.visibility = View.VISIBLE

    }

    /**
     * Opens a file already in the public Downloads folder with any app that can view it. A name
     * that resolves outside that folder returns silently. The intent grants read access to the
     * content URI and runs in a new task.
     */
    private fun fileShow(comment: DiscussComments) {
        val intent = Intent(Intent.ACTION_VIEW)
        val file: File = resolveDownloadFile(comment.eventData!!.serverFileName) ?: return
        val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file) //Uri for API 24 and HIGHER

        } else {
            Uri.fromFile(file)  //older API's without authority
        }
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = fileUri

        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Canonicalizes both paths so "." and ".." segments and links are resolved before comparing.
     * For example, "report.pdf" gives Downloads/report.pdf and is accepted, while "../notes.txt"
     * resolves outside and yields null, as does any IOException.
     */
    private fun resolveDownloadFile(fileName: String): File? {
        val downloadFolder = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        return try {
            val target = File(downloadFolder, fileName)
            val basePath = downloadFolder.canonicalPath
            if (target.canonicalPath.startsWith(basePath + File.separator)) target else null
        } catch (e: IOException) {
            null
        }
    }

    /**
     * A name that would land outside Downloads only re-shows the download button. Otherwise the
     * file is fetched from the full server URL into Downloads under its server name. On completion
     * the row animates open and then swaps the download button for the show button; on error the
     * download button returns.
     */
    private fun downloadFile(comment: DiscussComments, binding: RowCommentRecieveFileViewBinding) {
        if (resolveDownloadFile(comment.eventData!!.serverFileName) == null) {
            binding.btnFileDownload.isVisible = true
            return
        }
        val downloader = PRDownloader.download(
            comment.eventData!!.serverFileName.getFullUrl(),
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).path, comment.eventData!!.serverFileName
        )
        downloader.build()
            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                override fun onStartOrResume() {
                }
            })
            .setOnPauseListener(object : OnPauseListener {
                override fun onPause() {
                }
            })
            .setOnCancelListener(object : OnCancelListener {
                override fun onCancel() {
                }
            })
            .setOnProgressListener(object : OnProgressListener {
                override fun onProgress(progress: Progress?) {
                }
            })
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    binding.progressDownBar.visibility = View.GONE
                    binding.motionFileLayout.setTransition(R.id.transition_open)
                    binding.motionFileLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                        override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {}

                        override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {}

                        override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                            binding.btnFileDownload.visibility = View.GONE
                            binding.btnFileShow.visibility = View.VISIBLE

                        }

                        override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {}

                    })
                    binding.motionFileLayout.transitionToEnd()


                }

                override fun onError(error: Error?) {
                    binding.btnFileDownload.isVisible = true
                }

            })


    }

    /**
     * Each chosen path is stored locally as an own TEXT comment in this chat; this method starts
     * no upload.
     */
    private fun sendSelectedList(selectedPics: List<GalleryPics>) {

        if (selectedPics.isNotEmpty()) {
            for (pic in selectedPics) {
                val commentResponse = DiscussComments()
                commentResponse.comment = pic.path
                commentResponse.own = true
                commentResponse.commentId = data!!
                commentResponse.commentType = CommentType.TEXT.value
                discussViewModel.localUpsertComment(commentResponse)
            }
        }


    }

    private fun hideBottomSheet() {

    }

    /**
     * Same full-screen preview as imageMessagePreview: the first touch on the image dismisses the
     * dialog.
     */
    private fun onGalleryImageClicked(image: Drawable) {
        val dialog = Dialog(requireContext(), R.style.MyImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.image_profile_preview)
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        dialog.show()
        val imageView = dialog.findViewById<ImageView>(R.id.iv_preview_image_message)
        imageView.setImageDrawable(image)

        val gesture = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDown(motionEvent: MotionEvent): Boolean {
                dialog.dismiss()
                return true
            }
        }

        val detector = GestureDetector(MApp.applicationContext(), gesture)

        imageView?.setOnTouchListener { _, motionEvent ->
            detector.onTouchEvent(motionEvent)
            true
        }

    }

    /**
     * Serializes the video URL in a TileAdapterModel to JSON and posts it on the event bus, so a
     * subscriber elsewhere handles playback.
     */
    private fun videoPlay(url: String) {
        val model = TileAdapterModel()
        model.beforeVideo = url
        val modelToString = Gson().toJson(model)
        EventBus.getDefault().post(LoadAppEvent("PLAY_BEFORE_VIDEO", modelToString))

    }

    /**
     * Always consumes back. The first press closes an open sheet and clears the staged file; a
     * press with the sheet already collapsed pops this fragment.
     */
    override fun customOnBackPress(): Boolean {
        if (bottomSheet.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            binding.llGallerySelectedPics.visibility = View.GONE
            binding.llAttachTypes.visibility = View.VISIBLE
            selectedFile = null

            return true
        }
        mFragmentNavigation.popFragment()
        return true
    }

    /**
     * The Intent parameter shadows the chat-id property inside this method. Results other than
     * RESULT_OK are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILES) {
                // The picker returns a path string; the !! throws when the extra is missing. The
                // file is staged and typed as a generic file.
                val filePath = data?.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)
                selectedFile = File(filePath!!)
                binding.llAttachTypes.visibility = View.GONE
                binding.llGallerySelectedPics.visibility = View.VISIBLE
                binding.tvSelectedPicsName.text = selectedFile?.name
                fileTypeState = 2

            } else if (requestCode == CAPTURE_IMAGE) {
                // Adds the captured photo to the system media store, then stages the temp file
                // itself for upload as a photo.
                MediaStore.Images.Media.insertImage(requireActivity().contentResolver, takenPhotoFile?.absolutePath, "", "")
                selectedFile = File(takenPhotoFile?.path)
                fileTypeState = 0
                binding.llAttachTypes.visibility = View.GONE
                binding.llGallerySelectedPics.visibility = View.VISIBLE
                binding.tvSelectedPicsName.text = selectedFile?.name
            }
        }

    }


    /**
     * Builds a repository over the app database and gets the view model by calling the factory's
     * create directly, not through a ViewModelProvider. It must run before onViewCreated, which
     * reads discussViewModel and binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val discussRepository = DiscussRepository(MApp.database!!)
        val factory = BaseViewModelFactory(MApp.applicationContext() as Application, discussRepository)
        discussViewModel = factory.create(DiscussViewModel::class.java)
        // Inflate the layout for this fragment
        binding = FrgDiscussBinding.inflate(inflater, container, false)

        return binding.root
    }
}

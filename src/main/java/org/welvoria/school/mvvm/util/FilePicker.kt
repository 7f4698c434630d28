/*
 * Shows a file-picking fragment that gathers gallery photos or videos, browsed documents, camera
 * shots and voice recordings into one selection list, then hands that list to a FilePickerRel
 * receiver. A Builder decides which sources appear, whether the output keeps one or many files,
 * and whether chat or crop mode is on; setConfigs reads it to hide tiles and to build the filename
 * pattern for the document browser. Every source puts its pick into the view model's filePicked
 * list through addFiles, calling emptyFiles first when single output is chosen, and
 * observeFilesPicked redraws the screen from that list. The activeTab value colours the tiles and
 * decides whether gallery taps make image or video entries. Sending or closing posts null to
 * filePicked and pops the fragment.
 */
package org.welvoria.school.mvvm.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.nbsp.materialfilepicker.MaterialFilePicker
import com.nbsp.materialfilepicker.ui.FilePickerActivity

import java.io.File
import java.io.IOException
import java.util.regex.Pattern

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FileToSendRowBinding
import org.welvoria.school.databinding.FragFilePickerBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.repository.filepicker.FilePickerRepository
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.discuss.GalleryPics
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickType
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerGalleryAdapter
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerViewModel
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilesToSendAdp
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.util.permission.checkCameraAndWriteStoragePermission
import org.welvoria.school.mvvm.util.permission.checkRecordAndWriteStoragePermission
import org.welvoria.school.mvvm.util.voiceRecorder.Voice
import org.greenrobot.eventbus.EventBus

/**
 * Keeps the Builder settings and the receiver of the final list; Builder.build passes both in, and
 * the Builder is read again in setConfigs, the adapter callbacks and onActivityResult.
 */
class FilePicker(private val builder: Builder, private val filePickerRel: FilePickerRel) :
    BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Assigned in onCreateView; the adapter callbacks built in init also use it, so they depend on
     * rows only being bound after the view exists.
     */
    private lateinit var binding: FragFilePickerBinding

    /**
     * Created in onCreateView; the gallery callback reads activeTab from it, so no tap may arrive
     * before that.
     */
    internal lateinit var viewModel: FilePickerViewModel

    /**
     * Assigned in onViewCreated before checkPermission, because a rejected permission calls
     * customOnBackPress, which reads this behavior.
     */
    internal lateinit var bottomSheetFilePicker: BottomSheetBehavior<View>

    /**
     * Copied from builder.photoMulti() in setConfigs and reapplied to the gallery each time a list
     * arrives, so the video tab uses the photo setting too.
     */
    private var multiSelect: Boolean = false

    private var voice: Voice? = null

    /**
     * True while a recorded clip sits in the selection; it blocks a new recording and is cleared
     * when the voice row is removed or the list no longer holds a voice entry.
     */
    private var isVoiceAttached: Boolean = false

    /**
     * Keys are the tab names "camera", "file", "image" and "video", matched against activeTab in
     * observeActiveTab; there is no "voice" key, so the voice tile is never recoloured there.
     */
    private val imgViewList: MutableMap<String, ImageView> = hashMapOf()
    private val tvViewList: MutableMap<String, TextView> = hashMapOf()

    /**
     * Set only by the STATE_HIDDEN callback so that repeated hidden states pop the fragment once.
     */
    internal var poped = false

    /**
     * The voice row whose play button was pressed last; pressing another row resets this one's
     * icon and releases its player, so at most one clip plays.
     */
    private var voiceView: FileToSendRowBinding? = null

    /**
     * Released on completion, on stop, on switching rows and in onDestroy, and set to null each
     * time so the null checks tell whether a clip is playing.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Read once in onViewCreated; only checkMicPermission's grant callback sets it to true
     * afterwards.
     */
    private var micPermission=false

    /**
     * The temp file the camera writes into; onActivityResult reads it for CAPTURE_IMAGE.
     */
    private var takenPhotoFile: File? = null

    private val galleryAdapter: FilePickerGalleryAdapter
    private val fileAdapter: FilesToSendAdp
    /**
     * Request codes for the document browser and the camera; their distinct values let
     * onActivityResult tell the two results apart.
     */
    private val PICK_FILES = 2000

    private val CAPTURE_IMAGE = 3000

    /**
     * Receives the selection; the send buttons call it only with a non-empty list, and crop mode
     * calls it as soon as the list becomes non-empty.
     */
    interface FilePickerRel {
        fun sendSelectedFiles(fileList: List<FilePickerData>)
    }

    /**
     * Fluent settings that all start off except outPutMulti. Call order matters: chatMode calls
     * AllMulti(false) and clears hasVoice, so voicePickSettings(true) before chatMode(true) ends
     * with voice hidden, while calling it afterwards shows voice again.
     */
    class Builder() {

        private var hasPhoto: Boolean = false
        private var hasVideo: Boolean = false
        private var hasFile: Boolean = false
        private var hasVoice: Boolean = false
        private var hasCamera: Boolean = false
        private var cropPhotoMode: Boolean = false
        private var isChatMode: Boolean = false
        /**
         * When false, each new pick replaces the whole selection, because every source calls
         * emptyFiles before addFiles; the per-type multi flags only reach the gallery adapter.
         */
        var outPutMulti: Boolean = true
            private set

        private var photoMultiSelect: Boolean = false
        fun hasPhoto() = hasPhoto

        private var videoMultiSelect: Boolean = false
        fun hasVideo() = hasVideo

        private var fileMultiSelect: Boolean = false
        fun hasFile() = hasFile

        private var voiceMultiSelect: Boolean = false
        fun hasVoice() = hasVoice

        fun hasCamera() = hasCamera

        fun hasCropMode() = cropPhotoMode

        fun setCropMode(enable: Boolean): Builder {
            cropPhotoMode = enable
            return this
        }

        fun photoMulti() = photoMultiSelect

        fun videoMulti() = videoMultiSelect

        fun voiceMulti() = voiceMultiSelect

        fun fileMulti() = fileMultiSelect

        fun outPutMulti(isMulti: Boolean = true): Builder {
            outPutMulti = isMulti
            return this
        }

        /**
         * Turns the camera tile on or off together with photos, so no setter here leaves photos on
         * with the camera off.
         */
        fun photoPickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            hasPhoto = isEnable
            hasCamera = isEnable
            photoMultiSelect = isMulti
            return this
        }

        fun photoMulti(isMulti: Boolean): Builder {
            photoMultiSelect = isMulti
            return this
        }

        fun videoPickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            hasVideo = isEnable
            videoMultiSelect = isMulti
            return this
        }

        fun videoMulti(isMulti: Boolean): Builder {
            videoMultiSelect = isMulti
            return this
        }

        fun voicePickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            hasVoice = isEnable
            voiceMultiSelect = isMulti
            return this
        }

        fun voiceMulti(isMulti: Boolean): Builder {
            voiceMultiSelect = isMulti
            return this
        }

        fun filePickSettings(isEnable: Boolean, isMulti: Boolean = false): Builder {
            fileMultiSelect = isMulti
            hasFile = isEnable
            return this
        }

        fun fileMulti(isMulti: Boolean): Builder {
            fileMultiSelect = isMulti
            return this
        }

        /**
         * Turns every source on or off, camera included, and leaves all multi flags as they were.
         */
        fun AllType(isEnable: Boolean): Builder {
            hasPhoto = isEnable
            hasFile = isEnable
            hasVideo = isEnable
            hasVoice = isEnable
            hasCamera = isEnable
            return this
        }

        fun AllMulti(isMulti: Boolean): Builder {
            photoMultiSelect = isMulti
            fileMultiSelect = isMulti
            videoMultiSelect = isMulti
            voiceMultiSelect = isMulti
            return this
        }

        /**
         * Forces every per-type multi flag to false and hides voice, but leaves outPutMulti
         * unchanged; setConfigs and observeFilesPicked then switch the screen to a single summary
         * line.
         */
        fun chatMode(isChat: Boolean): Builder {
            isChatMode = isChat
            AllMulti(false)
            hasVoice = false
            return this
        }

        fun getIsChatMode() = isChatMode

        /**
         * The fragment keeps this Builder by reference and reads it from setConfigs on, not at
         * construction.
         */
        fun build(filePickerRel: FilePickerRel): FilePicker {
            return FilePicker(this, filePickerRel)
        }

    }

    /**
     * Empty until setConfigs joins the extensions of the enabled sources and wraps them into a
     * regex for MaterialFilePicker.
     */
    private var filePattern: String = ""

    /**
     * Unticks the gallery entry whose path equals the removed file's path; documents, camera shots
     * and voice clips have no such entry, so nothing changes for them. The item is changed in
     * place and the same list is submitted again, which the differ does not treat as a new list,
     * so notifyItemChanged is what redraws the row.
     */
    private fun reAdaptGalleryMedia(file: FilePickerData) {
        val newList = mutableListOf<GalleryPics>()
        val newGalleryList = galleryAdapter.differ.currentList
        val filteredItem = newGalleryList.find { it.path == file.file.path }
        filteredItem?.let {
            val index = newGalleryList.indexOf(it)
            newGalleryList[index].selected = false
            galleryAdapter.differ.submitList(newGalleryList)
            galleryAdapter.notifyItemChanged(index)
        }
    }

    /**
     * Only tells the view model; the filePicked observer then redraws the list.
     */
    private fun removeFileToSend(file: FilePickerData) {
        viewModel.deleteFile(file)
    }

    init {
        // The gallery callback receives the tick state and the path. A tick adds an entry typed by
        // the current tab; an untick passes a freshly built FilePickerData to deleteFile, not the
        // stored one. While activeTab is "camera" or "file", taps are neither added nor removed.
        galleryAdapter = FilePickerGalleryAdapter(null, null, { selected, path ->
            val file = File(path)
            if (selected) {
                if (viewModel.activeTab.value == "image") {
                    val pickedFile =
                        FilePickerData(file = file, filePickType = FilePickType.IMAGE_FILE)
                    // With single output the list is emptied first, so picking A and then B leaves
                    // only B.
                    if (builder.outPutMulti) {
                        viewModel.addFiles(pickedFile)
                    } else {
                        viewModel.emptyFiles()
                        viewModel.addFiles(pickedFile)
                    }
                } else if (viewModel.activeTab.value == "video") {
                    val pickedFile =
                        FilePickerData(file = file, filePickType = FilePickType.VIDEO_FILE)
                    if (builder.outPutMulti) {
                        viewModel.addFiles(pickedFile)
                    } else {
                        viewModel.emptyFiles()
                        viewModel.addFiles(pickedFile)
                    }
                }

            } else {
                if (viewModel.activeTab.value == "image") {
                    val pickedFile =
                        FilePickerData(file = file, filePickType = FilePickType.IMAGE_FILE)

                    viewModel.deleteFile(pickedFile)
                } else if (viewModel.activeTab.value == "video") {
                    val pickedFile =
                        FilePickerData(file = file, filePickType = FilePickType.VIDEO_FILE)

                    viewModel.deleteFile(pickedFile)
                }

            }
        })
        // First callback removes a row; for a voice row it also frees the voice tile and button so
        // another clip can be recorded, then unticks any matching gallery entry.
        fileAdapter = FilesToSendAdp({ file, _ ->
            if (file.filePickType == FilePickType.VOICE_FILE) {
                isVoiceAttached = false
                binding.llAttachTypeVoice.alpha = 1.0F
                binding.btnVoiceMessage.isClickable = true
            }
            removeFileToSend(file)
            reAdaptGalleryMedia(file)
        }, { filePicked, actionState, rowView ->
            if (voiceView?.root != rowView.root) {
                voiceView?.ivIcVoicePlay?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_play_circle_light_vector
                    )
                )
                if (mediaPlayer != null) {
                    mediaPlayer!!.seekTo(0)
                    mediaPlayer!!.reset()
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                voiceView = rowView
            }
            // "start" builds a new player and prepares it synchronously, so the call blocks until
            // the clip is ready; on completion the icon returns to play and the player is
            // released.
            if (actionState == "start") {
                rowView.ivIcVoicePlay.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_outline_stop_circle_24
                    )
                )
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(filePicked.absolutePath)
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
                mediaPlayer!!.setOnCompletionListener {
                    if (mediaPlayer != null) {
                        rowView.ivIcVoicePlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_play_circle_light_vector
                            )
                        )
                        mediaPlayer!!.seekTo(0)
                        mediaPlayer!!.reset()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                }
            } else if (actionState == "stop") {
                // "stop" acts only while the clip is actually playing; a finished clip has already
                // been released by the completion listener.
                if (mediaPlayer != null) {
                    if (mediaPlayer!!.isPlaying) {
                        rowView.ivIcVoicePlay.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_play_circle_light_vector
                            )
                        )
                        mediaPlayer!!.seekTo(0)
                        mediaPlayer!!.stop()
                        mediaPlayer!!.reset()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                }
            }
        })
    }

    /**
     * Cancelled results are ignored, so the selection stays as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILES) {
                // A browsed file is typed DOCUMENT_FILE whatever its extension; the !! throws if
                // the result carries no path.
                val file = File(data?.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)!!)
                val pickedFile =
                    FilePickerData(file = file, filePickType = FilePickType.DOCUMENT_FILE)
                if (builder.outPutMulti) {
                    viewModel.addFiles(pickedFile)
                } else {
                    viewModel.emptyFiles()
                    viewModel.addFiles(pickedFile)
                }
            } else if (requestCode == CAPTURE_IMAGE) {
                // Copies the photo into the device's image collection with an empty title and
                // description, then adds the temp file itself, not the copy, to the selection.
                MediaStore.Images.Media.insertImage(
                    requireActivity().contentResolver, takenPhotoFile?.absolutePath, "", ""
                )
                val file = File(takenPhotoFile?.path)
                val pickedFile = FilePickerData(file = file, filePickType = FilePickType.IMAGE_FILE)
                if (builder.outPutMulti) {
                    viewModel.addFiles(pickedFile)
                } else {
                    viewModel.emptyFiles()
                    viewModel.addFiles(pickedFile)
                }
            }

        }

    }

    /**
     * Builds a new repository and view model each time the view is created; the factory's create
     * is called directly rather than through a ViewModelProvider.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val repository = FilePickerRepository()
        viewModel = BaseViewModelFactory(MApp.applicationContext(), repository).create(
            FilePickerViewModel::class.java
        )
        binding = FragFilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voice = Voice(requireContext())
        setConfigs()

        bottomSheetFilePicker =
            BottomSheetBehavior.from(binding.bottomSheetFilePickerView.root)

        checkPermission()

        observeGalleryMedia()
        observeFilesPicked()
        setUpBottomSheet()

        binding.rcFilesToSend?.apply {
            adapter = fileAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Tapping outside the sheet drops the selection and closes the picker without sending.
        binding.rlFilePickerRoot.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }
        // The three send buttons share this logic: an empty or null list sends nothing and the
        // fragment stays open.
        binding.btnSendPickerFiles.setOnClickListener {
            val finalList = viewModel.filePicked.value

            if (!finalList.isNullOrEmpty()) {
                filePickerRel.sendSelectedFiles(finalList)
                viewModel.filePicked.postValue(null)
                popFragment()
            }
        }
        binding.btnSendAttach.setOnClickListener {
            val finalList = viewModel.filePicked.value

            if (!finalList.isNullOrEmpty()) {
                filePickerRel.sendSelectedFiles(finalList)
                viewModel.filePicked.postValue(null)
                popFragment()
            }
        }
        // Removes only the first entry and unticks it in the gallery; in chat mode with single
        // output that is the whole selection.
        binding.btnClearSelected.setOnClickListener {
            val finalList = viewModel.filePicked.value
            finalList?.let {
                reAdaptGalleryMedia(it[0])
                removeFileToSend(it[0])
            }

        }

        binding.bottomSheetFilePickerView.transBtnAcceptFilePicker.setOnClickListener {
            val finalList = viewModel.filePicked.value

            if (!finalList.isNullOrEmpty()) {
                filePickerRel.sendSelectedFiles(finalList)
                viewModel.filePicked.postValue(null)
                popFragment()
            }
        }
        binding.btnClosePicker.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }
        binding.bottomSheetFilePickerView.transBtnCancelFilePicker.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }

        micPermission =
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        // Local flag captured by the click listener: the first tap starts recording and the next
        // tap stops it and attaches the clip.
        var isRecording = false
        binding.llAttachTypeVoice.setOnClickListener {
            if (isVoiceAttached) {
                Toast.makeText(requireContext(), "", Toast.LENGTH_LONG).show()
            } else {
                if (micPermission) {
                    if (isRecording) {
                        isRecording = false
                        voice!!.stopRecording()
                        binding.btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_mic_filled
                            )
                        )
                        binding.btnVoiceMessage.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.grey_40
                            )
                        )

                        // The path of the clip just finished is attached as a VOICE_FILE, and the
                        // tile is dimmed to half opacity while it stays attached.
                        val lastFile = voice!!.LastMedia()
                        val file = File(lastFile)
                        val pickedFile =
                            FilePickerData(file = file, filePickType = FilePickType.VOICE_FILE)
                        isVoiceAttached = true
                        binding.llAttachTypeVoice.alpha = 0.5F
                        if (builder.outPutMulti) {
                            viewModel.addFiles(pickedFile)
                        } else {
                            viewModel.emptyFiles()
                            viewModel.addFiles(pickedFile)
                        }

                    } else {
                        binding.btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_stop_vector
                            )
                        )

                        binding.btnVoiceMessage.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(), R.color.red_400
                            )
                        )
                        voice!!.startRecording()
                        isRecording = true

                        Toast.makeText(requireContext(), getString(R.string.voice_is_recording), Toast.LENGTH_LONG).show()
                    }
                } else {
                    // Without permission the tap only asks for it; recording starts on a later tap
                    // once the grant callback has set micPermission.
                    checkMicPermission()
                }
            }
        }

        // Filled before observeActiveTab runs so the first tab value can colour these views.
        imgViewList["camera"] = binding.imvAttachCamera
        imgViewList["file"] = binding.imvAttachTypeFile
        imgViewList["image"] = binding.imvAttachTypeImage
        imgViewList["video"] = binding.imvAttachTypeVideo

        tvViewList["camera"] = binding.tvAttachCamera
        tvViewList["file"] = binding.tvAttachTypeFile
        tvViewList["image"] = binding.tvAttachTypeImage
        tvViewList["video"] = binding.tvAttachTypeVideo

        // Removes itself on the first layout pass and does nothing else; releases before 16 only
        // have the older method name.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT < 16) {
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                } else {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        observeActiveTab()

        // A temp JPEG is created in the public DCIM folder and its URI is passed as the camera
        // output. From API 24 a FileProvider content URI is used, since passing file URIs to
        // another app fails there; the authority must match "<package>.provider" in the manifest.
        // An IOException is only printed and the camera is not opened.
        binding.llAttachCamera.setOnClickListener {
            viewModel.activeTab.value = ("camera")
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val storageDir: File? =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            try {
                takenPhotoFile = File.createTempFile("photo", ".jpg", storageDir)

                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT, if (Build.VERSION.SDK_INT >= 24) {
                        FileProvider.getUriForFile(
                            requireContext(),
                            "${requireContext().packageName}.provider",
                            takenPhotoFile!!
                        )
                    } else {
                        Uri.fromFile(takenPhotoFile)
                    }
                )

                startActivityForResult(intent, CAPTURE_IMAGE)
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Opens the document browser filtered by filePattern, showing hidden files and every
        // folder so the user can browse into them; the result comes back under PICK_FILES.
        binding.llAttachTypeFile.setOnClickListener {
            viewModel.activeTab.value = "file"
            MaterialFilePicker().withSupportFragment(this).withCloseMenu(true).withHiddenFiles(true)
                .withFilter(Pattern.compile(filePattern)).withFilterDirectories(false)
                .withTitle(getString(R.string.choose_the_file)).withRequestCode(PICK_FILES).start()
        }

        // Switching tab reloads the gallery source; observeGalleryMedia then refreshes the grid.
        binding.llAttachTypeImage.setOnClickListener {
            viewModel.activeTab.value = "image"
            viewModel.getImagesFiles()

        }

        binding.llAttachTypeVideo.setOnClickListener {
            viewModel.activeTab.value = "video"
            viewModel.getVideoFiles()
        }

    }

    /**
     * Hides the tiles for disabled sources and, in chat mode, the action buttons and selection
     * list. The default tab is "image" when photos are on, and "video" only when video is on and
     * the camera is off. The separator adds "|" only after an earlier group, so video plus voice
     * gives mp4|avi|mkv|3gp|mpg|mpeg|mp3|aac|wav.
     */
    private fun setConfigs() {
        var separator = ""

        if(builder.getIsChatMode()){
            binding.llActionButtonsCnt.visibility = View.GONE
            binding.tvNoFileContent.visibility = View.GONE
            binding.rcFilesToSend.visibility = View.GONE
        } else {
            binding.rcFilesToSend.visibility = View.VISIBLE
        }

        multiSelect = builder.photoMulti()
        if (!builder.hasFile()) {
            binding.llAttachTypeFile.visibility = View.GONE
        }
        if (!builder.hasPhoto()) {
            binding.llAttachTypeImage.visibility = View.GONE
        }
        if (!builder.hasVideo()) {
            binding.llAttachTypeVideo.visibility = View.GONE
        }
        if (!builder.hasCamera()) {
            binding.llAttachCamera.visibility = View.GONE
        }
        if (!builder.hasVoice()) {
            binding.llAttachTypeVoice.visibility = View.GONE
        }
        if (builder.hasPhoto()) {
            filePattern = "$filePattern(jpg|jpeg)|png|gif"
            viewModel.activeTab.postValue("image")
            separator = "|"

        }
        if (builder.hasVideo()) {
            filePattern = "$filePattern$separator" + "mp4|avi|mkv|3gp|mpg|mpeg"
            if (!builder.hasCamera()) viewModel.activeTab.postValue("video")
            separator = "|"

        }
        if (builder.hasVoice()) {
            filePattern = "$filePattern$separator" + "mp3|aac|wav"
            separator = "|"
        }
        if (builder.hasFile()) {
            filePattern = "$filePattern$separator" + "pdf|pptx|ppt|docx|doc|xls|xlsx|txt|zip|rar"
        }
        // Turns the joined extensions into a whole-name match. With photo and file on, this gives
        // .*\.((jpg|jpeg)|png|gif|pdf|pptx|ppt|docx|doc|xls|xlsx|txt|zip|rar)$, which matches
        // "report.pdf" but not "report.pdfx". No case flag is set, so "IMG.JPG" does not match.
        filePattern = ".*\\.($filePattern)$"
    }

    /**
     * INVISIBLE keeps each tile's space, so the row does not reflow; the voice tile is not touched
     * here or in showOthers.
     */
    private fun hideOthers() {
        binding.llAttachCamera.visibility = View.INVISIBLE
        binding.llAttachTypeFile.visibility = View.INVISIBLE
        binding.llAttachTypeImage.visibility = View.INVISIBLE
        binding.llAttachTypeVideo.visibility = View.INVISIBLE
    }

    private fun showOthers() {
        binding.llAttachCamera.visibility = View.VISIBLE
        binding.llAttachTypeFile.visibility = View.VISIBLE
        binding.llAttachTypeImage.visibility = View.VISIBLE
        binding.llAttachTypeVideo.visibility = View.VISIBLE
    }

    /**
     * Redraws the screen from the selection. Chat mode shows one summary line, for example "3 "
     * plus the media_selected text for three files, or the single file's name; otherwise the list
     * is shown. In crop mode the first non-empty list is sent at once and the picker closes.
     */
    private fun observeFilesPicked() {
        viewModel.filePicked.observe(viewLifecycleOwner) { files ->
            // With single output another pick drops the voice clip, which frees the voice tile.
            if (files.isNullOrEmpty() || files.none { it.filePickType == FilePickType.VOICE_FILE }) {
                isVoiceAttached = false
                binding.llAttachTypeVoice.alpha = 1.0F
            }

            if (builder.getIsChatMode()) {
                if (!files.isNullOrEmpty()) {
                    if (!builder.hasCropMode()) {
                        binding.llSelectedFile.visibility = View.VISIBLE
                        binding.llAttachTypes.visibility = View.GONE
                        // show file list in chat mode
                        if (files.size > 1) {
                            binding.tvSelectedFileName.text =
                                "${files.size} ${getString(R.string.media_selected)}"
                        } else {
                            binding.tvSelectedFileName.text = files[0].file.name
                        }
                    } else {
                        filePickerRel.sendSelectedFiles(files)
                        viewModel.filePicked.postValue(null)
                        popFragment()
                    }
                } else {
                    binding.llSelectedFile.visibility = View.GONE
                    binding.llAttachTypes.visibility = View.VISIBLE
                }

            } else {
                if (!files.isNullOrEmpty()) {
                    if (!builder.hasCropMode()) {
                        binding.btnSendPickerFiles.visibility = View.VISIBLE
                        binding.tvNoFileContent.visibility = View.GONE
                        binding.rcFilesToSend.visibility = View.VISIBLE
                        fileAdapter.differ.submitList(files)
                        // Forces a full redraw even when the differ sees no change in the
                        // submitted list.
                        fileAdapter.notifyDataSetChanged()
                    } else {
                        filePickerRel.sendSelectedFiles(files)
                        viewModel.filePicked.postValue(null)
                        popFragment()
                    }
                } else {
                    binding.btnSendPickerFiles.visibility = View.GONE
                    binding.tvNoFileContent.visibility = View.VISIBLE
                    binding.rcFilesToSend.visibility = View.GONE
                }
            }

        }
    }


    /**
     * Colours the tile and label whose key equals the tab with the primary colour and greys all
     * others; a tab with no key greys them all.
     */
    private fun observeActiveTab() {

        viewModel.activeTab.observe(viewLifecycleOwner) { tab ->
            imgViewList.forEach {
                if (it.key == tab) it.value.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
                else it.value.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(), R.color.grey_40
                    )
                )
            }
            tvViewList.forEach {
                if (it.key == tab) it.value.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorPrimary
                    )
                )
                else it.value.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.grey_40
                    )
                )
            }
        }
    }

    /**
     * A null or empty list leaves the previous grid on screen.
     */
    private fun observeGalleryMedia() {
        viewModel.galleryMedia.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                val newList = mutableListOf<GalleryPics>()
                newList.addAll(list)
                // Lists shorter than 5 get six blank entries added to fill the three-column grid,
                // so 2 items become 8.
                if (newList.size < 5) for (i in 0..5) newList.add(GalleryPics())
                galleryAdapter.differ.submitList(newList)
                galleryAdapter.multiSelect(multiSelect)
            }
        }
    }

    /**
     * swapAdapter with true drops the old views so the gallery starts fresh; the sheet opens half
     * expanded, a state the behavior uses only when fitToContents is false.
     */
    @SuppressLint("InflateParams")
    private fun setUpBottomSheet() {
        binding.bottomSheetFilePickerView.rcGallery.apply {
            swapAdapter(galleryAdapter, true)
            layoutManager = GridLayoutManager(requireContext(), 3)
        }

        binding.llChooseAttachType.visibility = View.VISIBLE


        bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        bottomSheetFilePicker.setFitToContents(false)

        bottomSheetFilePicker.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Expanded shows a down arrow and every other non-hidden state an up arrow. Hidden
            // closes the picker only when nothing is selected; with a selection it pulls the sheet
            // back to half.
            override fun onStateChanged(view: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_arrow_down_vector
                            )
                        )
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (viewModel.filePicked.value.isNullOrEmpty()) {
                            Log.d("SlideState", "popped")
                            if (!poped) {
                                poped = true
                                popFragment()
                            }

                        } else {
                            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                    }
                    else -> {
                        binding.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.ic_arrow_up_vector
                            )
                        )

                    }
                }
            }

            // An offset of 0 is the collapsed height; reaching it forces the hidden state, which
            // either closes the picker or bounces back to half as above.
            override fun onSlide(view: View, slideOffset: Float) {
                Log.d("SlideState", slideOffset.toString())
                if (slideOffset == 0f) {
                    if (bottomSheetFilePicker.state != BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }
            }
        })
    }



    /**
     * On grant the image list loads when photos or the camera are on, otherwise the video list; on
     * rejection customOnBackPress collapses the sheet, or pops if it is already collapsed.
     */
    private fun checkPermission() {
        checkCameraAndWriteStoragePermission(requireActivity(), {
            // permission granted
            if (builder.hasPhoto() || builder.hasCamera()) {
                viewModel.getImagesFiles()
            } else if (builder.hasVideo()) {
                viewModel.getVideoFiles()
                MApp.applicationContext().configFilePath()
            }
        }, {
            // permission rejected
            customOnBackPress()
        })
    }

    /**
     * No rejection callback is passed, so a denial leaves micPermission false and the voice tile
     * keeps asking.
     */
    private fun checkMicPermission() {
        checkRecordAndWriteStoragePermission(requireActivity(), {
            micPermission=true
            MApp.applicationContext().configFilePath()
        })
    }

    /**
     * The first back press collapses the sheet and the next one pops; both cases report the press
     * as handled.
     */
    override fun customOnBackPress(): Boolean {
        if (bottomSheetFilePicker.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        } else {
            popFragment()
            return true
        }
    }

    /**
     * Pops with fade animations for enter, exit, pop-enter and pop-exit.
     */
    internal fun popFragment() {
        mFragmentNavigation.popFragment(
            FragNavTransactionOptions.newBuilder().customAnimations(
                R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out
            ).build()
        )
    }

    /**
     * Posted each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))

    }

    /**
     * Releases the player and stops any recording; chat mode posts the same event again.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        voice?.stopRecording()
        if (builder.getIsChatMode()){
            EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))

        }
    }
}

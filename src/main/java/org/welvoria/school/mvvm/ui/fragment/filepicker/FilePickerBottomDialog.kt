/*
 * Collects attachments for sending: gallery images or videos, a camera photo, a document picked
 * through MaterialFilePicker and a recorded voice clip. They are gathered in the view model's
 * filePicked list and handed to FilePickerRel on send. newInstance stores configs and the callback
 * in companion fields that setConfigs and checkPermission read with !!, so it has to run before
 * the view is created. onViewCreated builds the extension filter, asks for permissions, loads
 * gallery media once they are granted and wires the buttons, while observers mirror filePicked and
 * activeTab into the views. Both adapters edit filePicked through the view model, and one shared
 * MediaPlayer serves the voice rows.
 */
package org.welvoria.school.mvvm.ui.fragment.filepicker

import android.Manifest
import android.app.Activity
import android.app.Application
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
import androidx.appcompat.app.AppCompatDelegate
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
import org.welvoria.school.mvvm.data.repository.filepicker.FilePickerRepository
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.discuss.GalleryPics
import org.welvoria.school.mvvm.util.permission.checkCameraAndWriteStoragePermission
import org.welvoria.school.mvvm.util.permission.checkRecordAndWriteStoragePermission
import org.welvoria.school.mvvm.util.voiceRecorder.Voice

class FilePickerBottomDialog : BaseFragment(), BaseFragment.CommonFunctions {
    companion object {
        /**
         * Shared by every instance of the fragment, so each newInstance call replaces the configs
         * of any instance already showing. It stays null until the first newInstance call.
         */
        private var configs: FilePickerConfigs? = null
        /**
         * Read with !! by both send buttons, so it must be set through newInstance before the user
         * sends.
         */
        var filePickerRel: FilePickerRel? = null

        fun newInstance(
            filePickerConfigs: FilePickerConfigs,
            filePickerRel: FilePickerRel
        ): FilePickerBottomDialog {
            // The arguments bundle stays empty. Configs and callback live only in the companion
            // fields, not in the bundle.
            val args = Bundle()
            configs = filePickerConfigs
            this.filePickerRel = filePickerRel
            val fragment = FilePickerBottomDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in onCreateView by calling the factory's create directly rather than through a
     * ViewModelProvider, so each view creation gets the instance built there.
     */
    lateinit var viewModel: FilePickerViewModel
    lateinit var binding: FragFilePickerBinding
    lateinit var bottomSheetFilePicker: BottomSheetBehavior<View>
    /**
     * Set when a recorded clip is added to filePicked. While true, the voice button only shows a
     * toast, and it is cleared again when that clip is removed through fileAdapter.
     */
    private var isVoiceAttached = false
    /**
     * Toggled by the voice button: the first tap starts recording, the next one stops it and
     * attaches the clip.
     */
    private var isRecording = false
    var mediaPlayer: MediaPlayer? = null
    /**
     * Taken from the RECORD_AUDIO check in onViewCreated and set to true by the checkMicPermission
     * grant callback.
     */
    private var micPermission = false
    /**
     * Copied from configs in setConfigs and passed to the gallery adapter on every non-empty
     * galleryMedia update.
     */
    private var multiSelect = false
    /**
     * Temp file made just before the camera is launched; onActivityResult reads it back for
     * CAPTURE_IMAGE.
     */
    var takenPhotoFile: File? = null

    private var voice: Voice? = null
    /**
     * Row whose play icon belongs to the current mediaPlayer. When another row asks to play, this
     * row's icon is reset and the player freed before it is replaced.
     */
    var voiceView: FileToSendRowBinding? = null


    /**
     * Maps a tile's selection toggle to addFiles or deleteFile, choosing IMAGE_FILE or VIDEO_FILE
     * from the current activeTab. Any other tab value, such as "camera" or "file", leaves
     * filePicked unchanged. Unselecting builds a new FilePickerData with the same file and type
     * rather than passing the instance that was added.
     */
    private val galleryAdapter: FilePickerGalleryAdapter =
        FilePickerGalleryAdapter(null, null, { isSelected: Boolean, file: String ->
            val pic = File(file)
            if (isSelected) {
                when (viewModel.activeTab.value) {
                    "image" -> { viewModel.addFiles(FilePickerData(pic, FilePickType.IMAGE_FILE))  }
                    "video" -> { viewModel.addFiles(FilePickerData(pic, FilePickType.VIDEO_FILE)) }
                }
            } else {
                when (viewModel.activeTab.value) {
                    "image" -> { viewModel.deleteFile(FilePickerData(pic, FilePickType.IMAGE_FILE)) }
                    "video" -> { viewModel.deleteFile(FilePickerData(pic, FilePickType.VIDEO_FILE)) }
                }
            }
        })

    /**
     * The first callback removes a row from filePicked. The second plays or stops a voice row,
     * receiving the clip file, a "start" or "stop" state and the row binding.
     */
    private val fileAdapter: FilesToSendAdp =
        FilesToSendAdp(
            { file: FilePickerData, position: Int ->
                if (file.filePickType == FilePickType.VOICE_FILE){
                    // Removing the voice clip lets a new recording be made: the flag clears, and
                    // the voice button gets full opacity and becomes clickable again.
                    isVoiceAttached = false
                    binding.llAttachTypeVoice.alpha = 1F
                    binding.btnVoiceMessage.isClickable = true
                }
                removeFileToSend(file)
                // Clears the matching grid tile's selection, so a file removed from the list does
                // not stay ticked in the gallery.
                reAdaptGalleryMedia(file)
            },
            { file: File, state: String, voice: FileToSendRowBinding ->
                if (voiceView?.root != voice.root)
                {
                    voiceView?.ivIcVoicePlay?.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_play_circle_light_vector
                        )
                    )

                    if (mediaPlayer != null) {
                        mediaPlayer!!.seekTo(0)
                        mediaPlayer!!.reset()
                        mediaPlayer!!.release()
                        mediaPlayer = null
                    }
                    voiceView = voice
                }
                // Any state other than "start" or "stop" is ignored.
                if (state == "start") {
                    voice.ivIcVoicePlay.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_outline_stop_circle_24
                        )
                    )

                    // A fresh player is built for each start. prepare() loads the clip
                    // synchronously before start().
                    mediaPlayer = MediaPlayer()
                    mediaPlayer!!.setDataSource(file.absolutePath)

                    mediaPlayer!!.prepare()
                    mediaPlayer!!.start()

                    // The completion listener resets the icon of the row it was started for and
                    // frees the player. The null check skips this when mediaPlayer has already
                    // been cleared.
                    mediaPlayer!!.setOnCompletionListener {
                        if (mediaPlayer != null) {
                            voice.ivIcVoicePlay.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_play_circle_light_vector
                                )
                            )

                            mediaPlayer!!.seekTo(0)
                            mediaPlayer!!.reset()
                            mediaPlayer!!.release()
                            mediaPlayer = null
                        }
                    }
                } else if (state == "stop") {
                    // Stop only acts on a player that is still playing. A clip that already
                    // finished was reset by the completion listener.
                    if (mediaPlayer != null) {
                        if (mediaPlayer!!.isPlaying) {
                            voice.ivIcVoicePlay.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_play_circle_light_vector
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
            }
        )

    /**
     * Starts empty. setConfigs appends the extension groups and wraps them into the full regex
     * that the document picker filters with.
     */
    private var filePattern = ""

    /**
     * INVISIBLE keeps the four attach buttons' space in the layout, unlike the GONE that
     * setConfigs uses.
     */
    private fun hideOthers() {
        binding.llAttachCamera.visibility = View.INVISIBLE
        binding.llAttachTypeFile.visibility = View.INVISIBLE
        binding.llAttachTypeImage.visibility = View.INVISIBLE
        binding.llAttachTypeVideo.visibility = View.INVISIBLE
    }

    /**
     * Makes all four attach buttons visible, including any that setConfigs set to GONE.
     */
    private fun showOthers() {
        binding.llAttachCamera.visibility = View.VISIBLE
        binding.llAttachTypeFile.visibility = View.VISIBLE
        binding.llAttachTypeImage.visibility = View.VISIBLE
        binding.llAttachTypeVideo.visibility = View.VISIBLE
    }

    private fun observeFilesPicked() {
        binding.run {
            // notifyDataSetChanged is called after submitList because the differ ignores a
            // resubmitted list instance. It forces a rebind when the view model posts the same
            // list after changing it. A null or empty value shows the empty text and hides the
            // list, and the old rows stay in the adapter.
            viewModel.filePicked.observe(viewLifecycleOwner, {
                if (it.isNullOrEmpty().not()) {
                    tvNoFileContent.visibility = View.GONE
                    rcFilesToSend.visibility = View.VISIBLE
                    fileAdapter.differ.submitList(it)
                    fileAdapter.notifyDataSetChanged()
                } else {
                    tvNoFileContent.visibility = View.VISIBLE
                    rcFilesToSend.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Keys must equal the activeTab strings "camera", "file", "image" and "video". The voice
     * button never posts activeTab and has no entry here.
     */
    private val imgViewList: MutableMap<String, ImageView> = HashMap()
    private val tvViewList: MutableMap<String, TextView> = HashMap()
    private fun observeActiveTab() {
        // Highlights the icon and label of the active tab, greys out the rest
        viewModel.activeTab.observe(viewLifecycleOwner, {
            // Example: with activeTab "video", the video icon and label turn colorPrimary and
            // camera, file and image turn grey_40.
            for ((key, value) in imgViewList) {
                if (key == it) {
                    value.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                } else {
                    value.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_40
                        )
                    )
                }
            }
            for ((key, value) in tvViewList) {
                if (key == it) {
                    value.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimary
                        )
                    )
                } else {
                    value.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_40))
                }
            }
        })
    }

    private fun observeGalleryMedia() {
        // A null or empty list is skipped, so the grid keeps whatever it showed before.
        // swapAdapter with true recycles the existing tile views.
        viewModel.galleryMedia.observe(viewLifecycleOwner, { filesList: ArrayList<GalleryPics>? ->
            filesList?.let {
                if(it.isNotEmpty()){
                    galleryAdapter.differ.submitList(filesList)
                    galleryAdapter.multiSelect(multiSelect)
                    binding.bottomSheetFilePickerView.rcGallery?.swapAdapter(galleryAdapter, true)
                }
            }
        })

    }

    /**
     * Finds the first grid item whose path equals the removed file's path. It clears that item's
     * selected flag in place and resubmits the same list, which the differ treats as unchanged, so
     * notifyItemChanged does the redraw. Example: a match at index 4 leads to
     * notifyItemChanged(4). Files not in the grid return with nothing changed.
     */
    private fun reAdaptGalleryMedia(file: FilePickerData) {
        val newList = ArrayList<GalleryPics>()
        val list = galleryAdapter.differ.currentList
        var selectedItem = list.firstOrNull { it.path == file.file.path }
        if (selectedItem != null) {
            var selectedItemIndex = list.indexOf(selectedItem)
            list[list.indexOf(selectedItem)].selected = false
            galleryAdapter.differ.submitList(list)
            galleryAdapter.notifyItemChanged(selectedItemIndex)
        } else {
            return
        }
    }

    private fun removeFileToSend(file: FilePickerData) {
        viewModel.deleteFile((file))
    }

    /**
     * Request codes that tell the document picker's result apart from the camera's in
     * onActivityResult.
     */
    private val PICK_FILES = 2000
    private val CAPTURE_IMAGE = 3000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A cancelled pick or capture leaves filePicked unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_FILES) {
                // The chosen path comes from MaterialFilePicker's result extra. The !! throws if
                // the extra is missing.
                val filePath: String = data?.getStringExtra(FilePickerActivity.RESULT_FILE_PATH)!!
                val file = File(filePath)
                val pickedFile =
                    FilePickerData(file, FilePickType.DOCUMENT_FILE)
                viewModel.addFiles(pickedFile)
            }
            else if (requestCode == CAPTURE_IMAGE) {
                // Registers the captured photo with the device media store. The temp file itself
                // is then attached as an IMAGE_FILE.
                MediaStore.Images.Media.insertImage(
                    requireActivity().contentResolver,
                    takenPhotoFile?.absolutePath,
                    "",
                    ""
                )
                val file = File(takenPhotoFile?.path)
                viewModel.addFiles(FilePickerData(file, FilePickType.IMAGE_FILE))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets vector drawables be loaded from resources on older platform versions. This is a
        // process-wide setting.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onDestroyView() {
        // Stops an active recording and frees the player before the view goes away, so neither
        // keeps running without its UI.
        if (isRecording) {
            isRecording = false
            voice?.stopRecording()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is built here, so it exists before onViewCreated registers its observers.
        val repository =
            FilePickerRepository()
        val viewModelFactory = BaseViewModelFactory(
            MApp.applicationContext() as Application,
            repository
        )
        viewModel = viewModelFactory.create(FilePickerViewModel::class.java)
        binding = FragFilePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hides the buttons of disabled types and builds the extension regex. With only photo and
     * documents enabled the result is
     * ".*\.((jpg|jpeg)|png|gif|pdf|pptx|ppt|doc|docx|xls|xlsx|txt|zip|rar)$". The match is case
     * sensitive, so "A.JPG" does not match.
     */
    private fun setConfigs() {
        val b = binding
        multiSelect = configs!!.multiSelect
        // The file button follows configs.file, while the document extensions follow
        // configs.doucuments, so the two are set independently.
        if (configs!!.file.not()) b.llAttachTypeFile.visibility = View.GONE
        if (configs!!.photo.not()) b.llAttachTypeImage.visibility = View.GONE
        if (configs!!.video.not()) b.llAttachTypeVideo.visibility = View.GONE
        if (configs!!.camera.not()) b.llAttachCamera.visibility = View.GONE
        if (configs!!.voice.not()) b.llAttachTypeVoice.visibility = View.GONE
        // sign puts a "|" before every group after the first. Example with only video and voice:
        // "mp4|avi|mkv|3gp|mpg|mpeg|mp3|aac|wav".
        var sign = ""
        if (configs!!.photo) {
            filePattern += "(jpg|jpeg)|png|gif"
            sign = "|"
        }
        if (configs!!.video) {
            filePattern += "$sign" + "mp4|avi|mkv|3gp|mpg|mpeg"
            sign = "|"
        }
        if (configs!!.voice) {
            filePattern += "$sign" + "mp3|aac|wav"
            sign = "|"
        }
        // Documents are the last group, so sign needs no update here.
        if (configs!!.doucuments) {
            filePattern += "$sign" + "pdf|pptx|ppt|doc|docx|xls|xlsx|txt|zip|rar"
        }
        // With none of the four groups enabled, the regex is ".*\.()$", which matches only names
        // ending in a dot.
        filePattern = ".*\\.($filePattern)$"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        voice = Voice(requireContext())
        val b = binding
        // setConfigs must run before checkPermission, whose grant callback reads configs.
        setConfigs()
        // Assigned before checkPermission, because its grant callback calls setUpBottomSheet,
        // which sets this behavior's state.
        bottomSheetFilePicker = BottomSheetBehavior.from(b.bottomSheetFilePickerView.root)

        checkPermission()
        observeGalleryMedia()
        observeFilesPicked()

        b.rcFilesToSend?.let {
            it.adapter = fileAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        b.btnSendPickerFiles.setOnClickListener {
            // Sends only when filePicked holds a list. Posting null then clears it for the
            // observer before the fragment is popped. A null value leaves the fragment open.
            viewModel.filePicked.value?.let { list ->
                filePickerRel!!.sendSelectedFiles(list)
                viewModel.filePicked.postValue(null)
                popFragment()
            }
        }

        // Same send path as btnSendPickerFiles, reached from inside the bottom sheet.
        b.bottomSheetFilePickerView.transBtnAcceptFilePicker.setOnClickListener {
            viewModel.filePicked.value?.let {
                filePickerRel!!.sendSelectedFiles(it)
                viewModel.filePicked.postValue(null)
                popFragment()
            }
        }

        // Closing discards the selection: filePicked is cleared and nothing is sent.
        b.btnClosePicker.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }

        b.bottomSheetFilePickerView.transBtnCancelFilePicker.setOnClickListener {
            viewModel.filePicked.postValue(null)
            popFragment()
        }

        bottomSheetFilePicker.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


        // Read once per view. A permission granted later is seen only through the
        // checkMicPermission callback.
        micPermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        // Reset with each view, so recording state does not survive recreation of the view. The same
        // button both starts and stops recording.
        isRecording = false
        // Example: with the mic allowed, the first tap starts recording and turns the button into
        // a red stop icon. The second tap stops recording, restores the grey mic icon and attaches
        // the clip. Further taps only show a toast until that clip is removed.
        b.llAttachTypeVoice.setOnClickListener {
            // Collapses the sheet so that the file list stays in view while recording.
            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
            if (isVoiceAttached.not()) {
                if (micPermission) {
                    if (isRecording.not()) {
                        b.btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_stop_vector
                            )
                        )
                        b.btnVoiceMessage.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red_400
                            )
                        )
                        voice!!.startRecording()
                        isRecording = true
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.voice_is_recording), Toast.LENGTH_LONG
                        ).show()
                    }
                    else {
                        isRecording = false
                        voice!!.stopRecording()
                        b.btnVoiceMessage.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_mic_filled
                            )
                        )
                        b.btnVoiceMessage.setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey_40
                            )
                        )
                        // LastMedia gives the path of the clip that was just stopped, which is
                        // wrapped as a VOICE_FILE.
                        val lastRecordedVoice = voice!!.LastMedia()
                        val voiceFile =
                            FilePickerData(File(lastRecordedVoice),FilePickType.VOICE_FILE)
                        isVoiceAttached = true
                        viewModel.addFiles(voiceFile)
                    }
                }
                else {
                    // Only requests permission. The user has to tap again after granting to start
                    // recording.
                    checkMicPermission()
                }
            }
            else {
                Toast.makeText(
                    requireContext(),
                    "", Toast.LENGTH_LONG
                ).show()
            }
        }

        // Both maps are filled before observeActiveTab runs, so the first activeTab value finds
        // every view it needs.
        imgViewList["camera"] = b.imvAttachCamera
        imgViewList["file"] = b.imvAttachTypeFile
        imgViewList["image"] = b.imvAttachTypeImage
        imgViewList["video"] = b.imvAttachTypeVideo

        tvViewList["camera"] = b.tvAttachCamera
        tvViewList["file"] = b.tvAttachTypeFile
        tvViewList["image"] = b.tvAttachTypeImage
        tvViewList["video"] = b.tvAttachTypeVideo

        // Removes itself on the first global layout pass and does nothing else. It uses the older
        // removal call below JELLY_BEAN.
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    @Suppress("DEPRECATION")
                    view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
                else {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        observeActiveTab()
        b.llAttachCamera.setOnClickListener {
            viewModel.activeTab.postValue("camera")
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The photo goes into a temp file with the "photo" prefix and ".jpg" suffix in the
            // public DCIM directory.
            val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            try {
                takenPhotoFile = File.createTempFile(
                    "photo",
                    ".jpg",
                    storageDir
                )
                // From Android N, the capture app receives a content URI from FileProvider. Its
                // authority is the package name plus ".provider" and must match the declared
                // provider.
                val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        requireContext(),
                        "${requireContext().packageName}.provider",
                        takenPhotoFile!!
                    )
                } else {
                    Uri.fromFile(takenPhotoFile!!)
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, CAPTURE_IMAGE)
            }
            catch (e: IOException) {
                e.printStackTrace()
            }
        }
        b.llAttachTypeFile.setOnClickListener {
            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
            viewModel.activeTab.postValue("file")
            // Hidden files are listed and directories are not filtered, so only file names are
            // tested against filePattern. The result returns through onActivityResult with
            // PICK_FILES.
            MaterialFilePicker()
                .withSupportFragment(this)
                .withCloseMenu(true)
                .withHiddenFiles(true)
                .withFilter(Pattern.compile(filePattern)) // Filtering files by name using regexp
                .withFilterDirectories(false)
                .withTitle("فایل را انتخاب کنید ")
                .withRequestCode(PICK_FILES)
                .start()
        }
        b.llAttachTypeImage.setOnClickListener {
            // postValue applies asynchronously on the main thread, so getImagesFiles runs before
            // activeTab changes. The same holds for the video button.
            viewModel.activeTab.postValue("image")
            viewModel.getImagesFiles()
            setUpBottomSheet()
        }
        b.llAttachTypeVideo.setOnClickListener {
            viewModel.activeTab.postValue("video")
            viewModel.getVideoFiles()
            setUpBottomSheet()
        }
    }

    /**
     * Shows the gallery as a three-column grid and opens the sheet half expanded. Each call also
     * registers an observer that submits every galleryMedia list, empty ones included, plus a
     * callback that flips the thumb arrow.
     */
    private fun setUpBottomSheet() {
         val b = binding
        b.bottomSheetFilePickerView.run {
            rcGallery.swapAdapter(galleryAdapter, true)
            rcGallery.layoutManager = GridLayoutManager(
                requireContext(),
                3
            )
            viewModel.galleryMedia.observe(viewLifecycleOwner, { t ->
                galleryAdapter.differ.submitList(t)
            })
        }
        b.llChooseAttachType.visibility = View.VISIBLE
        // The half-expanded state takes effect only with isFitToContents false, which is set on
        // the next line.
        bottomSheetFilePicker.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetFilePicker.isFitToContents = false
        bottomSheetFilePicker.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The thumb shows a down arrow when the sheet is fully expanded and an up
                    // arrow in every other state.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        b.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_down_vector
                            )
                        )
                    }
                    else {
                        b.bottomSheetFilePickerView.imvSlideThumb.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_arrow_up_vector
                            )
                        )
                    }
                }
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    Log.d("SlideState", "$slideOffset")
                }
            })
    }

    /**
     * Once camera and storage access are granted, preloads the gallery. Images load if photo or
     * camera is enabled, otherwise videos if video is enabled, so only one kind is loaded.
     * configFilePath is called either way.
     */
    private fun checkPermission() {
        checkCameraAndWriteStoragePermission(requireActivity(), {
            if(configs!!.photo || configs!!.camera) {
                viewModel.getImagesFiles()
                setUpBottomSheet()
            }
            else if (configs!!.video){
                viewModel.getVideoFiles()
                setUpBottomSheet()
            }
            MApp.applicationContext().configFilePath()
        })
    }
    /**
     * A grant only sets micPermission. Recording starts on the user's next tap of the voice
     * button.
     */
    private fun checkMicPermission() {
        checkRecordAndWriteStoragePermission(requireActivity(), {
            micPermission = true
            MApp.applicationContext().configFilePath()
        })
    }

    /**
     * Returns true in both branches, so the back press is consumed. The first press collapses an
     * open sheet, and a press with the sheet collapsed pops the fragment.
     */
    override fun customOnBackPress(): Boolean {
        return if (bottomSheetFilePicker.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetFilePicker.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        }
        else {
            popFragment()
            true
        }
    }

    private fun popFragment() {
        // Pops the fragment with slide-down animations for both the enter/exit and pop
        // transitions.
        mFragmentNavigation.popFragment(
            org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions.newBuilder()
                .customAnimations(
                    R.anim.slide_in_from_down,
                    R.anim.slide_out_to_down,
                    R.anim.slide_in_from_down,
                    R.anim.slide_out_to_down
                ).build()
        )
    }

    /**
     * Receives the filePicked list when the user presses either send button.
     */
    interface FilePickerRel {
        fun sendSelectedFiles(fileList: List<FilePickerData>)
    }

}

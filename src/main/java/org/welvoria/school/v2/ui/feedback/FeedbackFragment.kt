/*
 * Collects a comment and up to five attachments (photos, videos, documents and voice recordings)
 * and submits them to a server for the tile the fragment was created with. Every attachment is
 * appended to two parallel URI lists and to the view model's file list, which the adapter renders,
 * and removing an attachment removes it from all three at the same index. Saving first posts the
 * comment, either to an address taken from the JSON given to newInstance or to a fixed endpoint. A
 * status result of 1 or more is then reused as the attachment id. Files upload one at a time, and
 * each accepted response dequeues the head and starts the next until the queue is empty and a
 * "Back" event is fired. showWaitingDialog must run before any upload, because it creates the
 * dialog, message view and progress bar that the upload callbacks use.
 */
package org.welvoria.school.v2.ui.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.devlomi.record_view.OnRecordListener
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy

import kotlin.io.copyTo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.getFileName
import org.welvoria.school.controller.myclasses.MyGlideEngine
import org.welvoria.school.controller.myclasses.UploadRequestBody
import org.welvoria.school.controller.utils.FilePathUtil
import org.welvoria.school.databinding.FragmentFeedbackBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.appUtils.getParamsMapFromQueryString
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.welvoria.school.mvvm.util.dialogplus.ViewHolder
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.permission.checkCameraAndWriteStoragePermission
import org.welvoria.school.mvvm.util.permission.checkRecordAndWriteStoragePermission
import org.welvoria.school.mvvm.util.voiceRecorder.Voice
import org.welvoria.school.v2.data.repository.FeedbackRepository
import org.welvoria.school.v2.utils.hide
import org.welvoria.school.v2.utils.show

import retrofit2.Call
import retrofit2.Callback

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.URLEncoder

import kotlin.jvm.JvmStatic

/**
 * Acts as its own upload progress listener: the UploadRequestBody built for each file reports
 * percentages to onProgressUpdate, which moves the waiting dialog's progress bar.
 */
class FeedbackFragment : BaseFragment(), UploadRequestBody.UploadCallback {
    private lateinit var mBinding: FragmentFeedbackBinding
    lateinit var viewModel: FeedbackViewModel
    private var voice: Voice? = null
    /**
     * Queue size captured when uploads begin; it is shown in the dialog next to
     * currentUploadingFile.
     */
    private var uploadListCount = 0
    private lateinit var tvDialogMessage: TextView
    private lateinit var progressBar: ProgressBar
    private val photoPaths = ArrayList<Uri>()
    /**
     * Appended and removed together with fileListPath; the save button checks it to decide whether
     * anything besides the comment can be sent.
     */
    private val filesPaths = ArrayList<Uri>()
    /**
     * Upload queue, and the count compared with maximumUploadFileCount. Uploads always take
     * element 0, and removeFromUploadList drops that element once the server accepts it.
     */
    val fileListPath = ArrayList<Uri>()
    /**
     * 1-based number of the file now uploading; it is incremented after each accepted upload and
     * is not reset anywhere in this class.
     */
    private var currentUploadingFile = 1
    /**
     * Assigned only by showWaitingDialog; the upload callbacks and the end of the upload chain
     * dismiss it, so it has to exist before uploadFilesProcess runs.
     */
    private lateinit var waitingDialog: DialogPlus
    /**
     * The limit is checked on every path that adds a file: a finished recording, each picker
     * option, and each item of a picker result.
     */
    var maximumUploadFileCount = 5
    /**
     * Row removal callback. It drops the file at the same index from both URI lists and the view
     * model, which works because all three are appended in the same order. Any exception, such as
     * an out-of-range index, is ignored.
     */
    private val adapter = FilesAdapter({ file, index ->
        try {
            fileListPath.removeAt(index)
            filesPaths.removeAt(index)
            viewModel.removeFile(file, index)
        } catch (e: Exception) {
        }
    })

    /**
     * Everything here is static, so it is shared by every FeedbackFragment and newInstance
     * overwrites it for all of them. The send and upload methods read these values rather than
     * instance fields.
     */
    companion object {
        // Its serverId is sent as the tile id with every comment; sendFeedback and
        // sendFeedbackDynamicUri throw at the !! if it was never set.
        var tileObj: TileAdapterModel? = null
        private const val PICK_PHOTOS = 1000
        private const val PICK_VIDEOS = 2000
        private const val PICK_FILES = 3000
        var jsonData: JsonObject? = null
        // A non-empty value routes both the comment and the file uploads through the dynamic-URL
        // calls; an empty value uses the fixed endpoints.
        var apiAddress: String = ""
        var queryString: String = ""
        var queryParams: Map<String, String> = HashMap()

        @JvmStatic
        fun newInstance(tile: TileAdapterModel, jsonContent: String? = null) =
            FeedbackFragment().apply {
                jsonData =
                    if (!jsonContent.isNullOrEmpty()) Gson().fromJson(jsonContent, JsonObject::class.java) else null
                // A fragment without JSON content sends to the static endpoint, not to an earlier one's address.
                apiAddress = ""
                jsonData?.let {
                    // JsonElement.toString() yields JSON text, so a string value feedback/send
                    // arrives wrapped in double quotes; the replace below strips every double
                    // quote.
                    apiAddress = if (it.has("api")) it.get("api").toString() else ""
                    // queryString is sent verbatim as a form part in the dynamic comment call;
                    // queryParams holds its parsed form.
                    queryString = if (it.has("queryParams")) it.get("queryParams").asString else ""
                    queryParams = getParamsMapFromQueryString(queryString)
                }
                tileObj = tile
                apiAddress = apiAddress.replace("\"", "")
                val bundle = Bundle()
                // The tile also goes into the arguments bundle, and onViewCreated restores
                // viewModel.tile from there.
                bundle.putSerializable("tile", tile)
                arguments = bundle
            }
    }

    /**
     * Builds the cache copy's path from the provider's display name, keeping only its last
     * segment, so "docs/a.pdf" becomes "a.pdf". The canonical check rejects names that still
     * resolve outside the cache directory, such as "..", which resolves to the directory's parent.
     * The exception lands in the upload methods' catch, which falls back to the URI's own path.
     * With a null cacheDir, the relative file is returned without the check.
     */
    private fun cacheFileFor(cacheDir: File?, displayName: String?): File {
        val tempFile = File(cacheDir, File(displayName).name)
        if (cacheDir != null && tempFile.canonicalFile.parentFile != cacheDir.canonicalFile) {
            throw IllegalArgumentException("File name does not resolve inside the cache directory")
        }
        return tempFile
    }

    /**
     * Dequeues the head after its upload was accepted, keeping both lists and the view model
     * aligned by removing index 0 from each. Exceptions, for example on an empty list, are
     * swallowed.
     */
    private fun removeFromUploadList() {
        try {
            val file = File(fileListPath[0].path)
            fileListPath.removeAt(0)
            filesPaths.removeAt(0)
            viewModel.removeFile(file, 0)
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The repository is built on the database returned by MApp.getPgDatabase(); the !! throws
        // if that is null.
        val factory = BaseViewModelFactory(
            MApp.applicationContext(),
            FeedbackRepository(MApp.getPgDatabase()!!)
        )
        viewModel = factory.create(FeedbackViewModel::class.java)
        mBinding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.apply {
            // Reads the bar colour on the IO dispatcher, then back on Main applies it only when it
            // is non-empty, starts with "#" and does not contain "trans"; any other value leaves
            // the default background.
            GlobalScope.launch(Dispatchers.Main) {
                val btnColor: String? = withContext(Dispatchers.IO) {
                    return@withContext MApp.getDatabase()?.appDao?.getSettings()?.barColor
                }
                if (!btnColor.isNullOrEmpty() && !btnColor.contains("trans") && btnColor.startsWith("#")) {
                    btnSave.setBackgroundColor(Color.parseColor(btnColor))
                }
            }
            // The tile is restored before the allow flags are read on the following lines.
            viewModel.tile = arguments?.getSerializable("tile") as? TileAdapterModel
            recyclerView.adapter = adapter
            // attachEnable is true when at least one of photo, video or file sending is allowed;
            // voice has its own flag.
            attachEnable = viewModel.allowSendPhoto || viewModel.allowSendVideo ||
                    viewModel.allowSendFile
            voiceEnable = viewModel.allowSendVoice
            voice = Voice(requireContext())
            btnRecord.setRecordView(recordView)
            // The record button listens only when RECORD_AUDIO is already granted. Otherwise a
            // click goes to checkMicPermission, whose grant callback turns listening on.
            btnRecord.setListenForRecord(
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            )
            btnRecord.setOnRecordClickListener {
                checkMicPermission()
            }
            // Recording lifecycle: onStart hides the button row and starts the recorder. Each
            // ending stops the recorder and shows the row again, and only onFinish keeps the
            // recorded file.
            recordView.setOnRecordListener(object : OnRecordListener {
                override fun onStart() {
                    lytButtons.hide()
                    voice!!.startRecording()
                }

                override fun onCancel() {
                    // on Swipe to Cancel
                    voice!!.stopRecording()
                    // A cancelled recording's file is deleted, and the buttons come back after a
                    // 1200 ms delay on the main dispatcher.
                    val str = voice!!.LastMedia()
                    val file = File(str)
                    file.delete()
                    GlobalScope.launch(Dispatchers.Main) {
                        delay(1200)
                        lytButtons.show()
                    }

                }

                override fun onFinish(recordTime: Long) {
                    //Stop Recording..
                    voice!!.stopRecording()
                    lytButtons.show()
                    val str = voice!!.LastMedia()
                    val file = File(str)
                    // A recording is queued only while under the limit, like picked files. It goes
                    // to the view model and both lists as a URI parsed from the plain file path.
                    if (fileListPath.size < maximumUploadFileCount) {
                        viewModel.postFile(file)
                        fileListPath.add(Uri.parse(file.path))
                        filesPaths.add(Uri.parse(file.path))

                    } else {
                        showMaximumLimitMsg()
                    }

                }

                override fun onLessThanSecond() {
                    // when the record time is less than second
                    voice!!.stopRecording()
                    val str = voice!!.LastMedia()
                    val file = File(str)
                    file.delete()
                    lytButtons.show()
                }
            })

            btnAttach.setOnClickListener {
                checkStoragePermission()
            }
            btnSave.setOnClickListener {
                // Sending needs either a comment or at least one attachment; with neither, only a
                // toast is shown.
                if (textInputComment.text.isNullOrEmpty() && filesPaths.size <= 0) {
                    Toast.makeText(requireContext(), getString(R.string.no_media_to_send), Toast.LENGTH_LONG).show()
                } else {
                    sendFeedBackRequest()
                }

            }
        }


        subscribe()
    }

    /**
     * The toast text embeds the current value of maximumUploadFileCount.
     */
    fun showMaximumLimitMsg() {
        Toast.makeText(
            requireActivity(),
            "امکان ارسال بیشتر از $maximumUploadFileCount فایل را ندارید. ",
            Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun subscribe() {
        // The adapter list and empty view follow viewModel.files for the view's lifetime; a null
        // or empty list shows the empty view.
        viewModel.files.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            if (it == null || it.isEmpty()) {
                mBinding.emptyView.show()
            } else {
                mBinding.emptyView.hide()
            }
        }
    }




    /**
     * Checks the network before building any request. The loading overlay shown here is hidden by
     * whichever callback ends the comment request.
     */
    private fun sendFeedBackRequest() {
        if (MApp.appUtils().isNetworkAvailable(requireContext())) {
            mBinding.loadingView.root.visibility = View.VISIBLE
            // The same apiAddress test is repeated in uploadFilesProcess, so the comment and its
            // files use the same kind of endpoint.
            if (apiAddress.isNotEmpty()) {
                //send request with dynamic url
                sendFeedbackDynamicUri()
            } else {
                sendFeedback()
            }

        } else {
            showMessage(
                requireActivity(),
                null,
                getString(R.string.internet_error),
                getString(R.string.yes),
                null
            )
        }

    }

    /**
     * Posts the comment, the tile's server id and the raw queryString as text/plain parts to
     * apiAddress. Success requires an HTTP success code, a parsed status and a result of at least
     * 1. That result becomes the attachment id for every file, so a result of 42 sends each upload
     * with "42".
     */
    private fun sendFeedbackDynamicUri() {
        val comment =
            RequestBody.create(MediaType.parse("text/plain"), mBinding.textInputComment.text.toString())
        val tileId = RequestBody.create(MediaType.parse("text/plain"), tileObj!!.serverId.toString())
        val qString = RequestBody.create(MediaType.parse("text/plain"), queryString)
        RetrofitInstance.apiInterface.sendFeedBackDynamicUrl(
            apiAddress,
            comment,
            tileId,
            qString
        ).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, responseMain: retrofit2.Response<JsonObject>) {

                //if have media to upload then do upload process
                val status = responseMain.body()?.let { MApp.appUtils().getStatus(it) }
                if (responseMain.isSuccessful && status != null && status.result!! >= 1) {
                    if (fileListPath.size > 0) {
                        uploadListCount = fileListPath.size
                        // Must run before uploadFilesProcess: it creates waitingDialog,
                        // tvDialogMessage and progressBar, which are lateinit and used by the
                        // upload chain.
                        showWaitingDialog(
                            requireActivity(),
                            null,
                            "ارسال فایل $currentUploadingFile" + "" + uploadListCount,
                            null,
                            null
                        )
                        uploadFilesProcess(status.result.toString())

                    } else {
                        // With nothing to upload, the server's message is shown and the "Back"
                        // event fires, just as at the end of an upload chain.
                        Toast.makeText(
                            requireActivity(),
                            status.msg!!,
                            Toast.LENGTH_SHORT
                        ).show()

                        EventClickClass.create(
                            TileAdapterModel().apply { event = "Back" },
                            mainViewModel = mainViewModel
                        )

                    }
                } else {
                    // For a rejected or unreadable response, the server's message is shown if it
                    // is non-empty; otherwise the generic submit_failed text is used, including
                    // when there is no body and status is null.
                    showMessage(
                        requireActivity(),
                        null,
                        status?.msg?.ifEmpty { getString(R.string.submit_failed) } ?: getString(R.string.submit_failed),
                        getString(R.string.yes),
                        null
                    )


                }
                // Runs after every onResponse branch; when uploads follow, their progress
                // continues in the waiting dialog.
                mBinding.loadingView.root.visibility = View.GONE
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                mBinding.loadingView.root.visibility = View.GONE
                showMessage(
                    requireActivity(),
                    null,
                    getString(R.string.submit_failed),
                    getString(R.string.yes),
                    null
                )


            }
        })

    }

    /**
     * Same flow as sendFeedbackDynamicUri against the fixed endpoint, without the queryString
     * part.
     */
    private fun sendFeedback() {
        val comment =
            RequestBody.create(MediaType.parse("text/plain"), mBinding.textInputComment.text.toString())
        val tileId = RequestBody.create(MediaType.parse("text/plain"), tileObj!!.serverId.toString())
        RetrofitInstance.apiInterface.sendFeedBack(
            comment,
            tileId
        ).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                //if have media to upload then do upload process
                val status = response.body()?.let { MApp.appUtils().getStatus(it) }
                // Same success rule as the dynamic call: HTTP success, a parsed status and a
                // result of at least 1.
                if (response.isSuccessful && status != null && status.result!! >= 1) {
                    if (fileListPath.size > 0) {
                        uploadListCount = fileListPath.size
                        showWaitingDialog(
                            requireActivity(),
                            null,
                            "ارسال فایل $currentUploadingFile" + "" + uploadListCount,
                            null,
                            null
                        )

                        uploadFilesProcess(status.result.toString())

                    } else {
                        Toast.makeText(
                            requireActivity(),
                            status.msg!!,
                            Toast.LENGTH_SHORT
                        ).show()

                        EventClickClass.create(
                            TileAdapterModel().apply { event = "Back" },
                            mainViewModel = mainViewModel
                        )

                    }
                } else {
                    showMessage(
                        requireActivity(),
                        null,
                        status?.msg?.ifEmpty { getString(R.string.submit_failed) } ?: getString(R.string.submit_failed),
                        getString(R.string.yes),
                        null
                    )

                }
                mBinding.loadingView.root.visibility = View.GONE
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                mBinding.loadingView.root.visibility = View.GONE
                showMessage(
                    requireActivity(),
                    null,
                    getString(R.string.submit_failed),
                    getString(R.string.yes),
                    null
                )


            }
        })
    }


    /**
     * Works as the loop step, re-entered from each accepted upload's callback with the server's
     * msg. With 3 queued files it runs 4 times; the last run finds the queue empty, closes the
     * dialog, shows the last msg and fires "Back".
     */
    private fun uploadFilesProcess(attachmentId: String, msg: String = "") {
        // uploads the first pending file; each successful upload continues with the next one
        if (fileListPath.size > 0) {
            // The dialog text is refreshed with the current file number and the total before each
            // upload.
            tvDialogMessage.text = "ارسال فایل $currentUploadingFile" + "" + uploadListCount
               if (apiAddress.isNotEmpty()) {
                    uploadFileDynamicUrl(attachmentId, fileListPath[0])
                } else {
                    uploadFile(attachmentId, fileListPath[0])
                }

        } else {
            waitingDialog.dismiss()
            Toast.makeText(
                requireActivity(), msg,
                Toast.LENGTH_SHORT
            ).show()

            EventClickClass.create(
                TileAdapterModel().apply { event = "Back" },
                mainViewModel = mainViewModel
            )
        }
    }

    /**
     * Copies the URI's content into a cache file so UploadRequestBody can stream a real File and
     * report progress. The name comes from the provider's display name. An extension from the MIME
     * type is appended when the name does not contain it, so "scan" with image/jpeg becomes
     * "scan.jpg". The test is a substring match, so "jpg_scan" is left as is. If no descriptor can
     * be opened, it returns without sending.
     */
    private fun uploadFileDynamicUrl(attachmentId: String, fileUri: Uri) {
        var file: File
        var fileName: String = ""
        try {
            val parcelFileDescriptor =
                requireContext().contentResolver.openFileDescriptor(fileUri, "r")
                    ?: return

            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            val mMimeType = requireActivity().contentResolver.getType(fileUri)
            val cacheDir = MApp.applicationContext()?.cacheDir
            val tempFile = cacheFileFor(cacheDir, requireActivity().contentResolver.getFileName(fileUri))
            val outputStream = FileOutputStream(tempFile)
            inputStream.copyTo(outputStream)
            file = tempFile
            val exForFile = MimeTypeMap.getSingleton().getExtensionFromMimeType(mMimeType)
            fileName = file.name

            exForFile?.let {
                if (!fileName.contains(it)) {
                    fileName += """.$exForFile"""
                }
            }

        } catch (e: Exception) {
            // Any failure while opening, copying or naming falls back to a File at the URI's path
            // component; for the file URIs queued by the photo and video pickers and by
            // recordings, that is the original file.
            file = File(fileUri.path)
            fileName = file.name
        }


        // Progress for this body goes to this fragment's onProgressUpdate.
        val requestBody = UploadRequestBody(file, "multipart/form-data", this)
        apiAddress = apiAddress.split(*charArrayOf())[0]
        // The file part is named "file" with a URL-encoded file name, so "my file.pdf" is sent as
        // "my+file.pdf". The attachment id travels as a separate text part.
        RetrofitInstance.apiInterface.uploadFileDynamicUrl(
            apiAddress,
            MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(fileName, "utf-8"),
                requestBody
            ),
            RequestBody.create(MediaType.parse("text/plain"), attachmentId)
        ).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                // An accepted upload dequeues the head and continues the chain. A non-success code
                // or a result below 1 only closes the dialog, leaving that file and the rest
                // queued. A missing body throws at !! and lands in the catch, which closes the
                // dialog and shows the retry message.
                try {
                    val status = MApp.appUtils().getStatus(response.body()!!)
                    if (response.isSuccessful && status.result!! >= 1) {
                        Log.d("UploadProcess", "100!!")
                        removeFromUploadList()
                        currentUploadingFile++
                        uploadFilesProcess(attachmentId, status.msg!!)
                    } else {
                        waitingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    waitingDialog.dismiss()
                    showMessage(
                        requireContext(),
                        null,
                        "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                        getString(R.string.yes),
                        null
                    )

                }


            }

            // On a transport failure, the dialog closes and the retry message is shown; the
            // current file stays at the head of the queue.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                waitingDialog.dismiss()
                showMessage(
                    requireContext(),
                    null,
                    "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                    getString(R.string.yes),
                    null
                )
                Log.d("UploadProcess", "unsuccessful!!")


            }
        })
    }

    /**
     * Same copy, naming and response handling as uploadFileDynamicUrl, but it sends to the fixed
     * upload endpoint.
     */
    private fun uploadFile(attachmentId: String, fileUri: Uri) {
        var file: File
        var fileName: String = ""
        try {
            val parcelFileDescriptor =
                requireContext().contentResolver.openFileDescriptor(fileUri, "r")
                    ?: return

            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val inputStream = FileInputStream(fileDescriptor)
            val mMimeType = requireActivity().contentResolver.getType(fileUri)
            val cacheDir = MApp.applicationContext()?.cacheDir
            val tempFile = cacheFileFor(cacheDir, requireActivity().contentResolver.getFileName(fileUri))
            val outputStream = FileOutputStream(tempFile)
            inputStream.copyTo(outputStream)
            file = tempFile
            val exForFile = MimeTypeMap.getSingleton().getExtensionFromMimeType(mMimeType)
            fileName = file.name

            exForFile?.let {
                if (!fileName.contains(it)) {
                    fileName += """.$exForFile"""
                }
            }

        } catch (e: Exception) {
            file = File(fileUri.path)
            fileName = file.name
        }


        val requestBody = UploadRequestBody(file, "multipart/form-data", this)
        apiAddress = apiAddress.split(*charArrayOf())[0]
        RetrofitInstance.apiInterface.uploadFile(
            MultipartBody.Part.createFormData(
                "file", URLEncoder.encode(fileName, "utf-8"),
                requestBody
            ),
            RequestBody.create(MediaType.parse("text/plain"), attachmentId)
        ).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: retrofit2.Response<JsonObject>
            ) {
                try {
                    val status = MApp.appUtils().getStatus(response.body()!!)
                    // An accepted upload must report HTTP success and a result of at least 1
                    // before the head is dequeued.
                    if (response.isSuccessful && status.result!! >= 1) {
                        Log.d("UploadProcess", "100!!")
                        removeFromUploadList()
                        currentUploadingFile++
                        uploadFilesProcess(attachmentId, status.msg!!)
                    } else {
                        waitingDialog.dismiss()
                    }
                } catch (e: Exception) {
                    waitingDialog.dismiss()
                    showMessage(
                        requireContext(),
                        null,
                        "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                        getString(R.string.yes),
                        null
                    )

                }


            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                waitingDialog.dismiss()
                showMessage(
                    requireContext(),
                    null,
                    "ارسال فایل های ضمیمه ناتمام ماند لطفا مجدد سعی کنید.",
                    getString(R.string.yes),
                    null
                )
                Log.d("UploadProcess", "unsuccessful!!")


            }
        })
    }

    /**
     * Called with each percentage from UploadRequestBody; progressBar is the one created by the
     * latest showWaitingDialog call.
     */
    override fun onProgressUpdate(percentage: Int) {
        progressBar.progress = percentage
    }

    override fun onUploadComplete() {

    }

    /**
     * Only RESULT_OK results are handled. Picked items are appended one at a time until the limit
     * is reached, and the rest are dropped: with 3 files queued and 5 picked, 2 are kept. Only the
     * kept files are posted to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PICK_PHOTOS -> {
                    if (data != null) {
                        val photosList = ArrayList<File>()
                        // Matisse returns file-system paths, which are queued as file URIs.
                        val mSelected = Matisse.obtainPathResult(data)
                        for (photoPath in mSelected!!) {
                            if (fileListPath.size < maximumUploadFileCount) {
                                photosList.add(File(photoPath))
                                fileListPath.add(File(photoPath).toUri())
                                filesPaths.add(File(photoPath).toUri())
                            }
                        }
                        viewModel.postFiles(photosList)
                    }

                }

                PICK_VIDEOS -> {
                    if (data != null) {
                        val videosList = ArrayList<File>()
                        val mSelected = Matisse.obtainPathResult(data)
                        for (videoPath in mSelected!!) {
                            if (fileListPath.size < maximumUploadFileCount) {
                                videosList.add(File(videoPath))
                                fileListPath.add(File(videoPath).toUri())
                                filesPaths.add(File(videoPath).toUri())
                            }
                        }
                        viewModel.postFiles(videosList)
                    }

                }

                PICK_FILES -> {
                    if (data != null) {
                        val filesList = ArrayList<File>()
                        // A multiple selection arrives in clipData and a single one in data.data.
                        // The queue keeps the URI exactly as returned, for the upload methods to
                        // open through the content resolver, while the view model gets a File
                        // built from the URI's path.
                        if (data.clipData != null) {
                            val cCount: Int = data.clipData!!.getItemCount()
                            if (cCount > 0) {
                                for (i in 0 until cCount) {
                                    FilePathUtil.getPath(requireContext(), data.clipData!!.getItemAt(i).uri)
                                    if (fileListPath.size < maximumUploadFileCount) {
                                        filesList.add(
                                            File(
                                                data.clipData!!.getItemAt(
                                                    i
                                                ).uri.path!!
                                            )
                                        )
                                        fileListPath.add(data.clipData!!.getItemAt(i).uri)
                                        filesPaths.add(data.clipData!!.getItemAt(i).uri)
                                    }
                                }
                            }

                        } else {
                            val uri = data.data
                            FilePathUtil.getPath(requireContext(), uri!!)
                            if (fileListPath.size < maximumUploadFileCount) {
                                filesList.add(File(data.data?.path!!))
                                fileListPath.add(data.data!!)
                                filesPaths.add(data.data!!)
                            }

                        }
                        viewModel.postFiles(filesList)
                    }

                }

            }
        }
    }



    /**
     * On grant, it enables listening, so the next press on the record button starts recording.
     */
    private fun checkMicPermission() {
        checkRecordAndWriteStoragePermission(requireActivity(),
            permissionGranted = {
                mBinding.btnRecord.setListenForRecord(true)
            }
        )
    }

    /**
     * After camera and storage permission are granted, it shows a type chooser limited to the
     * allowed kinds, and each option checks the limit again before opening a picker. The Matisse
     * pickers allow 5 selections regardless of how many slots remain, and onActivityResult trims
     * the excess.
     */
    private fun checkStoragePermission() {
        checkCameraAndWriteStoragePermission(requireActivity(),
            permissionGranted = {

                val fileTypeDialog = FileTypeDialog.newInstance(
                    viewModel.allowSendVideo,
                    viewModel.allowSendFile,
                    viewModel.allowSendPhoto,
                    object : FileTypeDialog.OnClickListener {
                        override fun onPhotoClicked() {
                            // click photo
                            if (fileListPath.size < maximumUploadFileCount) {
                                Matisse
                                    .from(this@FeedbackFragment)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                                    .countable(true)
                                    .maxSelectable(5)
                                    .capture(true)
                                    .captureStrategy(CaptureStrategy(false, "${requireContext().packageName}.provider"))
                                    .imageEngine(MyGlideEngine())
                                    .forResult(PICK_PHOTOS)

                            } else {
                                showMaximumLimitMsg()
                            }

                        }

                        override fun onVideoClicked() {
                            // click video
                            if (fileListPath.size < maximumUploadFileCount) {
                                Matisse
                                    .from(this@FeedbackFragment)
                                    .choose(MimeType.ofVideo(), true)
                                    .showSingleMediaType(true)
                                    .countable(true)
                                    .maxSelectable(5)
                                    .showSingleMediaType(true)
                                    .imageEngine(MyGlideEngine())
                                    .forResult(PICK_VIDEOS)
                            } else {
                                showMaximumLimitMsg()
                            }

                        }

                        override fun onFileClicked() {
                            // click file
                            if (fileListPath.size < maximumUploadFileCount) {
                                // ACTION_GET_CONTENT with CATEGORY_OPENABLE returns only URIs that
                                // can be opened as streams, which the upload methods need.
                                // Multiple selection is requested on API 18 and later.
                                var intent = Intent(Intent.ACTION_GET_CONTENT)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                                }
                                intent.addCategory(Intent.CATEGORY_OPENABLE)
                                // open all files
                                intent.type = "*/*"
                                startActivityForResult(intent, PICK_FILES)
                            } else {
                                showMaximumLimitMsg()
                            }

                        }

                    })
                // Show a dialog fragment
                fileTypeDialog.show(childFragmentManager)

            }
        )
    }

    /**
     * Builds a non-cancelable dialog, bottom-aligned by default, and reassigns waitingDialog,
     * tvDialogMessage and progressBar on each call, so later callbacks use the newest dialog. The
     * upload callers pass null for both buttons, so both are hidden and only code can dismiss the
     * dialog.
     */
    fun showWaitingDialog(
        context: Context,
        title: String?,
        content: String,
        positiveTxt: String?,
        negativeTxt: String?,
        positiveCallBack: (() -> Unit)? = null,
        negativeCallBack: (() -> Unit)? = null,
        gravity: Int = Gravity.BOTTOM
    ) {
        val viewHolder = ViewHolder(R.layout.view_uploading_dialog)
        waitingDialog = DialogPlus.newDialog(context)
            .setContentHolder(viewHolder)
            .setContentBackgroundResource(R.drawable.circle_top_card_view)
            .setOverlayBackgroundResource(R.color.color_transparent)
            .setGravity(gravity)
            .setCancelable(false)
            .create()
        waitingDialog.show()
        val v = viewHolder.inflatedView
        val tvDialogTitle = v.findViewById<TextView>(R.id.tv_dialog_title)
        tvDialogMessage = v.findViewById<TextView>(R.id.tv_dialog_message)
        progressBar = v.findViewById<ProgressBar>(R.id.process_percent)
        val btnNegative = v.findViewById<TextView>(R.id.btn_dialog_negative)
        val btnPositive = v.findViewById<TextView>(R.id.btn_dialog_positive)
        val dividerHorizontal = v.findViewById<LinearLayout>(R.id.divider_view)
        // Without a title, the divider is hidden along with it.
        if (!title.isNullOrEmpty()) {
            tvDialogTitle.text = title

        } else {
            tvDialogTitle.visibility = View.GONE
            dividerHorizontal.visibility = View.GONE
        }
        if (!negativeTxt.isNullOrEmpty()) {
            btnNegative.text = negativeTxt
            // A button click runs its callback, if there is one, and then always dismisses the
            // dialog.
            btnNegative.setOnClickListener {
                if (negativeCallBack != null) {
                    negativeCallBack()
                    waitingDialog.dismiss()
                } else waitingDialog.dismiss()

            }
        } else {
            btnNegative.visibility = View.GONE
        }
        if (!positiveTxt.isNullOrEmpty()) {
            btnPositive.text = positiveTxt
            btnPositive.setOnClickListener {
                if (positiveCallBack != null) {
                    positiveCallBack()
                    waitingDialog.dismiss()
                } else waitingDialog.dismiss()
            }

        } else {
            btnPositive.visibility = View.GONE
        }
        tvDialogMessage.text = content
    }

}

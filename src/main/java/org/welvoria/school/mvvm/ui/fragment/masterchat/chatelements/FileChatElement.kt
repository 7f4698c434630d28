/*
 * Builds one chat row for a file message, picking the sent or received layout, and does all of its
 * work in the constructor. It binds the chosen layout's views and reads the message content either
 * as a JSON metadata object or as a bare file name. It then decides whether to offer "show" or
 * "download" by checking the sender's local path and the public DOWNLOAD_DOC folder. It registers
 * LiveData in the view model's maps and observes them, wires the click handlers, and finally puts
 * the row into the parent view. The flags toShare and downloadOnly pass a long-press menu choice
 * on to the download-state observer, which reads and clears them when a download completes.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.File

import org.welvoria.school.R
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.databinding.RowChatFileReceiveBinding
import org.welvoria.school.databinding.RowChatFileSendBinding
import org.welvoria.school.mvvm.data.models.constants.DOWNLOAD_DOC
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.local.masterchat.FileExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel

/**
 * The row counts as the user's own only when messageType equals ChatElementType.SEND_FILE.value;
 * any other value gives the received layout.
 */
class FileChatElement(
    chatElementInterface: ChatElementInterface,
    messageType: Int = 1
) : ChatElement(chatElementInterface) {

    /**
     * Both branches of init assign each of these, so later code reads them without null checks
     * whichever layout is used.
     */
    lateinit var messageBody: TextView
    lateinit var llFileSize: LinearLayout
    lateinit var tvFileSize: TextView
    lateinit var btnFileShow: ImageButton
    lateinit var btnFileDownload: ImageButton
    lateinit var textMessageTime: TextView
    lateinit var pbLoadingDownload: ProgressBar
    lateinit var pbDownloadProgress: ContentLoadingProgressBar

    /**
     * Only the send branch sets these, so for received rows they stay null and every ?. call on
     * them does nothing.
     */
    var pbPendingSend: LottieAnimationView? = null
    var btnReUpload: ImageView? = null
    var imvSendingFailed: ImageView? = null

    /**
     * llReply is set in both branches, btnDismiss only for sent rows and tvUserName only for
     * received rows.
     */
    var llReply: LinearLayout? = null
    private lateinit var replyContent: TextView
    private lateinit var replyName: TextView
    var btnDismiss: ImageView? = null
    var tvUserName: TextView? = null

    val inflater: LayoutInflater
    /**
     * Holds the sender avatar and stays null for sent rows, so its click listener is only attached
     * on received rows.
     */
    var imageView: ImageView? = null

    var own: Boolean
    /**
     * Both bindings are always inflated, but only one root is attached to parentView at the end of
     * init.
     */
    val sendLayout: RowChatFileSendBinding
    val receiveLayout: RowChatFileReceiveBinding
    var vChatMessages: VChatMessages

    /**
     * Stays null when the content is a JSON primitive or fails to parse; code below then uses the
     * raw content as the file name.
     */
    var fileExtraData: FileExtraData? = null


    var viewModel: MChatMessageViewModel
    var lifeCycleOwner: LifecycleOwner
    var context: Context
    /**
     * Set by the long-press menu just before downlaodMedia() runs and read by the downloadState
     * observer. toShare is cleared only on "onDownloadComplete"; downloadOnly is cleared on
     * completion or on "onError".
     */
    var toShare: Boolean = false
    var downloadOnly: Boolean = false

    init {

        this.context = chatElementInterface.context
        this.vChatMessages = chatElementInterface.vChatMessage
        this.viewModel = chatElementInterface.viewModel
        this.lifeCycleOwner = chatElementInterface.lifecycleOwner

        // Both layouts are inflated against parentView with attachToRoot false, so they get its
        // layout params without being added; the add happens at the end of init.
        inflater = LayoutInflater.from(chatElementInterface.context)

        sendLayout = RowChatFileSendBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )

        receiveLayout = RowChatFileReceiveBinding.inflate(
            inflater,
            chatElementInterface.parentView,
            false
        )
        // A fresh LiveData replaces any earlier entry for this message id. It must exist before
        // the observers near the end of init look it up with ?., or they would observe nothing.
        viewModel.downloadState[vChatMessages.id] = MutableLiveData()
        viewModel.downloadProgress[vChatMessages.id] = MutableLiveData()
        // When baseBarColor is null the layouts keep their default colours; otherwise
        // Color.parseColor turns it into the tint used below.
        val baseBarColor = viewModel.baseBarColor
        own = messageType == ChatElementType.SEND_FILE.value

        if (own) {
            pbPendingSend = sendLayout.pbPendingSend
            messageBody = sendLayout.textMessageBody
            llFileSize = sendLayout.llFileSize
            tvFileSize = sendLayout.tvFileSize
            btnFileShow = sendLayout.ivFileShow
            btnReUpload = sendLayout.btnReUpload
            imvSendingFailed = sendLayout.ivSendingFailed
            btnFileDownload = sendLayout.ivFileDownloadSend
            textMessageTime = sendLayout.textMessageTimeSend
            pbLoadingDownload = sendLayout.pbLoadingDownloadSend
            llReply = sendLayout.llReply
            pbDownloadProgress = sendLayout.pbCircleProgress
            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            btnDismiss = sendLayout.ivDismiss
            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left.
            // With 15, 15, 15, 15, 0, 0, 15, 15 (dp via dip2px), every corner is rounded except
            // the bottom-right one.
            if (baseBarColor != null) {
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadii = floatArrayOf(
                    dip2px(
                        context,
                        15f
                    ).toFloat(), dip2px(
                        context,
                        15f
                    ).toFloat(), dip2px(
                        context,
                        15f
                    ).toFloat(), dip2px(
                        context,
                        15f
                    ).toFloat(),
                    dip2px(
                        context,
                        0f
                    ).toFloat(), dip2px(
                        context,
                        0f
                    ).toFloat(), dip2px(
                        context,
                        15f
                    ).toFloat(), dip2px(
                        context,
                        15f
                    ).toFloat()
                )
                shape.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = shape
            }
        } else {

            // Three icons are loaded here so the received row can tint them with baseBarColor
            // before they are set on the views below.
            val drawableCompat = ContextCompat.getDrawable(
                context,
                R.drawable.ic_avatar_circle_filled_color_blue
            )

            val drawableDownload = ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_circle_down_vector
            )

            val drawableDocument = ContextCompat.getDrawable(
                context,
                R.drawable.ic_file_filled
            )

            llFileSize = receiveLayout.llFileSize
            tvFileSize = receiveLayout.tvFileSize
            tvUserName = receiveLayout.tvUserName
            textMessageTime = receiveLayout.textMessageTimeReceive
            messageBody = receiveLayout.textMessageBody
            btnFileDownload = receiveLayout.ivFileDownloadReceive
            btnFileShow = receiveLayout.ivFileShow
            llReply = receiveLayout.llReply
            imageView = receiveLayout.imvMessageAvatar
            pbLoadingDownload = receiveLayout.pbLoadingDownloadReceive
            pbDownloadProgress = receiveLayout.pbCircleProgress

            tvUserName?.text = vChatMessages.senderName
            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            // The !! calls rely on getDrawable finding these resources and on tvUserName having
            // just been bound from receiveLayout.
            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                drawableCompat!!.setColorFilter(
                    Color.parseColor(baseBarColor),
                    PorterDuff.Mode.SRC_IN
                )
                drawableDownload!!.setColorFilter(
                    Color.parseColor(baseBarColor),
                    PorterDuff.Mode.SRC_IN
                )
                drawableDocument!!.setColorFilter(
                    Color.parseColor(baseBarColor),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // These icons are set whether or not they were tinted above.
            btnFileDownload.setImageDrawable(drawableDownload)
            btnFileShow.setImageDrawable(drawableDocument)

            // The tinted avatar drawable serves as placeholder while senderPic loads.
            imageView?.loadImage(
                context,
                url = vChatMessages.senderPic,
                placeHolder = drawableCompat
            )
        }
        // Content is either a plain file name or a JSON object with the file's metadata
        try {
            // A JSON object is mapped to FileExtraData. A bare name such as report.pdf parses as a
            // primitive or throws, and in both cases fileExtraData stays null.
            val element: JsonElement = Gson().fromJson(
                vChatMessages.content, JsonElement::class.java
            )
            if (!element.isJsonPrimitive) {
                fileExtraData = Gson().fromJson(element, FileExtraData::class.java)
            }
        } catch (e: Exception) {
        }
        // For a sent row, the file counts as present if localPath exists or if the same name
        // exists in the download folder. With an empty localPath this block leaves the buttons as
        // inflated.
        if (own) {
            if (!vChatMessages.localPath.isNullOrEmpty()) {
                if (File(vChatMessages.localPath).exists()) {
                    btnFileShow.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                } else {

                    // The download-folder path is the public DOWNLOAD_DOC directory plus the
                    // metadata fileName, or the raw content when there is no metadata. The same
                    // rule is repeated in every lookup below.
                    val file: File = if (fileExtraData != null) {
                        File(
                            Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                    + File.separator + fileExtraData!!.fileName
                        )
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                    + File.separator + vChatMessages.content
                        )
                    }

                    if (file.exists()) {
                        btnFileShow.visibility = View.VISIBLE
                        btnFileDownload.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                    } else {
                        btnFileShow.visibility = View.GONE
                        btnFileDownload.visibility = View.VISIBLE
                        pbLoadingDownload.visibility = View.GONE
                    }
                }
            }
        } else if (!own) {
            val file: File = if (fileExtraData != null) {
                File(
                    Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                            + File.separator + fileExtraData!!.fileName
                )
            } else {
                File(
                    Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                            + File.separator + vChatMessages.content
                )
            }

            if (file.exists()) {
                btnFileShow.visibility = View.VISIBLE
                btnFileDownload.visibility = View.GONE
                pbLoadingDownload.visibility = View.GONE
            } else {
                btnFileShow.visibility = View.GONE
                btnFileDownload.visibility = View.VISIBLE
                pbLoadingDownload.visibility = View.GONE
            }
        }
        // The row shows the metadata file name when present, otherwise the raw content.
        messageBody.text = if (fileExtraData != null) fileExtraData!!.fileName else vChatMessages.content
        if (fileExtraData != null) {
            // A size of 0 is treated as unknown and hides the size line; getSizeOfFile formats any
            // other value.
            if (fileExtraData!!.size != 0) {
                llFileSize.visibility = View.VISIBLE
                tvFileSize.text = getSizeOfFile(fileExtraData!!.size)
            } else {
                llFileSize.visibility = View.GONE

            }
        } else {
            llFileSize.visibility = View.GONE

        }
        // The send status overrides the visibility set above. "pending" and "uploading" show the
        // pending animation and the dismiss button. "failed" hides both file buttons and offers
        // re-upload. Any other status runs the presence check again.
        if (vChatMessages.sendStatus == "pending" || vChatMessages.sendStatus == "uploading") {
            pbLoadingDownload.visibility = View.GONE
            imvSendingFailed?.visibility = View.GONE
            btnReUpload?.visibility = View.GONE
            pbPendingSend?.visibility = View.VISIBLE
            btnDismiss?.visibility = View.VISIBLE
        } else if (vChatMessages.sendStatus == "failed") {
            btnDismiss?.visibility = View.GONE
            pbLoadingDownload.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            imvSendingFailed?.visibility = View.VISIBLE
            btnFileShow.visibility = View.GONE
            btnFileDownload.visibility = View.GONE
            btnReUpload?.visibility = View.VISIBLE
        } else {
            btnDismiss?.visibility = View.GONE

            pbLoadingDownload.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            imvSendingFailed?.visibility = View.GONE
            btnReUpload?.visibility = View.GONE
            // This repeats the localPath check, so a row whose send finished still switches to
            // "show" once either copy exists. With an empty localPath the earlier result is kept.
            if (!vChatMessages.localPath.isNullOrEmpty()) {
                if (File(vChatMessages.localPath).exists()) {
                    btnFileShow.visibility = View.VISIBLE
                    btnFileDownload.visibility = View.GONE
                    pbLoadingDownload.visibility = View.GONE
                } else {

                    val file: File = if (fileExtraData != null) {
                        File(
                            Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                    + File.separator + fileExtraData!!.fileName
                        )
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                    + File.separator + vChatMessages.content
                        )
                    }

                    if (file.exists()) {
                        btnFileShow.visibility = View.VISIBLE
                        btnFileDownload.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                    } else {
                        btnFileShow.visibility = View.GONE
                        btnFileDownload.visibility = View.VISIBLE
                        pbLoadingDownload.visibility = View.GONE
                    }
                }
            }
        }

        // Upload progress is keyed by localKey rather than id, and a fresh LiveData replaces any
        // earlier one. Each value shows the circular bar and hides the show button; nothing in
        // this observer hides the bar again.
        vChatMessages.localKey?.let {
            viewModel.fileUploadingProcess[it] = MutableLiveData()
            viewModel.fileUploadingProcess[it]?.observe(lifeCycleOwner, Observer {
                pbDownloadProgress.visibility = View.VISIBLE
                pbDownloadProgress.progress = it
                btnFileShow.visibility = View.GONE
            })

        }

        // All four long-press handlers open the same menu through onMoreActionDialogShow. The
        // callback compares the chosen string with "DownloadAndShare" or "downloadOnly", sets the
        // matching flag, then starts the download. Returning true consumes the long press, so no
        // click follows.
        sendLayout.fileContainer.setOnLongClickListener {
            onMoreActionDialogShow(
                own, sendLayout.fileContainer,
                vChatMessages, baseBarColor, sendLayout.messageLayout
            ) {

                if (it == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (it == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }
        messageBody.setOnLongClickListener {
            onMoreActionDialogShow(
                own, messageBody, vChatMessages, baseBarColor,
                sendLayout.messageLayout
            ) {
                if (it == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (it == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }

        // This handler anchors the menu on messageBody rather than on the view that was pressed.
        sendLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(
                own, messageBody, vChatMessages, baseBarColor,
                sendLayout.messageLayout
            ) {
                if (it == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (it == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            return@setOnLongClickListener true
        }

        sendLayout.messageLayout.setOnLongClickListener {

            onMoreActionDialogShow(
                own, messageBody, vChatMessages, baseBarColor,
                sendLayout.messageLayout
            ) {
                if (it == "DownloadAndShare") {
                    toShare = true
                    downlaodMedia()
                }
                if (it == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }


            }
            return@setOnLongClickListener true
        }


        // A sent row prefers its localPath and falls back to the download folder; a received row
        // uses only the download folder.
        btnFileShow.setOnClickListener {
            var file = if (own) {
                val localFile = File(vChatMessages.localPath)
                if (!localFile.exists()) {
                    if (fileExtraData != null) {
                        File(
                            Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                    + File.separator + fileExtraData!!.fileName
                        )
                    } else {
                        File(
                            Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                    + File.separator + vChatMessages.content
                        )
                    }
                } else
                    localFile
            } else {
                if (fileExtraData != null) {
                    File(
                        Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                + File.separator + fileExtraData!!.fileName
                    )
                } else {
                    File(
                        Environment.getExternalStoragePublicDirectory(DOWNLOAD_DOC).path
                                + File.separator + vChatMessages.content
                    )
                }
            }

            val intent: Intent = Intent(Intent.ACTION_VIEW)
            val photoURI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
            else
                Uri.fromFile(file)
            // The read grant lets the chosen app open the content URI. NEW_TASK is needed because
            // context may not be an Activity.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setData(photoURI)
            // The chooser gets an empty title and lists the apps that can view this URI.
            val newIntent: Intent = Intent.createChooser(intent, "")
            context.startActivity(newIntent)
        }

        // Re-upload shows the loading spinner and hides itself, then builds a new FILE message for
        // the same chat. localKey!! means this throws for a message without a localKey.
        btnReUpload?.setOnClickListener {

            pbLoadingDownload.visibility = View.VISIBLE
            btnReUpload?.visibility = View.GONE


            val message = SendChatMessage()
            message.chatId = vChatMessages.chatId

             val file : File
            if (fileExtraData != null) {
                // Before the metadata is serialized, its fileName is replaced with the local path.
                // The same fileExtraData object is also passed to resendUploadFile.
                fileExtraData!!.fileName = vChatMessages.localPath
                message.content = Gson().toJson(fileExtraData)
                 file = File(vChatMessages.localPath)

            } else {
                file = File(vChatMessages.localPath)
                message.content = vChatMessages.content
            }
            message.type = MessageType.FILE.value
            message.localKey = vChatMessages.localKey!!
            viewModel.resendUploadFile(message,file,fileExtraData)


        }

        // The download only starts through checkPermission's first lambda; the second lambda is
        // empty, so a refused permission does nothing. The name passed is the same as in
        // downlaodMedia().
        btnFileDownload.setOnClickListener {
            checkPermission({
                if (fileExtraData != null) viewModel.downlaodMedia(
                    vChatMessages.id,
                    fileExtraData!!.fileName,
                    vChatMessages.messageType
                )
                else viewModel.downlaodMedia(
                    vChatMessages.id, vChatMessages.content,
                    vChatMessages.messageType
                )
            }, {})

        }
        // State strings drive the buttons. "onStartOrResume" shows the spinner; "onProgress"
        // leaves only the circular bar; "onError" and "onCancel" restore the download button;
        // "onDownloadComplete" switches to the show button.
        viewModel.downloadState[vChatMessages.id]?.observe(lifeCycleOwner, Observer { state ->
            state?.let {
                when (it) {
                    "onStartOrResume" -> {
                        pbLoadingDownload.visibility = View.VISIBLE
                        btnFileDownload.visibility = View.GONE
                        btnFileShow.visibility = View.GONE
                    }
                    "onDownloadComplete" -> {
                        // A download started from "DownloadAndShare" is shared once complete, but
                        // only if checkFile finds the file; otherwise nothing is shared.
                        if (toShare) {
                            toShare = false
                            val file = checkFile(vChatMessages)
                            if (file != null)
                                shareContent(getUriFromFile(file))
                        }
                        // downloadOnly reports success through downloadStatues(true), and failure
                        // in the "onError" branch through downloadStatues(false).
                        if (downloadOnly) {
                            downloadOnly = false
                            downloadStatues(true)
                        }
                        pbDownloadProgress.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                        btnFileDownload.visibility = View.GONE
                        btnFileShow.visibility = View.VISIBLE
                    }
                    "onProgress" -> {
                        pbLoadingDownload.visibility = View.VISIBLE
                        btnFileDownload.visibility = View.GONE
                        pbDownloadProgress.visibility = View.VISIBLE
                        pbLoadingDownload.visibility = View.GONE
                    }
                    "onError" -> {
                        pbDownloadProgress.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                        btnFileDownload.visibility = View.VISIBLE
                        btnFileShow.visibility = View.GONE
                        if (downloadOnly) {
                            downloadOnly = false
                            downloadStatues(false)
                        }
                    }
                    "onCancel" -> {
                        pbDownloadProgress.visibility = View.GONE
                        pbLoadingDownload.visibility = View.GONE
                        btnFileDownload.visibility = View.VISIBLE
                        btnFileShow.visibility = View.GONE
                    }


                }
            }
        })
        // Each progress value fills the determinate bar and hides the indeterminate spinner that
        // "onStartOrResume" showed.
        viewModel.downloadProgress[vChatMessages.id]?.observe(lifeCycleOwner, Observer {
            it?.let { value ->
                pbLoadingDownload.visibility = View.GONE
                pbDownloadProgress.progress = value
            }
        })


        // The time label is derived from sendDate through getTimeFormDateTime.
        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)

        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }

        // A replyId of 0 means the message is not a reply, so the quote block is hidden.
        llReply?.visibility = if (vChatMessages.replyId == 0) View.GONE else View.VISIBLE
        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName

        // The view model is told to dismiss the message, then any upload job stored under this
        // localKey is cancelled; with no job stored, nothing is cancelled.
        btnDismiss?.setOnClickListener {
            viewModel.dismissMessage(vChatMessages.id)
            val currentJob = viewModel.uploadJob[vChatMessages.localKey]
            currentJob?.cancel()

        }

        // Removing all children first leaves parentView holding only this row. invalidate and
        // requestLayout make the newly added root draw and measure.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()
    }

    /**
     * Used by the long-press menu, which sets toShare or downloadOnly before calling it so the
     * downloadState observer can act on them when the download finishes.
     */
    fun downlaodMedia() {
        checkPermission({
            if (fileExtraData != null) viewModel.downlaodMedia(
                vChatMessages.id,
                fileExtraData!!.fileName,
                vChatMessages.messageType
            )
            else viewModel.downlaodMedia(
                vChatMessages.id, vChatMessages.content,
                vChatMessages.messageType
            )
        }, {})
    }

}

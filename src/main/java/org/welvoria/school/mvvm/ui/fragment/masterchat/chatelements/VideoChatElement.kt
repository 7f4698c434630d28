/*
 * Builds one chat row for a video message and attaches it to the host's parent view. It uses the
 * send layout when messageType equals SEND_VIDEO and the receive layout otherwise. All setup
 * happens in init, which binds the shared fields to the chosen layout's views and applies send
 * status, file size, thumbnail, reply preview and click handlers. Upload and download progress
 * pass through view-model maps keyed by localKey and message id, observed with the host's
 * lifecycle owner. The downloadOnly flag links the long-press menu choice to the download-state
 * observer, so a finished download is either shared or only reported.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement

import java.io.File

import kotlinx.coroutines.Job

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.databinding.RowChatVideoReceiveBinding
import org.welvoria.school.databinding.RowChatVideoSendBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ChatEvent
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.local.masterchat.VideoExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import org.greenrobot.eventbus.EventBus

/**
 * messageType is used only to set own; when the caller passes nothing, the default of 3 is
 * compared against SEND_VIDEO.
 */
class VideoChatElement(chatElementInterface: ChatElementInterface, messageType: Int = 3) : ChatElement(chatElementInterface) {

    var context = chatElementInterface.context
    val inflater = LayoutInflater.from(chatElementInterface.context)

    /**
     * Both bindings are inflated for every element, but only the one chosen by own is added to
     * parentView at the end of init. Some later steps read sendLayout views whichever layout is
     * shown.
     */
    val sendLayout =
            RowChatVideoSendBinding.inflate(inflater, chatElementInterface.parentView,
                    false)
    val receiveLayout =
            RowChatVideoReceiveBinding.inflate(inflater, chatElementInterface.parentView,
                    false)

    var vChatMessages = chatElementInterface.vChatMessage
    var viewModel = chatElementInterface.viewModel
    var lifeCycleOwner = chatElementInterface.lifecycleOwner

    /**
     * Decides which binding the lateinit view fields point to, and which layout root is attached.
     */
    var own = messageType == ChatElementType.SEND_VIDEO.value

    /**
     * These nullable send-only controls stay null for received messages, so every ?. call on them
     * does nothing in that case.
     */
    var pbPendingSend: LottieAnimationView? = null
    /**
     * Each lateinit view field is assigned in both branches of init before anything reads it.
     */
    lateinit var textMessageTime: TextView
    lateinit var imgMessage: ImageView
    lateinit var pbLoadingImage: ProgressBar
    lateinit var imvPlayBtn: ImageView
    lateinit var playVideoCnt: FrameLayout
    var pbCircleProgress: ProgressBar? = null
    lateinit var pbDownLaodImage: ContentLoadingProgressBar
    lateinit var llFileSize: LinearLayout
    lateinit var tvFileSize: TextView

    //upload button
    var ivSendFail: ImageView? = null
    var btnDismiss: ImageView? = null
    var btnReUplaod: FrameLayout? = null
    /**
     * Set just before a download from the "downloadOnly" menu action, and cleared by the
     * download-state observer on completion or error. It makes completion report a status instead
     * of sharing the file.
     */
    var downloadOnly: Boolean = false

    /**
     * Assigned only for received messages; it stays null on the send side, so the avatar click
     * handler is never set there.
     */
    var tvUserName: TextView? = null
    var imageView: ImageView? = null

    private lateinit var replyContent: TextView
    private lateinit var replyName: TextView
    lateinit var llReply: LinearLayout
    /**
     * Holds the parsed content when the message content is a JSON object; it stays null for plain
     * or unparseable content.
     */
    var videoExtraData: VideoExtraData? = null

    init {
        val baseBarColor = viewModel.baseBarColor

        if (own) {
            pbPendingSend = sendLayout.pbPendingSend

            textMessageTime = sendLayout.textMessageTimeSend
            llFileSize = sendLayout.llFileSize
            tvFileSize = sendLayout.tvFileSize

            imgMessage = sendLayout.ivVideoMessageSend
            pbLoadingImage = sendLayout.pbLoadingVideoSend
            imvPlayBtn = sendLayout.imvPlayBtnSend
            playVideoCnt = sendLayout.flVideoChatCntSend
            pbCircleProgress = sendLayout.pbCircleProgress
            pbDownLaodImage = sendLayout.pbDownloadImage

            ivSendFail = sendLayout.ivSendingFailed
            btnDismiss = sendLayout.ivDismiss
            btnReUplaod = sendLayout.btnReSend

            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            llReply = sendLayout.llReply

            // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left. Here the bottom-right pair is 0, so the bubble has 15dp corners except
            // a square bottom-right. Color.parseColor throws if baseBarColor is not a parseable
            // color string.
            if (baseBarColor != null) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                gradientDrawable.cornerRadii = floatArrayOf(dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat(),
                        dip2px(context, 0f).toFloat(), dip2px(context, 0f).toFloat(), dip2px(context, 15f).toFloat(), dip2px(context, 15f).toFloat())
                gradientDrawable.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = gradientDrawable
            }
        } else {
            // This default avatar is tinted with the bar color below and passed to loadImage for
            // the sender picture.
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_avatar_circle_filled_color_blue)

            tvUserName = receiveLayout.tvUserName
            imageView = receiveLayout.imvMessageAvatar

            textMessageTime = receiveLayout.textMessageTimeReceive
            imgMessage = receiveLayout.ivVideoMessageReceive
            pbLoadingImage = receiveLayout.pbLoadingVideoReceive
            imvPlayBtn = receiveLayout.imvPlayBtnReceive
            playVideoCnt = receiveLayout.flVideoChatCntReceive
            llFileSize = receiveLayout.llFileSize
            tvFileSize = receiveLayout.tvFileSize
            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            llReply = receiveLayout.llReply
            pbDownLaodImage = receiveLayout.pbDownloadImage

            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                drawable!!.setColorFilter(
                        Color.parseColor(baseBarColor),
                        PorterDuff.Mode.SRC_IN
                )
            }

            imageView?.loadImage(MApp.appUtils().context, vChatMessages.senderPic,
                    drawable, true)
            tvUserName?.text = vChatMessages.senderName
        }

        // The send status picks which overlay shows. "pending" shows the Lottie spinner,
        // "uploading" shows the circular progress and the dismiss button, and "failed" shows the
        // resend button and failure icon. Any other status shows only the play button. The
        // "failed" branch leaves pbCircleProgress's visibility unchanged.
        if (vChatMessages.sendStatus == "pending") {
            sendLayout.flVideoButtons?.visibility = View.VISIBLE

            pbPendingSend?.visibility = View.VISIBLE
            pbCircleProgress?.visibility = View.GONE
            imvPlayBtn.visibility = View.GONE
            btnReUplaod?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
            btnDismiss?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "uploading") {
            sendLayout.flVideoButtons?.visibility = View.VISIBLE

            btnDismiss?.visibility = View.VISIBLE
            pbPendingSend?.visibility = View.GONE
            pbCircleProgress?.visibility = View.VISIBLE
            imvPlayBtn.visibility = View.GONE
            btnReUplaod?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "failed") {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            sendLayout.flVideoButtons?.visibility = View.GONE

            imvPlayBtn.visibility = View.GONE
            btnReUplaod?.visibility = View.VISIBLE
            ivSendFail?.visibility = View.VISIBLE
        } else {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            pbCircleProgress?.visibility = View.GONE
            imvPlayBtn.visibility = View.VISIBLE
            btnReUplaod?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        }

        // Content holds either plain media text or a JSON object with video metadata. A primitive
        // result, or any parse exception, leaves videoExtraData null, and later steps then use
        // content directly as the media path.
        try {
            val obj = Gson().fromJson(vChatMessages.content, JsonElement::class.java)
            if (!obj.isJsonPrimitive) {
                videoExtraData = Gson().fromJson(obj, VideoExtraData::class.java)
            }
        } catch (e: Exception) {

        }

        if (videoExtraData != null) {
            // A size of 0 is treated as unknown, so the size row is hidden. Otherwise the size is
            // formatted in MB by getSizeOfFile.
            if (videoExtraData!!.size != 0) {
                llFileSize.visibility = View.VISIBLE
                tvFileSize.text = getSizeOfFile(videoExtraData!!.size, FileSizeType.MB)
            } else
                llFileSize.visibility = View.GONE
        }else {
            llFileSize.visibility = View.GONE
        }

        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)

        // The loading spinner stays visible until loadImage's callback hides it. The same callback
        // shows the play button, overriding the visibility chosen from the send status once the
        // thumbnail has loaded.
        pbLoadingImage.visibility = View.VISIBLE
        if (videoExtraData != null) {
            imgMessage.loadImage(MApp.appUtils().context, videoExtraData!!.fileName,
                    null,
                    imgMessage,
                    {
                        pbLoadingImage.visibility = View.GONE
                        imvPlayBtn.visibility = View.VISIBLE
                    })
        } else {
            imgMessage.loadImage(MApp.appUtils().context, vChatMessages.content,
                    null,
                    imgMessage,
                    {
                        pbLoadingImage.visibility = View.GONE
                        imvPlayBtn.visibility = View.VISIBLE
                    })
        }

        // Both the thumbnail and the message layout open the same action menu. "DownloadAndShare"
        // downloads and then shares, while "downloadOnly" sets the flag so the completion observer
        // reports status instead of sharing.
        imgMessage.setOnLongClickListener {
            onMoreActionDialogShow(own, imgMessage, vChatMessages, baseBarColor, sendLayout.messageLayout) { action ->
                if (action == "DownloadAndShare")
                    downlaodMedia()
                if (action == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            true
        }

        sendLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(own, imgMessage, vChatMessages, baseBarColor, sendLayout.messageLayout) { action ->
                if (action == "DownloadAndShare")
                    downlaodMedia()
                if (action == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            true
        }

        // Removes the message through the view model and cancels the upload job stored under
        // localKey. If no job is stored, the ?. skips the cancel.
        btnDismiss?.setOnClickListener {
            viewModel.dismissMessage(vChatMessages.id)
            viewModel.uploadJob[vChatMessages.localKey]?.cancel()
        }


        // Rebuilds a video send request from the stored message. With metadata, fileName is
        // pointed at the local path and content is re-serialized, so the request carries JSON with
        // that path. Without metadata, the plain content is sent. The returned job is stored under
        // localKey so the dismiss button can cancel it, and localKey!! throws if the key is null.
        btnReUplaod?.setOnClickListener {
            val sendChatMessage = SendChatMessage()
            sendChatMessage.chatId = vChatMessages.chatId

            val file: File
            if (videoExtraData != null) {
                videoExtraData!!.fileName = vChatMessages.localPath
                vChatMessages.content = Gson().toJson(videoExtraData)
                file = File(videoExtraData!!.fileName!!)
            } else {
                file = File(vChatMessages.localPath!!)
                sendChatMessage.content = vChatMessages.content
            }
            sendChatMessage.content = vChatMessages.content
            sendChatMessage.type = MessageType.VIDEO.value
            sendChatMessage.localKey = vChatMessages.localKey!!
            viewModel.uploadJob[vChatMessages.localKey!!] = viewModel.resendUploadFile(sendChatMessage, file, videoExtraData)
        }

        // Resolves the full URL from the metadata fileName, or from content if there is none. It
        // serializes only @Expose fields and posts the JSON with the "PLAY_BEFORE_VIDEO" tag on
        // the default EventBus.
        imvPlayBtn.setOnClickListener {

            val tileAdapterModel = TileAdapterModel()
            tileAdapterModel.beforeVideo = getFullUrl(videoExtraData?.fileName ?: vChatMessages.content)

            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            EventBus.getDefault().post(ChatEvent("PLAY_BEFORE_VIDEO", gson.toJson(tileAdapterModel)))
        }

        // Only received rows have an avatar view, so this handler is set only for them.
        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }

        // A replyId of 0 means the message is not a reply. The reply texts are still set below,
        // either way.
        if (vChatMessages.replyId == 0) {
            llReply.visibility = View.GONE
        } else
            llReply.visibility = View.VISIBLE

        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName

        // Fresh LiveData is stored under this message id, replacing any earlier entry. The view
        // model's download for this id then reports to the observers registered below.
        viewModel.downloadState[vChatMessages.id] = MutableLiveData()
        viewModel.downloadProgress[vChatMessages.id] = MutableLiveData()

        // The observer acts on three state strings and ignores any other value. It is removed
        // automatically with lifeCycleOwner.
        viewModel.downloadState[vChatMessages.id]?.observe(lifeCycleOwner, Observer { state ->
            when (state) {
                "onDownloadComplete" -> {
                    pbDownLaodImage.visibility = View.GONE
                    // If checkFile returns null, nothing is shared or reported; the bar is hidden
                    // and the download-only flag is cleared.
                    val downloadedFile: File? = checkFile(vChatMessages)
                    downloadedFile?.let {
                        val uri = getUriFromFile(downloadedFile)
                        // When the file was requested for sharing, it is shared by URI. After a
                        // download-only request, the flag is reset and success is reported through
                        // downloadStatues.
                        if (!downloadOnly)
                            shareContent(uri)
                        else {
                            downloadOnly = false
                            downloadStatues(true)
                        }
                    }
                    if (downloadedFile == null) downloadOnly = false
                }
                "onProgress" -> {
                    pbDownLaodImage.visibility = View.VISIBLE
                    // Shows a minimal value as soon as progress starts, until downloadProgress
                    // delivers real percentages.
                    pbDownLaodImage.progress = 1
                }
                "onError" -> {
                    pbDownLaodImage.visibility = View.GONE
                    // A failure is reported only for download-only requests; for share requests
                    // the bar is just hidden.
                    if (downloadOnly) {
                        downloadOnly = false
                        downloadStatues(false)
                    }
                }
            }
        })

        viewModel.downloadProgress[vChatMessages.id]?.observe(lifeCycleOwner, Observer { progress ->
            pbDownLaodImage.progress = progress
        })

        // Clearing first leaves the parent holding only this row's root. That holds even if the
        // parent held an earlier element.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

        // Called last so upload progress updates the ring only after the row is attached.
        observeUploadProgress()
    }

    /**
     * Observes only when the message has a localKey and the view model already holds progress for
     * it. For example, 40 sets the ring to 40. At 100 or more, the entry is removed from the map
     * and the ring is hidden, so later bindings of the row skip observing.
     */
    private fun observeUploadProgress() {
        vChatMessages.localKey?.let { localKey ->
            viewModel.fileUploadingProcess[localKey]?.observe(lifeCycleOwner, Observer { percentage ->
                pbCircleProgress?.progress = percentage
                if (percentage >= 100) {
                    viewModel.fileUploadingProcess.remove(localKey)
                    pbCircleProgress?.visibility = View.GONE
                }
            })
        }
    }

    /**
     * The download request runs inside the first callback given to checkPermission, and the second
     * callback is empty. The request uses the metadata fileName when present, otherwise content.
     * It is keyed by message id, which matches the LiveData registered in init.
     */
    internal fun downlaodMedia() {

        checkPermission({

            if (videoExtraData != null)
                viewModel.downlaodMedia(vChatMessages.id, videoExtraData!!.fileName, vChatMessages.messageType)
            else
                viewModel.downlaodMedia(vChatMessages.id, vChatMessages.content, vChatMessages.messageType)
        }, {
        })
    }
}

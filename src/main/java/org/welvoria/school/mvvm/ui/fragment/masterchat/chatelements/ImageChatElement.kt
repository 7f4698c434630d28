/*
 * Builds one chat row for a photo message and fills it from the message: the sent or received
 * layout, send-status icons, thumbnail, file size, reply preview and download/share actions. All
 * the work happens in the init block. It pulls the context, message, view model and lifecycle
 * owner from the ChatElementInterface, takes its views from one of two bindings, and puts new
 * LiveData entries into the view model's maps, keyed by the message's local key and id. Observers
 * on those entries drive the progress bar. The long-press menu, downlaodMedia and the downloadOnly
 * flag together decide whether a finished download is shared or only reported.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.File

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.databinding.RowChatImageReceiveBinding
import org.welvoria.school.databinding.RowChatImageSendBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.local.masterchat.PhotoExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import org.welvoria.school.mvvm.util.showImageDialog

/**
 * own is true only when messageType equals ChatElementType.SEND_PHOTO.value; any other value
 * builds a received row.
 */
class ImageChatElement(chatElementInterface: ChatElementInterface, messageType: Int = 1) : ChatElement(chatElementInterface) {

    val inflater: LayoutInflater = LayoutInflater.from(chatElementInterface.context)
    /**
     * Both bindings are inflated with attachToParent false. Only the one matching own is added to
     * parentView at the end of init.
     */
    val sendLayout = RowChatImageSendBinding.inflate(inflater, chatElementInterface.parentView, false)
    val receiveLayout = RowChatImageReceiveBinding.inflate(inflater, chatElementInterface.parentView, false)

    var context: Context
    var vChatMessages: VChatMessages
    var viewModel: MChatMessageViewModel
    var lifeCycleOwner: LifecycleOwner
    /**
     * Assigned in both branches of init, so lateinit is always satisfied once construction
     * finishes.
     */
    lateinit var llFileSize: LinearLayout
    lateinit var tvFileSize: TextView
    private var replyContent: TextView
    private var replyName: TextView
    var llReply: LinearLayout
    var textMessageTime: TextView
    var imgMessage: ImageView
    var pbLoadingImage: ProgressBar
    var pbDownloadImage: ContentLoadingProgressBar
    /**
     * These four views are set only for sent rows. imageView and tvUserName are set only for
     * received rows. Safe calls on them do nothing on the other side.
     */
    var pbPendingSend: LottieAnimationView? = null
    var btnDismiss: ImageView? = null
    var btnReUpload: ImageView? = null
    var ivSendFail: ImageView? = null
    var imageView: ImageView? = null
    var tvUserName: TextView? = null
    var own = false

    /**
     * Non-null only when the message content parses as a JSON object or array. Otherwise the raw
     * content string is used as the image source.
     */
    var photoExtraData: PhotoExtraData? = null

    init {
        context = chatElementInterface.context
        vChatMessages = chatElementInterface.vChatMessage
        viewModel = chatElementInterface.viewModel
        lifeCycleOwner = chatElementInterface.lifecycleOwner
        val baseBarColor = viewModel.baseBarColor
        own = messageType == ChatElementType.SEND_PHOTO.value
        if (own) {
            pbPendingSend = sendLayout.pbPendingSend
            tvFileSize = sendLayout.tvFileSize
            llFileSize = sendLayout.llFileSize
            ivSendFail = sendLayout.ivSendingFailed
            btnReUpload = sendLayout.btnReSend
            textMessageTime = sendLayout.textMessageTimeSend
            imgMessage = sendLayout.ivImageMessageSend
            pbLoadingImage = sendLayout.pbLoadingImage
            pbDownloadImage = sendLayout.pbDownloadImage
            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            llReply = sendLayout.llReply
            btnDismiss = sendLayout.ivDismiss

            // Tints the bubble with the view model's colour string, parsed by Color.parseColor.
            // GradientDrawable corner radii come in pairs in the order top-left, top-right,
            // bottom-right, bottom-left, so the bottom-right corner stays square and the others
            // are 15dp.
            if (baseBarColor != null) {
                val gd = GradientDrawable()
                gd.shape = GradientDrawable.RECTANGLE

                gd.cornerRadii = floatArrayOf(
                        context.dip2px(15f), context.dip2px(15f),
                        context.dip2px(15f), context.dip2px(15f),
                        context.dip2px(0f), context.dip2px(0f),
                        context.dip2px(15f), context.dip2px(15f)
                )
                gd.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = gd
            }
        } else {
            // Avatar placeholder. For received rows it is tinted with baseBarColor and passed to
            // loadImage as the fallback drawable.
            val dr = ContextCompat.getDrawable(context, R.drawable.ic_avatar_circle_filled_color_blue)

            tvFileSize = receiveLayout.tvFileSize
            llFileSize = receiveLayout.llFileSize
            tvUserName = receiveLayout.tvUserName
            imageView = receiveLayout.imvMessageAvatar
            textMessageTime = receiveLayout.textMessageTimeReceive
            imgMessage = receiveLayout.ivImageMessageReceive
            pbLoadingImage = receiveLayout.pbLoadingImage
            pbDownloadImage = receiveLayout.pbDownloadImage
            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            llReply = receiveLayout.llReply

            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                dr!!.setColorFilter(Color.parseColor(baseBarColor), PorterDuff.Mode.SRC_IN)
            }

            imageView?.loadImage(context, vChatMessages.senderPic, dr)
            tvUserName?.text = vChatMessages.senderName
        }
        // Puts a fresh LiveData into the view model's map, replacing any earlier entry for this
        // local key. Upload progress posted to it then moves this row's pbDownloadImage. The
        // observer is tied to lifeCycleOwner.
        if (vChatMessages.localKey != null) {
            viewModel.fileUploadingProcess[vChatMessages.localKey!!] = MutableLiveData()
            viewModel.fileUploadingProcess[vChatMessages.localKey!!]?.observe(lifeCycleOwner) {
                pbDownloadImage.visibility = View.VISIBLE
                pbDownloadImage.progress = it
            }
        }
        // "pending" and "uploading" show the cancel button and spinner; "failed" shows the resend
        // and failure icons; any other status hides all four. On received rows all four are null,
        // so nothing changes.
        if (vChatMessages.sendStatus == "pending" ||
                vChatMessages.sendStatus == "uploading") {
            btnDismiss?.visibility = View.VISIBLE
            pbPendingSend?.visibility = View.VISIBLE
            btnReUpload?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "failed") {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            btnReUpload?.visibility = View.VISIBLE
            ivSendFail?.visibility = View.VISIBLE
        } else {
            btnDismiss?.visibility = View.GONE
            pbPendingSend?.visibility = View.GONE
            btnReUpload?.visibility = View.GONE
            ivSendFail?.visibility = View.GONE
        }

        // If the content is a JSON primitive or fails to parse, the exception is only printed and
        // photoExtraData stays null.
        try {
            val element: JsonElement = Gson().fromJson<JsonElement>(vChatMessages.content, JsonElement::class.java)

            if (!element.isJsonPrimitive) {
                photoExtraData = Gson().fromJson<PhotoExtraData>(element, PhotoExtraData::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (photoExtraData != null) {
            // A non-zero size is shown in megabytes through getSizeOfFile; a size of 0 hides the
            // row.
            if (photoExtraData?.size != 0) {
                llFileSize.visibility = View.VISIBLE
                tvFileSize.text = getSizeOfFile(photoExtraData?.size!!, FileSizeType.MB)
            } else {
                llFileSize.visibility = View.GONE
            }
        } else
            llFileSize.visibility = View.GONE


        textMessageTime.text = getTimeFormDateTime(vChatMessages.sendDate)
        // Sent rows load the local file when it still exists on disk. Otherwise they fall back to
        // the stored file name or the raw content, the same source received rows use.
        if (own) {
            if (File(vChatMessages.localPath).exists()) {
                pbLoadingImage.visibility = View.VISIBLE
                imgMessage.loadImage(MApp.appUtils().context, vChatMessages.localPath, null, imgMessage, {
                    pbLoadingImage.visibility = View.GONE
                })
            } else {
                MApp.appUtils().apply {
                    pbLoadingImage.visibility = View.VISIBLE
                    if (photoExtraData != null)
                        imgMessage.loadImage(this.context, photoExtraData!!.fileName, null, imgMessage, {
                            pbLoadingImage.visibility = View.GONE
                        })
                    else imgMessage.loadImage(this.context, vChatMessages.content, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                }
            }
        } else {
            // Here the loading spinner is made visible only when photoExtraData is present, but
            // the load callback hides it in both cases.
            MApp.appUtils().apply {
                if (photoExtraData != null) {
                    pbLoadingImage.visibility = View.VISIBLE
                    imgMessage.loadImage(this.context, photoExtraData!!.fileName, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                } else {
                    imgMessage.loadImage(this.context, vChatMessages.content, null, imgMessage, {
                        pbLoadingImage.visibility = View.GONE
                    })
                }
            }
        }

        // Resend builds a photo-type SendChatMessage for the same chat and local key and uploads
        // the file at localPath. Writing localPath into photoExtraData.fileName changes this
        // element's state, so later taps and downloads use the local path too. The !! requires the
        // message to have a localKey.
        btnReUpload?.setOnClickListener {
            val photoMessage = SendChatMessage()
            photoMessage.chatId = vChatMessages.chatId
            var photo: File
            if (photoExtraData != null) {
                photoExtraData!!.fileName = vChatMessages.localPath
                photoMessage.content = Gson().toJson(photoExtraData)
                photo = File(vChatMessages.localPath)
            } else {
                photo = File(vChatMessages.localPath)
                photoMessage.content = vChatMessages.content
            }
            photoMessage.type = MessageType.PHOTO.value
            photoMessage.localKey = vChatMessages.localKey!!
            viewModel.resendUploadFile(photoMessage, photo, photoExtraData)
        }

        // imageView is set only for received rows, so avatar preview exists only there.
        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }

        // The image dialog opens the same source chosen for the thumbnail: fileName when extra
        // data exists, else the raw content.
        imgMessage.setOnClickListener {
            if (photoExtraData != null)
                context.showImageDialog(80, photoExtraData!!.fileName)
            else
                context.showImageDialog(80, vChatMessages.content)
        }

        // "DownloadAndShare" downloads and the completion observer then shares the file.
        // "downloadOnly" must set the flag before calling downlaodMedia, so that the observer
        // reports the result instead of sharing.
        imgMessage.setOnLongClickListener {
            onMoreActionDialogShow(own, imgMessage, vChatMessages, baseBarColor, sendLayout.messageLayout) {
                if (it == "DownloadAndShare")
                    downlaodMedia()
                if (it == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            true
        }
        // Registered on the sent layout's bubble, whose root is attached only when own is true.
        sendLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(own, imgMessage, vChatMessages, baseBarColor, sendLayout.messageLayout) {
                if (it == "DownloadAndShare")
                    downlaodMedia()
                if (it == "downloadOnly") {
                    downloadOnly = true
                    downlaodMedia()
                }
            }
            true
        }
        // A replyId of 0 means the message is not a reply, so the quoted block is hidden.
        llReply.visibility = if (vChatMessages.replyId == 0) View.GONE else View.VISIBLE

        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName

        // New LiveData keyed by message id replace any entries left by an earlier element for the
        // same id. This makes the view model's download updates reach this row.
        viewModel.downloadState[vChatMessages.id] = MutableLiveData()
        viewModel.downloadProgress[vChatMessages.id] = MutableLiveData()

        viewModel.downloadState[vChatMessages.id]?.observe(lifeCycleOwner) {
            // On completion, checkFile finds the downloaded file. If it exists, the file is
            // shared, or in download-only mode success is reported and the flag cleared. If no
            // file is found, the flag is cleared silently. "onError" reports failure only in
            // download-only mode. "onProgress" shows the bar at 1 until downloadProgress sends
            // real values.
            when (it) {
                "onDownloadComplete" -> {
                    pbDownloadImage.visibility = View.GONE
                    val checkFile = checkFile(vChatMessages)

                    if (checkFile != null) {
                        val uriFromFile = getUriFromFile(checkFile)

                        if (!downloadOnly)
                            shareContent(uriFromFile)
                        else {
                            downloadOnly = false
                            downloadStatues(true)
                        }
                    } else {
                        downloadOnly = false
                    }
                }
                "onProgress" -> {
                    pbDownloadImage.visibility = View.VISIBLE
                    pbDownloadImage.progress = 1
                }
                "onError" -> {
                    pbDownloadImage.visibility = View.GONE
                    if (downloadOnly) {
                        downloadOnly = false
                        downloadStatues(false)
                    }
                }
            }
        }
        // Real download percentages arrive here after the "onProgress" state has made the bar
        // visible.
        viewModel.downloadProgress[vChatMessages.id]?.observe(lifeCycleOwner) {
            pbDownloadImage.progress = it
        }
        // Dismiss removes the message through the view model and cancels its upload job, looked up
        // by localKey. btnDismiss exists only on sent rows.
        btnDismiss?.setOnClickListener {
            viewModel.dismissMessage(vChatMessages.id)
            viewModel.uploadJob[vChatMessages.localKey]?.cancel()
        }
        // parentView may still hold a row from an earlier binding, so it is cleared before the
        // chosen root is added.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)


        // Forces a redraw and a new measure pass so the swapped row shows at its new size.
        chatElementInterface.parentView.run {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Declared after init, so this initializer runs after the init block. That is harmless because
     * only listeners and observers, which run later, read or write it.
     */
    var downloadOnly = false
    /**
     * Starts the download only through checkPermission's grant callback; the denial callback is
     * empty, so nothing happens without permission. The source is chosen as elsewhere: fileName
     * when extra data exists, else the raw content.
     */
    internal fun downlaodMedia() {
        checkPermission({
            if (photoExtraData != null)
                viewModel.downlaodMedia(vChatMessages.id, photoExtraData!!.fileName, vChatMessages.messageType)
            else
                viewModel.downlaodMedia(vChatMessages.id, vChatMessages.content, vChatMessages.messageType)
        }, {})
    }
}

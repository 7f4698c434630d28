/*
 * Base class for the views that render one chat message: each subclass builds its view and appends
 * it to the parent layout supplied by the shared ChatElementInterface. The message, view model,
 * lifecycle owner, context and navigation are all read from that interface once, at construction.
 * The class also carries the actions around a message: a profile preview dialog, a long-press
 * action balloon, and sharing, copying, replying to and deleting the message. For media messages,
 * checkFile finds the downloaded file on disk, and getUriFromFile and shareContent pass it to
 * other apps. Formatting helpers turn durations and byte counts into labels.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import java.io.File

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ChatEvent
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.constants.downloadAudioFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadDocFolderPath
import org.welvoria.school.mvvm.data.models.constants.downloadImageFolderPath
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.local.masterchat.ChatExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.permission.checkCameraAndWriteStoragePermission
import org.greenrobot.eventbus.EventBus

/**
 * Each dependency is copied out of chatElementInterface when the object is built, so reassigning
 * chatElementInterface later does not change these fields.
 */
abstract class ChatElement(var chatElementInterface: ChatElementInterface) {
    private var vChatMessages: VChatMessages = chatElementInterface.vChatMessage
    private val viewModel: MChatMessageViewModel = chatElementInterface.viewModel
    private val lifeCycleOwner: LifecycleOwner = chatElementInterface.lifecycleOwner
    private val context: Context = chatElementInterface.context
    private val mNavigation: BaseFragment.FragmentNavigation? = chatElementInterface.mNavigation
    private var isButtonClicked: Boolean = false

    val appUtils:  AppUtils = AppUtils(context)


    /**
     * Adds the view to the parent view held by the interface, so elements show up in the order
     * this is called.
     */
    fun addToParent(view: View) {
        chatElementInterface.parentView.addView(view)
    }

    /**
     * Shows a dialog with the sender's picture and name, plus buttons to open a private chat or
     * start a call. barColor must be a string that Color.parseColor accepts, such as "#RRGGBB", or
     * parseColor throws; when it is null the layout's default colours stay.
     */
    fun profileImagePreview(item: VChatMessages, barColor: String?) {
        val dialog: Dialog =
            Dialog(context, R.style.ProfileImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.mini_profile_view)
        val imageView: ImageView = dialog.findViewById(R.id.iv_preview_image)
        val defaultDrawable: Drawable? =
            ContextCompat.getDrawable(context, R.drawable.ic_avatar_filled_grey)
        val openMessage: ImageButton = dialog.findViewById(R.id.btn_open_private_chat)
        val videoCall: ImageButton = dialog.findViewById(R.id.btn_rtc_call)
        val voiceCall: ImageButton = dialog.findViewById(R.id.btnRtcVoiceCall)
        if (barColor != null) {
            openMessage.setColorFilter(Color.parseColor(barColor), PorterDuff.Mode.SRC_IN)
            videoCall.setColorFilter(Color.parseColor(barColor), PorterDuff.Mode.SRC_IN)
            val shape = GradientDrawable()
            shape.setColor(Color.parseColor(barColor))
            // GradientDrawable takes radii as eight values, an x/y pair per corner from top-left
            // clockwise, so the top corners get 10dp and the bottom corners 25dp.
            shape.cornerRadii = floatArrayOf(
                dip2px(context, 10.0f).toFloat(),
                dip2px(context, 10.0f).toFloat(),
                dip2px(context, 10.0f).toFloat(),
                dip2px(context, 10.0f).toFloat(),
                dip2px(context, 25.0f).toFloat(),
                dip2px(context, 25.0f).toFloat(),
                dip2px(context, 25.0f).toFloat(),
                dip2px(context, 25.0f).toFloat()
            )
            shape.shape = GradientDrawable.RECTANGLE
            dialog.findViewById<RelativeLayout>(R.id.miniProfileBack)
                .background = shape
        }
        // The two lambdas set CENTER_CROP when a picture is shown and FIT_CENTER when the default
        // avatar is used instead, so the placeholder is not cropped.
        imageView.loadImage(context,item.senderPic,defaultDrawable,true,{
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        },{
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        })
        val tvUserName: TextView = dialog.findViewById(R.id.tv_user_name)
        tvUserName.text = item.senderName
        openMessage.setOnClickListener {
            val creationChatData: ChatCreationData = ChatCreationData()
            creationChatData.lastName = item.senderName
            creationChatData.userId = item.senderId
            creationChatData.pic = item.senderPic
            creationChatData.chatType = ForumType.PRIVATE

            // mNavigation is nullable and is forced here, so this button throws if the element was
            // created without navigation.
            mNavigation!!.pushFragmentSaveCurrent(
                MChatMessageFragment.newInstance(
                    creationChatData
                ), null, "MChatMessageFragment_" + creationChatData.chatId
            )
            dialog.dismiss()
        }

        val profileSettings = viewModel.baseProfileSettings.value
        if (profileSettings!=null){
            videoCall.visibility = if(profileSettings.showVideoCallIcon)
                View.VISIBLE else View.GONE
        }
        // This block runs after the profile-settings check, so when settingsExtraData is present
        // its videoCall flag wins over showVideoCallIcon.
        val staticSetting  = viewModel.settingsExtraData
        if (staticSetting != null){
            videoCall.visibility = if(staticSetting.videoCall)
                View.VISIBLE else View.GONE
            voiceCall.visibility = if (staticSetting.voiceCall)
                    View.VISIBLE else View.GONE

        }

        // A video call sends the CALL_REQUEST method over the SignalR socket with the sender id.
        // It then posts an "RTC_Call" event whose payload is the sender serialized as an
        // MChatMember in JSON, and hands the same model to EventClickClass.
        videoCall.setOnClickListener {
            SignalRWebSocket.instance(context).invokeMethod(SignalMethods.CALL_REQUEST.value, item.senderId)
            val tileAdapterModel: TileAdapterModel = TileAdapterModel()
            val chatMember = MChatMember(
                item.senderId,
                item.senderName,
                "",
                item.senderPic,
                item.isOnline
            )
            tileAdapterModel.eventData = Gson().toJson(chatMember)
            tileAdapterModel.event = "RTC_Call"
            EventBus.getDefault().post(Event("RTC_Call", tileAdapterModel))
            EventClickClass.create(tileAdapterModel, BuyTileBottomFragment.mainViewModel)
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Highlights selectedView and shows a balloon of actions anchored to view. The action chosen
     * for undownloaded media, "downloadOnly" or "DownloadAndShare", goes to callBack so the caller
     * can start the download.
     */
    fun onMoreActionDialogShow(
        own: Boolean,
        view: View,
        item: VChatMessages,
        barColor: String?,
        selectedView: View,
        callBack: ((action:String) -> Unit)? ={}
    ): String? {
        var action:String? = null
        selectedView.setBackgroundColor(ContextCompat.getColor(context, R.color.glass_shadow))
        val balloon: Balloon = Balloon.Builder(context)
            .setArrowSize(2)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .apply {
                // raw values, not converted from dp
                marginRight = 10
                // The balloon closes by itself after 7000 ms, which also clears the highlight
                // through the dismiss listener.
                autoDismissDuration = 7000L
            }
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setBackgroundDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.curve_white_back
                )
            )
            .apply {
                // Four layouts cover sent versus received messages, and text versus other types;
                // only the text layouts include the copy row.
                if (own) {
                    if(item.messageType == MessageType.TEXT.value) {
                        setLayout(R.layout.chat_more_action_tool_bar)
                    } else {
                        setLayout(R.layout.chat_more_action_without_copy)
                    }
                } else {
                    if(item.messageType == MessageType.TEXT.value) {
                        setLayout(R.layout.recieve_chat_more_action)
                    } else {
                        setLayout(R.layout.recieve_chat_more_action_not_copy)
                    }
                }
                // Binding the balloon to the lifecycle owner lets the library dismiss it when that
                // owner is destroyed.
                lifecycleOwner = lifeCycleOwner
            }
            .build()
        balloon.setOnBalloonDismissListener {
            selectedView.setBackgroundColor(Color.TRANSPARENT)
        }
        balloon.show(view)
        // Each row is looked up after show() and is nullable, because not every layout has every
        // row; a missing row just gets no listener.
        val llSave:LinearLayout? =  balloon.bodyWindow.contentView.findViewById(R.id.llSave)
        llSave?.setOnClickListener {
            // Save asks for a download only when no local file is found; if the file already
            // exists it only closes the balloon.
            if(checkFile(item)==null){
                action = "downloadOnly"
                callBack?.invoke(action!!)
            }
            balloon.dismiss()
        }
        val llShare: LinearLayout? = balloon.bodyWindow.contentView.findViewById(R.id.llShare)
        // Share sends an existing file straight away; otherwise the caller must download it first.
        llShare?.setOnClickListener {
            val file:File? = checkFile(item)
            if(file!=null){
                shareContent(getUriFromFile(file))
            }else{
                action = "DownloadAndShare"
                callBack?.invoke(action!!)
            }
            balloon.dismiss()
        }
        val llReply: LinearLayout? = balloon.bodyWindow.contentView.findViewById(R.id.llReply)
        llReply?.setOnClickListener {
           EventBus.getDefault().post(ChatEvent("MessageToReply", item))
            balloon.dismiss()
        }
       val llDelete: LinearLayout? = balloon.bodyWindow.contentView.findViewById(R.id.llDelete)
        llDelete?.setOnClickListener {
            balloon.dismiss()
            // A delete request is a message of type DELETE in the same chat, whose content is the
            // target message id as a string; it is sent only after the user confirms.
            val deleteChat = SendChatMessage()
            deleteChat.chatId = item.chatId
            deleteChat.content = item.id.toString()
            deleteChat.type = MessageType.DELETE.value
           showMessage(context,
           "",
           context.getString(R.string.delete_chat_confirm),
           context.getString(R.string.ok),context.getString(R.string.no), positiveCallBack = {
               viewModel.deleteMessage(deleteChat)
           })

        }
        val llCopy: LinearLayout? = balloon.bodyWindow.contentView.findViewById(R.id.llCopy)
        llCopy?.setOnClickListener {
            balloon.dismiss()
            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the raw content; the copy row only exists in the text layouts.
            val clip = ClipData.newPlainText("copyInviteText", item.content)
            (clipboard).setPrimaryClip(clip)
            Toast.makeText(context, context.getString(R.string.text_is_copied),Toast.LENGTH_SHORT).show()
        }

        return action
    }

    /**
     * Looks for the media file of a message. It first tries the localPath of the message this
     * element was built with. Otherwise it parses item.content as JSON and builds folder +
     * fileName, where the folder is picked by message type. Content that parses to a JSON
     * primitive, such as a plain string, gives null.
     */
    fun checkFile(item: VChatMessages): File?{
        if (File(vChatMessages.localPath).exists()) {
            return File(vChatMessages.localPath)
        } else {
            val jsonObject = Gson().fromJson(item.content, JsonElement::class.java)
            if (!jsonObject.isJsonPrimitive) {
                val contentJsonObject: ChatExtraData =
                    Gson().fromJson(jsonObject, ChatExtraData::class.java)
                val folderPath = when (item.messageType) {
                    MessageType.PHOTO.value -> {
                        downloadImageFolderPath.path
                    }
                    MessageType.AUDIO.value -> {
                        downloadAudioFolderPath.path
                    }
                    MessageType.VIDEO.value -> {
                        // Videos are looked for in the image download folder, not in a separate
                        // one.
                        downloadImageFolderPath.path
                    }
                    MessageType.FILE.value -> {
                        downloadDocFolderPath.path
                    }
                    else -> {
                        downloadDocFolderPath.path
                    }
                }
                val path  =  File(folderPath + File.separator + contentJsonObject.fileName)
                // The containment check keeps a fileName with ".." segments from reaching outside
                // the chosen folder.
                if (path.exists() && isInsideFolder(File(folderPath + File.separator), path)) {
                    return path
                }
            }
        }
        return null
    }

    /**
     * Compares canonical paths, which resolve "..", so both sides are in the same form. For
     * example, folder /d/img and file /d/img/../x.png become /d/img/ and /d/x.png, and the check
     * fails. The trailing separator stops /d/img2 from matching /d/img.
     */
    private fun isInsideFolder(folder: File, file: File): Boolean {
        val folderPath = folder.canonicalPath
        val prefix = if (folderPath.endsWith(File.separator)) folderPath else folderPath + File.separator
        return file.canonicalPath.startsWith(prefix)
    }

    /**
     * Takes milliseconds and gives "MM:SS". For example, 125000 gives 125 s, so 2 minutes and 5
     * seconds, shown as "02:05". Minutes are not wrapped into hours.
     */
    fun getMediaDurationTime(dur: Int): String {
        val minutes = dur / 1000 / 60 % 60000
        val second = dur / 1000 % 60
        return String.format("%02d:%02d", minutes, second)
    }

    /**
     * Integer division truncates, and KB uses 1000 while MB uses 1024*1000. For example, 2,500,000
     * in KB mode gives 2500, which is over 1000, so 2500000/1024000 shows "2 MB". In MB mode
     * 800,000 gives 0 MB, so it falls back to "800 KB".
     */
    fun getSizeOfFile(size: Int,type: FileSizeType = FileSizeType.KB): String {
        var showFileSize = ""
        when (type) {
            FileSizeType.KB -> {
                showFileSize = "${size / 1000} KB"
                if (size / 1000 > 1000) {
                    showFileSize = "${size / (1024 * 1000)} MB"
                }
            }
            FileSizeType.MB -> {
                showFileSize = "${size / (1024 * 1000)} MB"
                if (size / (1024 * 1000) <= 0) {
                    showFileSize = "${size / 1000} KB"
                }
            }
        }
        return showFileSize
    }

    fun shareContent(uri:Uri?) {
        val share = Intent(Intent.ACTION_SEND)
        share.putExtra(Intent.EXTRA_STREAM, uri)
        share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        share.type = uri?.let { context.contentResolver.getType(it) } ?: "*/*"
        context.startActivity(Intent.createChooser(share, ""))
    }

    /**
     * From API 24 onward a content URI is built through FileProvider. The authority must match a
     * provider declared as packageName + ".provider", and the file must lie under its configured
     * paths, or getUriForFile throws. Older versions use a plain file URI.
     */
    fun getUriFromFile(file: File):Uri{
       return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var fileProvideName = context.packageName + ".provider"
            FileProvider.getUriForFile(context, fileProvideName, file)
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * On success the caller's callback runs first, and the application's configFilePath runs after
     * it.
     */
    fun checkPermission(successCallBack:()->Unit ,failureCallBack:()->Unit){
        checkCameraAndWriteStoragePermission(context, {
            successCallBack()
            MApp.applicationContext().configFilePath()
        }, {
            failureCallBack()
        })


    }

    /**
     * Shows a short toast for the result of a save: success when true, error when false.
     */
    fun downloadStatues(bool:Boolean){
        if (bool){
            Toast.makeText(
                context,
                context.getString(R.string.successfully_saved),
                Toast.LENGTH_SHORT
            ).show()
        }else if (!bool){
            Toast.makeText(
                context,
                context.getString(R.string.Error_Saving),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

}

/*
 * Builds one chat row for a voice message, choosing a sent or received layout, wiring its controls
 * and placing it in the parent view given by the chat element interface. All setup runs in the
 * constructor: it binds the chosen layout's views to shared fields, sets button visibility from
 * the message's send status, reads optional voice metadata from the message content, draws a
 * waveform and attaches play, pause, seek and long-press handlers. MusicPlay drives playback and
 * calls back into this element's MusicPlayRel methods, which switch the play, pause and loading
 * views and move the seek bar. Two LiveData observations keep the row current: the duration
 * LiveData updates the time label, and the view model's playing-message LiveData resets this row
 * when a different message starts playing.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.JsonElement

import java.io.File

import linc.com.amplituda.Amplituda

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.AppUtils
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.getTimeFormDateTime
import org.welvoria.school.controller.utils.MusicPlay
import org.welvoria.school.databinding.RowChatVoiceReceiveBinding
import org.welvoria.school.databinding.RowChatVoiceSendBinding
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.data.models.local.masterchat.VoiceExtraData
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.MessageType
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import org.welvoria.school.mvvm.util.waveSeekBarUtils.SeekBarOnProgressChanged
import org.welvoria.school.mvvm.util.waveSeekBarUtils.WaveformSeekBar

/**
 * messageType alone decides the layout: the row is treated as own only when it equals
 * ChatElementType.SEND_AUDIO.value, and otherwise the receive layout is used. Both bindings are
 * inflated, but only one root is attached to the parent.
 */
class VoiceChatElement(chatElementInterface: ChatElementInterface, messageType: Int = 2) : ChatElement(chatElementInterface), MusicPlay.MusicPlayRel {


    var context: Context
    val inflater: LayoutInflater
    val sendLayout: RowChatVoiceSendBinding
    val receiveLayout: RowChatVoiceReceiveBinding
    var vChatMessages: VChatMessages
    lateinit var viewModel: MChatMessageViewModel
    lateinit var lifeCycleOwner: LifecycleOwner
    /**
     * Set from the metadata duration during construction, or from getDuration during playback.
     * observeDuration turns each non-null value into the time label text.
     */
    private val duration: MutableLiveData<Long>

    /**
     * Set once in init. Receive-only fields stay null on own rows, and send-only fields stay null
     * on received rows.
     */
    var own: Boolean = false

    /**
     * Only bound on own rows. On received rows this field, imvSendingFailed and btnVoiceUpload
     * stay null, so every use of them goes through ?.
     */
    var pbPendingSend: LottieAnimationView? = null
    lateinit var textMessageTime: TextView

    lateinit var btnVoicePlay: ImageView
    lateinit var btnVoicePause: ImageView
    lateinit var pbLoadingMusic: ProgressBar
    lateinit var audioSeekBar: WaveformSeekBar

    private lateinit var replyContent: TextView
    private lateinit var replyName: TextView

    var tvVoiceTime: TextView? = null
    var imvSendingFailed: ImageView? = null
    var btnVoiceUpload: ImageView? = null

    lateinit var llReply: LinearLayout


    /**
     * Mirrors the last progress that MusicPlay reported. It is reset to 0 when playback ends or
     * when another message takes over playback.
     */
    var touchedSeekProgress: Long = 0L

    var tvUserName: TextView? = null
    var imageView: ImageView? = null


    /**
     * Non-null only when the content parses as a JSON object or array. When it is null, the raw
     * content string is used as the audio path for playback and upload.
     */
    private var voiceExtraData: VoiceExtraData? = null

    init {
        this.context = chatElementInterface.context
        this.inflater = LayoutInflater.from(chatElementInterface.context)
        this.sendLayout = RowChatVoiceSendBinding.inflate(
            inflater, chatElementInterface.parentView, false
        )
        this.receiveLayout = RowChatVoiceReceiveBinding.inflate(
            inflater, chatElementInterface.parentView, false
        )
        this.vChatMessages = chatElementInterface.vChatMessage
        this.viewModel = chatElementInterface.viewModel
        this.lifeCycleOwner = chatElementInterface.lifecycleOwner
        this.duration = MutableLiveData()


        val baseBarColor = viewModel.getBaseBarColor()
        own = messageType == ChatElementType.SEND_AUDIO.value
        // The observer reads tvVoiceTime each time it fires, not when it is registered. So
        // registering it before tvVoiceTime is assigned below still lets later duration values
        // reach the label.
        observeDuration()

        if (own) {
            pbPendingSend = sendLayout.pbPendingSend
            textMessageTime = sendLayout.textMessageTimeSend

            btnVoicePlay = sendLayout.btnVoicePlaySend
            btnVoicePause = sendLayout.btnVoicePauseSend
            pbLoadingMusic = sendLayout.pbLoadingMusicSend
            audioSeekBar = sendLayout.audioSeekBarSend

            replyContent = sendLayout.tvReplyText
            replyName = sendLayout.tvReplyName
            tvVoiceTime = sendLayout.tvVoiceTime
            imvSendingFailed = sendLayout.ivSendingFailed
            btnVoiceUpload = sendLayout.btnVoiceUploadSend
            llReply = sendLayout.llReply
            // set color to send bubble view

            if (baseBarColor != null) {
                // cornerRadii takes four x/y pairs: top-left, top-right, bottom-right,
                // bottom-left. The zero pair makes only the bottom-right corner square, and the
                // other corners round at 15dp.
                val shape = GradientDrawable()
                shape.shape = GradientDrawable.RECTANGLE
                shape.cornerRadii = floatArrayOf(
                    dip2px(context, 15F).toFloat(),
                    dip2px(context, 15F).toFloat(),
                    dip2px(context, 15F).toFloat(),
                    dip2px(context, 15F).toFloat(),
                    dip2px(context, 0F).toFloat(),
                    dip2px(context, 0F).toFloat(),
                    dip2px(context, 15F).toFloat(),
                    dip2px(context, 15F).toFloat()
                )
                shape.setColor(Color.parseColor(baseBarColor))
                sendLayout.chatMessageView.background = shape
            }
            // Retry for a failed upload. With metadata, fileName is replaced by localPath, the
            // metadata JSON becomes the message content, and localPath is the file sent. Without
            // metadata, the content string serves as both the content and the file path. The click
            // reads voiceExtraData when tapped, so the parse further down has already run by then.
            btnVoiceUpload?.setOnClickListener {
                val message = SendChatMessage()
                message.chatId = vChatMessages.chatId
                val file: File
                if (voiceExtraData != null) {
                    voiceExtraData!!.fileName = vChatMessages.localPath
                    message.content = Gson().toJson(voiceExtraData)
                    file = File(vChatMessages.localPath)
                } else {
                    message.content = vChatMessages.content
                    file = File(vChatMessages.content)
                }
                message.type = MessageType.AUDIO.value
                message.localKey = vChatMessages.localKey!!
                this@VoiceChatElement.viewModel.resendUploadFile(
                    message, file, voiceExtraData
                )
            }
        } else {
            // The default avatar is also the placeholder passed to loadImage. It is tinted with
            // the bar colour only when the view model supplies one.
            val userIcon: Drawable? = ContextCompat.getDrawable(
                context, R.drawable.ic_avatar_circle_filled_color_blue
            )
            tvVoiceTime = receiveLayout.tvVoiceTime
            tvUserName = receiveLayout.tvUserName
            imageView = receiveLayout.imvMessageAvatar
            tvUserName!!.text = vChatMessages.senderName ?: ""

            replyContent = receiveLayout.tvReplyText
            replyName = receiveLayout.tvReplyName
            textMessageTime = receiveLayout.textMessageTimeReceive


            btnVoicePlay = receiveLayout.btnVoicePlayReceive
            btnVoicePause = receiveLayout.btnVoicePauseReceive
            pbLoadingMusic = receiveLayout.pbLoadingMusicReceive
            audioSeekBar = receiveLayout.audioSeekBarReceive

            llReply = receiveLayout.llReply


            if (baseBarColor != null) {
                tvUserName!!.setTextColor(Color.parseColor(baseBarColor))
                userIcon!!.setColorFilter(
                    Color.parseColor(baseBarColor), PorterDuff.Mode.SRC_IN
                )
            }
            val appUtils: AppUtils = MApp.appUtils()
            imageView?.let { avatarView ->
                avatarView.loadImage(
                    appUtils.context, vChatMessages.senderPic, userIcon, true
                )
            }
        }


        // pending and uploading show the spinners and hide play. failed shows the failed icon and
        // the upload button. Any other status shows the play button. On received rows the ?. calls
        // skip the send-only views.
        if (vChatMessages.sendStatus == "pending" || vChatMessages.sendStatus == "uploading") {
            pbPendingSend?.visibility = View.VISIBLE
            btnVoicePlay.visibility = View.GONE
            btnVoicePause.visibility = View.GONE
            pbLoadingMusic.visibility = View.VISIBLE
            imvSendingFailed?.visibility = View.GONE
            btnVoiceUpload?.visibility = View.GONE
        } else if (vChatMessages.sendStatus == "failed") {
            pbPendingSend?.visibility = View.GONE
            btnVoicePlay.visibility = View.GONE
            btnVoicePause.visibility = View.GONE
            pbLoadingMusic.visibility = View.GONE
            imvSendingFailed?.visibility = View.VISIBLE
            btnVoiceUpload?.visibility = View.VISIBLE
        } else {
            pbPendingSend?.visibility = View.GONE
            btnVoicePlay.visibility = View.VISIBLE
            btnVoicePause.visibility = View.GONE
            pbLoadingMusic.visibility = View.GONE
            imvSendingFailed?.visibility = View.GONE
            btnVoiceUpload?.visibility = View.GONE
        }


        // Any parse failure is swallowed, which leaves voiceExtraData null. A JSON primitive is
        // also not mapped, so in both cases the row falls back to treating the content as a path.
        try {
            val gsonData: JsonElement = Gson().fromJson(vChatMessages.content, JsonElement::class.java)
            if (gsonData.isJsonPrimitive.not()) {
                voiceExtraData = Gson().fromJson(gsonData, VoiceExtraData::class.java)
            }

        } catch (e: Exception) {
        }
        imageView?.setOnClickListener {
            profileImagePreview(vChatMessages, baseBarColor)
        }

        textMessageTime.text = getTimeFormDateTime(
            vChatMessages.sendDate
        )

        // The current seek position is passed as the start position, so playback starts wherever
        // the bar stands.
        btnVoicePlay.setOnClickListener {
            if (voiceExtraData != null) {
                MusicPlay.playerInstance(this).play(
                    context, voiceExtraData!!.fileName, audioSeekBar.progress.toInt()
                )
            } else {
                MusicPlay.playerInstance(this).play(
                    context, vChatMessages.content, audioSeekBar.progress.toInt()
                )
            }
        }

        // Switches the buttons back right away instead of waiting for a callback. soundPause does
        // nothing.
        btnVoicePause.setOnClickListener {
            MusicPlay.playerInstance(this).pause()
            stopPlayerUI()
        }



        audioSeekBar.isEnabled = true

        // Only changes flagged fromUser seek the player. Progress set from code in updateProgress
        // or soundEnd goes through this listener without seeking.
        audioSeekBar.setOnProgressChanged(object : SeekBarOnProgressChanged {
            override fun onProgressChanged(
                waveformSeekBar: WaveformSeekBar,
                progress: Float,
                fromUser: Boolean,
            ) {
                if (fromUser) MusicPlay.playerInstance(this@VoiceChatElement)
                    .seekTo(progress.toInt(), context)
            }
        })


        // All three long-press targets open the same action dialog and differ only in the anchor
        // view. Only the views of the attached layout can receive the press.
        receiveLayout.chatMessageView.setOnLongClickListener {
            onMoreActionDialogShow(
                own, receiveLayout.chatMessageView, vChatMessages, baseBarColor, sendLayout.messageLayout
            )
            true
        }
        sendLayout.messageLayout.setOnLongClickListener {
            onMoreActionDialogShow(
                own, sendLayout.llSeekBar, vChatMessages, baseBarColor, sendLayout.messageLayout
            )
            true
        }
        audioSeekBar.setOnLongClickListener {
            onMoreActionDialogShow(
                own, audioSeekBar, vChatMessages, baseBarColor, sendLayout.messageLayout
            )
            true
        }
        // The label appears only for non-null, non-zero metadata durations. For example, a
        // duration of 0 or missing metadata hides it until getDuration supplies a value. The null
        // check comes first because the second test alone would pass when voiceExtraData is null.
        if (voiceExtraData?.duration != null && voiceExtraData?.duration != 0L) {
            duration.value = voiceExtraData?.duration
            tvVoiceTime?.text = voiceExtraData?.duration?.toInt()?.let { getMediaDurationTime(it) }
            tvVoiceTime?.visibility = View.VISIBLE
        } else {
            tvVoiceTime?.text = ""
            tvVoiceTime?.visibility = View.GONE
        }

        // A replyId of 0 means the message is not a reply, so the quoted block is hidden.
        llReply.visibility = if (vChatMessages.replyId == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        replyContent.text = vChatMessages.replayText
        replyName.text = vChatMessages.replyName

        // Stored samples are drawn at once. Without metadata, amplitudes are computed from
        // localPath, and the waveform is filled when the callback delivers them.
        if (voiceExtraData != null) {
            audioSeekBar.setSample(voiceExtraData!!.voiceSampleRate.toIntArray())
        } else {
            val amplituda = Amplituda(context)
            amplituda.fromPath(vChatMessages.localPath)
            amplituda.amplitudesAsList { amplitudeAsList ->
                audioSeekBar.setSampleFrom(amplitudeAsList?.toIntArray()!!)
            }
        }

        // While a finger is down, the parent is stopped from taking the drag, for example a
        // scrolling list. Lifting the finger releases it. Returning false still lets the seek bar
        // handle the touch itself.
        audioSeekBar.setOnTouchListener(View.OnTouchListener { p0, p1 ->
            when (p1.action) {
                MotionEvent.ACTION_UP -> {
                    // Allow parent to intercept touch events.
                    p0.parent.requestDisallowInterceptTouchEvent(false)
                }
                else -> {
                    // Disallow parent to intercept touch events.
                    p0.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            return@OnTouchListener false
        })



        // The container is cleared first so that it holds only this row's view.
        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(if (own) sendLayout.root else receiveLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

        observePlayingSound()
    }


    /**
     * A row whose send failed keeps play hidden, matching the failed-state setup in init.
     */
    private fun stopPlayerUI() {
        // a row whose send failed keeps its failed state
        if (vChatMessages.sendStatus != "failed") {
            btnVoicePause.visibility = View.GONE
            btnVoicePlay.visibility = View.VISIBLE
            pbLoadingMusic.visibility = View.GONE
        }
    }

    private fun loadingVoice() {
        btnVoicePause.visibility = View.GONE
        btnVoicePlay.visibility = View.GONE
        pbLoadingMusic.visibility = View.VISIBLE
    }

    /**
     * Shows only the spinner while MusicPlay prepares the audio.
     */
    override fun soundLoading() {
        loadingVoice()
    }

    override fun soundLoadingDone() {

    }

    /**
     * Restores the idle controls without touching the seek position, unlike soundEnd.
     */
    override fun soundStop() {
        btnVoicePause.visibility = View.GONE
        btnVoicePlay.visibility = View.VISIBLE
        pbLoadingMusic.visibility = View.GONE
    }

    /**
     * Posting this message makes every other row observing the shared LiveData reset itself. This
     * row's own observer sees an equal message and keeps its playing state. postValue delivers the
     * value later on the main thread.
     */
    override fun soundPlay() {
        chatElementInterface.viewModel.playingVoiceMessage.postValue(vChatMessages)
        btnVoicePause.visibility = View.VISIBLE
        btnVoicePlay.visibility = View.GONE
        pbLoadingMusic.visibility = View.GONE
    }

    override fun soundPause() {

    }

    /**
     * Rewinds the bar and restores idle controls. If metadata exists with a non-zero duration, it
     * is written back into the content and stored. For example, a duration of 0 at load that
     * getDuration set to 4200 is saved as 4200, so the next build of this row shows the label
     * immediately.
     */
    override fun soundEnd() {
        touchedSeekProgress = 0L
        audioSeekBar.progress = 0F
        btnVoicePause.visibility = View.GONE
        btnVoicePlay.visibility = View.VISIBLE
        pbLoadingMusic.visibility = View.GONE

        if (voiceExtraData != null) {
            if (voiceExtraData?.duration != 0L) {
                vChatMessages.content = Gson().toJson(voiceExtraData)
                viewModel.updateMessage(id = vChatMessages.id, content = vChatMessages.content)
            }
        }

    }

    /**
     * Keeps touchedSeekProgress and the bar in step with the player. Because the bar's listener
     * ignores changes that are not from the user, this does not seek again.
     */
    override fun updateProgress(progress: Int) {
        touchedSeekProgress = progress.toLong()
        audioSeekBar.progress = progress.toFloat()
    }

    /**
     * A null value hides the label. Otherwise the label shows the formatted value.
     */
    override fun getCurrentDuration(dur: Long?) {
        tvVoiceTime?.visibility = if (dur == null) View.GONE else View.VISIBLE
        tvVoiceTime?.text = if (dur == null) "" else getMediaDurationTime(dur.toInt())
    }

    /**
     * A null or zero value falls back to the stored metadata duration, which may itself be null
     * and is then ignored by the observer. A real value also updates the metadata, so soundEnd can
     * store it.
     */
    override fun getDuration(dur: Long?) {
        if (dur == null || dur == 0L) {
            duration.value = voiceExtraData?.duration
        } else {
            voiceExtraData?.duration = dur
            duration.value = dur
        }

    }

    /**
     * Compared with !=, that is equals. Any other message starting playback returns this row to
     * idle at position 0.
     */
    private fun observePlayingSound() {
        viewModel.playingVoiceMessage.observe(lifeCycleOwner) { playingMessage ->
            if (playingMessage != vChatMessages) {
                audioSeekBar.progress = 0F
                touchedSeekProgress = 0L
                btnVoicePause.visibility = View.GONE
                btnVoicePlay.visibility = View.VISIBLE
                pbLoadingMusic.visibility = View.GONE
            }

        }
    }

    /**
     * Null values are skipped, so the label keeps its previous text and visibility.
     */
    private fun observeDuration() {
        duration.observe(lifeCycleOwner) { dur ->
            if (dur != null) {
                tvVoiceTime?.text = getMediaDurationTime(dur.toInt())
                tvVoiceTime?.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Plays one audio track through MusicPlay, shows its like, comment and view counts, and publishes
 * a media notification. instance() stores the tile, URL, title, share link and template in
 * companion fields, which onViewCreated and the click handlers read later. When tileId is nonzero,
 * counts come from the view model's tile info after a SignalR GET_TILE_INFO request; when it is
 * zero, an external-file request is sent and the SUBSCRIBE_EX_FILE_INFO event is stored, keyed by
 * musicUrl. MusicPlay reports state back through the MusicPlayRel callbacks, and EventBus carries
 * play, pause and close messages only between onStart and onStop.
 */
package org.welvoria.school.mvvm.ui.fragment.musicplayer

import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.app.NotificationCompat

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.net.URL

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.setCustomBackgroundColor
import org.welvoria.school.controller.service.MediaNotification
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.MusicPlay
import org.welvoria.school.controller.utils.getTitleHistory
import org.welvoria.school.databinding.FragMusicPlayerBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.SignalREvent
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.repository.musicplayer.MusicPlayerRepository
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.setLikeAnim
import org.welvoria.school.mvvm.util.setUnLikeAnim
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MusicPlay.MusicPlayRel so that MusicPlay.playerInstance(this) can drive the seek bar,
 * time label and play/pause icons through the callbacks at the end of the class.
 */
class MusicPlayerFragment : BaseFragment(), MusicPlay.MusicPlayRel {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Stays null until initMusicPlayer succeeds, and stays null if creation throws, so every call
     * on it goes through ?. and then does nothing.
     */
    var musicPlayer : MusicPlay? = null

    /**
     * Runs mRunnable, which re-posts itself every 10 ms.
     */
    private var mHandler = Handler()

    lateinit var viewModel: MusicPlayerViewModel
    lateinit var mediaNotification: MediaNotification
    /**
     * Built on the first play() call and kept afterwards, so later play() calls only reapply the
     * settings and reattach the player.
     */
    private var notificationManager: PlayerNotificationManager? = null

    companion object {

        /**
         * Companion state is shared by every instance of this fragment; reading tile before
         * instance() has set it throws because it is lateinit.
         */
        lateinit var tile: TileAdapterModel
        /**
         * Zero selects the external-file path throughout onViewCreated and the like, comment and
         * share handlers.
         */
        var tileId = 0
        var musicUrl = ""
        var audioName = ""
        var shareLink: String? = null
        var templateChildes: TemplateChildes? = null

        /**
         * Fills the companion fields and returns a fresh fragment. audioName comes from the
         * "title" key of eventData. For {"title":"A"} it is "A". If the JSON is malformed, or if
         * the key is missing so get() returns null and asString throws, the catch falls back to
         * item.title.
         */
        fun instance(
            item: TileAdapterModel,
            templateChildes: TemplateChildes? = null,
            url: String
        ) =
            MusicPlayerFragment().apply {
                tile = item
                try {
                    audioName =
                        Gson().fromJson(tile.eventData, JsonObject::class.java).get("title").asString
                } catch (ex: Exception) {
                    audioName = item.title
                }

                tileId = item.serverId
                // Qualified because the parameter of the same name shadows the companion field.
                MusicPlayerFragment.templateChildes = templateChildes
                musicUrl = url
                shareLink = item.share

                // The Bundle is empty, so nothing here survives re-creation from saved state; the
                // fragment relies only on the companion fields.
                arguments = Bundle()
            }
    }

    lateinit var mBinding: FragMusicPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = FragMusicPlayerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // MApp.database!! throws if the database has not been created yet.
        val mRepository = MusicPlayerRepository(MApp.database!!)
        val factory = BaseViewModelFactory(MApp.applicationContext() as Application, mRepository)
        viewModel = factory.create(MusicPlayerViewModel::class.java)
        mediaNotification = MediaNotification(requireContext())
        // Requests base settings before observeBaseSettings() attaches the observer that applies
        // the bar colour.
        mainViewModel.getBaseSettings()

        setDataAtViewModel()
        observeBaseSettings()
        mBinding.tvAudioName.text = audioName

        viewModel.getTileInfo().observe(viewLifecycleOwner) {

        }

        // The serverId check ignores emissions for another tile, since tileId is a shared static
        // that a newer instance() call may have changed.
        if (tileId != 0) viewModel.getTileInfo(tileId).observe(viewLifecycleOwner) {
            if (it != null && tileId != 0 && it.serverId == tileId) {

                liked = it.liked
                mBinding.imvAudioSocialLikeSound.visibility = if (it.liked) View.VISIBLE else View.GONE
                mBinding.imvAudioSocialUnlikeSound.visibility =
                    if (it.liked) View.GONE else View.VISIBLE

                // Shown count is plusLike plus likeCount, so plusLike 100 and likeCount 5 give
                // convertScore(105). When plusLike is null the label shows "0" whatever likeCount
                // is.
                mBinding.imvAudioSocialLikeCount.text =
                    if (mainViewModel.settingsExtraData?.plusLike != null) Reformating.convertScore(
                        mainViewModel.settingsExtraData!!.plusLike!!.toLong() + it.likeCount
                    ) else "0"

                mBinding.tvAudioSocialCommentCount.text = it.cmCount.toString()

                mBinding.tvAudioViewCount.text =
                    if (mainViewModel.settingsExtraData?.plusView != null) Reformating.convertScore(
                        mainViewModel.settingsExtraData!!.plusView!!.toLong() + it.viewCount
                    ) else "0"
            }

        }

        if (tileId != 0) SignalRWebSocket.instance(
            MApp.applicationContext()
        ).invokeMethod(SignalMethods.GET_TILE_INFO.value, tileId)
        else {
            // External-file path: asks for the file's info with id 0, the track URL and the title
            // history.
            viewModel.invokeGetExFileInfo(
                SignalRExFileData(
                    0,
                    musicUrl,
                    getTitleHistory()
                )
            )

            // Kept in the view model through setExFileInfo so that the like and comment handlers
            // can read fileLink and tileId later.
            viewModel.getExFileInfo(musicUrl).observe(viewLifecycleOwner) {
                if (it != null) {
                    viewModel.setExFileInfo(it)

                    // A null isLiked is treated as not liked.
                    if (it.isLiked != null && it.isLiked!!) {
                        mBinding.imvAudioSocialLikeSound.visibility = View.VISIBLE
                        mBinding.imvAudioSocialUnlikeSound.visibility = View.GONE
                        liked = true
                    }
                    else {
                        mBinding.imvAudioSocialLikeSound.visibility = View.GONE
                        mBinding.imvAudioSocialUnlikeSound.visibility = View.VISIBLE
                        liked = false
                    }

                    // Here both parts default to 0, so a null plusLike with likeCount 5 shows
                    // convertScore(5), unlike the tile path above.
                    mBinding.imvAudioSocialLikeCount.text =
                        Reformating.convertScore((mainViewModel.settingsExtraData?.plusLike?.toLong() ?: 0L) + (it.likeCount ?: 0))

                    mBinding.tvAudioSocialCommentCount.text = it.commentCount.toString()

                    mBinding.tvAudioViewCount.text =
                        Reformating.convertScore((mainViewModel.settingsExtraData?.plusView?.toLong() ?: 0L) + (it.viewedCount ?: 0))
                }
            }
        }

        // Only user drags seek. Progress set in code, as in updateProgress, arrives with fromUser
        // false and so does not loop back into seekTo.
        mBinding.audioSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) musicPlayer?.seekTo(progress, requireContext())
            }

            override fun onStartTrackingTouch(seek: SeekBar) {
            }

            override fun onStopTrackingTouch(seek: SeekBar) {
            }
        })

        // Tapping the unliked icon animates to liked and passes the current liked value. liked
        // itself is not flipped here; it changes only when one of the observers above emits again.
        mBinding.imvAudioSocialUnlikeSound.setOnClickListener {
            setLikeAnim(
                requireContext(),
                mBinding.imvAudioSocialLikeSound,
                mBinding.imvAudioSocialUnlikeSound
            )

            if (tileId != 0) viewModel.setLike(tileId, liked)
            else {
                // On the external path nothing is sent until file info has arrived; the icon
                // animation still plays.
                if (viewModel.getExFileInfo() != null) viewModel.setExLike(viewModel.getExFileInfo()!!.fileLink)
            }
        }

        mBinding.imvAudioSocialLikeSound.setOnClickListener {
            setUnLikeAnim(
                requireContext(),
                mBinding.imvAudioSocialLikeSound,
                mBinding.imvAudioSocialUnlikeSound
            )

            if (tileId != 0) viewModel.setLike(tileId, liked)
            else {
                if (viewModel.getExFileInfo() != null) viewModel.setExLike(viewModel.getExFileInfo()!!.fileLink)
            }
        }

        // Stops playback and tells the host through EventBus to close the player.
        mBinding.imvCloseAudioPlayer.setOnClickListener {
            stopMusicPlayer()
            EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))
        }

        // The icons are swapped at once instead of waiting for soundPause, which applies the same
        // state again.
        mBinding.imvAudioPauseMusic.setOnClickListener {
            MApp.appUtils().isShow(false, mBinding.imvAudioPauseMusic)
            MApp.appUtils().isShow(true, mBinding.imvAudioPlayMusic)
            pause()
        }

        mBinding.imvAudioPlayMusic.setOnClickListener {
            MApp.appUtils().isShow(false, mBinding.imvAudioPlayMusic)
            MApp.appUtils().isShow(true, mBinding.imvAudioPauseMusic)
            play()
        }

        // Logs the share action, then shares item.share, falling back to musicUrl when it is null
        // or empty.
        mBinding.imvAudioSocialShare.setOnClickListener {
            MApp.appUtils().initSendLogWorker(tileId, LogType.Action, LogPosition.Share)

            if (shareLink?.isNotEmpty() == true) viewModel.executeShareLink(
                requireContext(),
                shareLink!!
            )
            else viewModel.executeShareLink(requireContext(), musicUrl)
        }

        mBinding.imvAudioCommentSound.setOnClickListener {
            // On the external path the page id becomes "0". pageHistory!! throws if the history
            // list is null.
            mainViewModel.setPageId(tileId.toString())
            MApp.dataParser.pageHistory!!.add(FullTiles())

            if (tileId != 0) {
                mFragmentNavigation.pushFragmentSaveCurrent(
                    CommentFragment.newInstance(
                        tileId.toString(),
                        false,
                        true
                    )
                )
            } else {
                // Uses the file's own tileId. The second argument is true only when that id is
                // non-null; a null id is passed as the string "null".
                if (viewModel.getExFileInfo() != null) {
                    mFragmentNavigation.pushFragmentSaveCurrent(
                        CommentFragment.newInstance(
                            viewModel.getExFileInfo()!!.tileId.toString(),
                            viewModel.getExFileInfo()!!.tileId != null,
                            true
                        )
                    )
                }
            }

        }

        // Runs last so the binding and listeners exist before MusicPlay starts calling back.
        initMusicPlayer()
    }

    private fun observeBaseSettings() {
        mainViewModel.baseSettings.observe(viewLifecycleOwner) {
            if (it != null) {
                // Applies the bar colour only when it is non-empty, leaving the layout default
                // otherwise.
                if (!it.barColor.isNullOrEmpty()) mBinding.rlPlayerParent.setCustomBackgroundColor(
                    it.barColor
                )
            }
        }
    }

    /**
     * Mirrors the last liked state reported by the observers; it is sent to setLike as the state
     * before the tap.
     */
    private var liked = false
    /**
     * Any exception from creating or starting the player is ignored, leaving musicPlayer null or
     * not started.
     */
    private fun initMusicPlayer() {
        try {
            musicPlayer = MusicPlay.playerInstance(this)
            play()
        } catch (ex: Exception) {
        }
    }

    private fun play() {
        // The current seek bar progress is passed as the start position, so play after a pause or
        // a drag resumes from that point.
        musicPlayer?.play(requireContext(), musicUrl, mBinding.audioSeekBar!!.progress)
        // The notification manager is built on the first play() call, using tile.id as notification
        // id and "media_id" as channel id; tile must already be set by instance().
        if (notificationManager == null) notificationManager = PlayerNotificationManager.Builder(
            requireContext(),
            tile.id,
            "media_id",
            object : PlayerNotificationManager.MediaDescriptionAdapter {
                // Written on the download thread and read when the notification asks for the icon
                // again, hence @Volatile.
                @Volatile
                private var largeIcon: Bitmap? = null
                // Allows one download per adapter; if it fails or decodes to null, the default
                // icon stays for the life of this manager.
                private var iconRequested = false

                override fun createCurrentContentIntent(player: Player): PendingIntent? {
                    return null
                }

                override fun getCurrentContentText(player: Player): CharSequence =
                    audioName

                override fun getCurrentContentTitle(player: Player): CharSequence =
                    audioName

                override fun getCurrentLargeIcon(
                    player: Player,
                    callback: PlayerNotificationManager.BitmapCallback
                ): Bitmap? {
                    // Null when no template was passed to instance(), in which case only the
                    // default icon is used.
                    val url = templateChildes?.value?.getFullUrl()
                    if (largeIcon == null && !iconRequested && url != null) {
                        iconRequested = true
                        Thread {
                            try {
                                // decodeStream returns null for data it cannot decode; let then
                                // skips, and the callback is never called.
                                URL(url).openStream().use { stream -> BitmapFactory.decodeStream(stream) }?.let {
                                    largeIcon = it
                                    callback.onBitmap(it)
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        }.start()
                    }
                    // Until a downloaded icon is stored, the ic_audio resource is decoded again on
                    // every call.
                    return largeIcon ?: BitmapFactory.decodeResource(resources, R.drawable.ic_audio)
                }
            })
            .setNotificationListener(object : PlayerNotificationManager.NotificationListener {
                // Dismissing the notification tears down playback the same way as the close
                // button.
                override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                    super.onNotificationCancelled(notificationId, dismissedByUser)

                    stopMusicPlayer()
                    EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))
                }

                override fun onNotificationPosted(
                    notificationId: Int,
                    notification: Notification,
                    ongoing: Boolean
                ) {
                    super.onNotificationPosted(notificationId, notification, ongoing)

                }
            })
            .build()

        // These settings are reapplied on every play() call, including calls after the manager was
        // built.
        notificationManager?.setColorized(true)
        notificationManager?.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        notificationManager?.setUseChronometer(true)
        // Attaches the player exposed by MusicPlay; the notification follows that player's state.
        notificationManager?.setPlayer(musicPlayer?.getPlayer())
    }

    private fun pause() {
        musicPlayer?.pause()
    }

    /**
     * Resets the time label and seek bar, and detaches the player so the notification manager
     * stops showing it.
     */
    fun stopMusicPlayer() {
        musicPlayer?.stopSound()

        mBinding.tvAudioDuration.text = "00:00"
        mBinding.audioSeekBar.progress = 0
        notificationManager?.setPlayer(null)
    }

    /**
     * Mirrors mediaPlayer's duration and position into the seek bar and time label, and re-binds
     * the seek listener on each tick; it does nothing while mediaPlayer is null.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val mDuration: Int = mediaPlayer!!.duration
                mBinding.audioSeekBar?.max = mDuration
                mBinding.audioSeekBar?.progress = mediaPlayer!!.currentPosition
                mBinding.tvAudioDuration?.text =
                    MApp.appUtils().getTimeString(mediaPlayer!!.currentPosition.toLong())

                mBinding.audioSeekBar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                        if (fromUser) musicPlayer?.seekTo(progress, requireContext())
                    }

                    override fun onStartTrackingTouch(seek: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seek: SeekBar) {
                    }
                })
            }
            // Re-posts itself whether or not mediaPlayer is set, so once started it keeps running
            // until its callbacks are removed from mHandler.
            mHandler.postDelayed(this, 10)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts from the seek bar position only when mediaPlayer exists and is not playing.
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) musicPlayer?.play(
            requireContext(),
            musicUrl,
            mBinding.audioSeekBar!!.progress
        )
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means play and pause events sent while the
        // fragment is stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Also detaches the notification, so playback ends with the fragment.
        stopMusicPlayer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeExFileInfo(signalREvent: SignalREvent) {
        // dataModel is cast to String and would throw if another type were posted with this
        // message.
        if (signalREvent.message == SignalMethods.SUBSCRIBE_EX_FILE_INFO.value) {
            val exFileInfo = Gson().fromJson(
                signalREvent.dataModel as String,
                ExFileInfo::class.java
            )
            // Overwrites fileLink with the current URL so the stored record matches the
            // getExFileInfo(musicUrl) query above.
            exFileInfo.fileLink = musicUrl
            viewModel.insertExFileInfoData(exFileInfo)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loadAppEvent(appEvent: LoadAppEvent) {
        // Only these two messages act; any other, including the CLOSE_MUSIC_PLAYER this fragment
        // posts, is ignored here.
        when (appEvent.message) {
            "PAUSE_MUSIC_PLAYER" -> {
                musicPlayer?.pause()
            }

            "PLAY_MUSIC_PLAYER" -> {
                musicPlayer?.play(requireContext(), musicUrl, mBinding.audioSeekBar!!.progress)
            }
        }
    }

    override fun soundLoading() {
        // Shows the progress view while MusicPlay is buffering; soundLoadingDone and soundPlay
        // hide it again.
        mBinding.pvAudioPlayer.visibility = View.VISIBLE
    }

    override fun soundLoadingDone() {
        mBinding.pvAudioPlayer.visibility = View.GONE
    }

    override fun soundStop() {
        // Same reset as soundEnd: time back to zero and the play icon shown.
        mBinding.tvAudioDuration.text = "00:00"
        mBinding.audioSeekBar.progress = 0
        MApp.appUtils().isShow(false, mBinding.imvAudioPauseMusic)
        MApp.appUtils().isShow(true, mBinding.imvAudioPlayMusic)
    }

    override fun soundPlay() {
        mBinding.pvAudioPlayer.visibility = View.GONE
        mBinding.imvAudioPauseMusic.visibility = View.VISIBLE
        mBinding.imvAudioPlayMusic.visibility = View.GONE
    }

    override fun soundEnd() {
        mBinding.tvAudioDuration.text = "00:00"
        mBinding.audioSeekBar.progress = 0
        MApp.appUtils().isShow(false, mBinding.imvAudioPauseMusic)
        MApp.appUtils().isShow(true, mBinding.imvAudioPlayMusic)
    }

    override fun updateProgress(progress: Int) {
        // Sets only the progress; the seek bar's max is not changed here, so progress is read
        // against whatever max the layout or mRunnable set.
        mBinding?.audioSeekBar?.progress = progress
        mBinding?.tvAudioDuration?.text = musicPlayer?.getCurrentTime()
    }

    override fun soundPause() {
        MApp.appUtils().isShow(false, mBinding.imvAudioPauseMusic)
        MApp.appUtils().isShow(true, mBinding.imvAudioPlayMusic)
    }

    private fun setDataAtViewModel() {
    }

    override fun getCurrentDuration(dur: Long?) {

    }

    override fun getDuration(dur: Long?) {

    }
}

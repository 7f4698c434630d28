/*
 * Plays an HLS stream in a fragment and draws an overlay of playback buttons and a social bar for
 * the tile passed in the arguments. Each time the fragment resumes, loadVideo fetches tile details
 * off the main thread. initVideoDetail then sets the screen orientation, builds a player with a
 * short buffer and wires a state listener that switches between the progress, play, replay and
 * network-error overlays. onPause and onStop save the window index and position and release the
 * player, and the next resume builds a new one that seeks back to that point. While offline,
 * mRunnable runs on a main-thread handler after a 10-second wait and swaps a stalled player for
 * the network-error overlay.
 */
package org.welvoria.school.view.fragment.content

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.PlayerEventListener
import org.welvoria.school.databinding.ExoPlayerControlViewBinding
import org.welvoria.school.databinding.FrgVideoPlayerBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.appUtils.getTileDetails
import org.welvoria.school.mvvm.data.models.constants.ORIENTATION
import org.welvoria.school.mvvm.data.models.constants.PORTRAIT
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment
import org.greenrobot.eventbus.EventBus

class LiveStreamFragment : BaseFragment() {

    lateinit var binding: FrgVideoPlayerBinding
    lateinit var exoBinding: ExoPlayerControlViewBinding

    /**
     * Non-null only from initVideoDetail until onPause, onStop, releasePlayer or stopPlayer. Each
     * of these sets it back to null, so the later ?. calls do nothing.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * True whenever the orientation value differs from PORTRAIT, including when it is empty. The
     * landscape branch in initVideoDetail also checks for a non-empty value.
     */
    private var fullscreenLandscape = false
    private var mSimpleExoPlayerView: PlayerView? = null

    private var playWhenReady = false
    /**
     * currentWindow and playbackPosition are saved when the player is released. They are passed to
     * seekTo when the player is rebuilt, and both are 0 on the first load.
     */
    private var currentWindow = 0
    private var playbackPosition: Long = 0
    private val loadControlStartBufferMs = 1500
    private val maxBufferMs = 30000
    /**
     * Passed to DefaultLoadControl in milliseconds. The player keeps 2 to 5 seconds buffered,
     * starts once 1.5 s is buffered and resumes after a rebuffer once 2 s is buffered.
     */
    private val MIN_BUFFER_DURATION = 2000
    private val MAX_BUFFER_DURATION = 5000
    private val MIN_PLAYBACK_START_BUFFER = 1500
    private val MIN_PLAYBACK_RESUME_BUFFER = 2000
    /**
     * Bound to the main looper, so mRunnable runs on the UI thread and can change views.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    private var detailsJob: Job? = null
    /**
     * These lazy properties shadow the companion fields of the same names inside instance code.
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val videoUrl by lazy { requireArguments().getString("videoUrl") }
    private val data by lazy { requireArguments().getSerializable("data") as TileAdapterModel }
    private val showBar by lazy { requireArguments().getBoolean("showBar") }

    companion object {
        var videoUrl: String? = null
        var data = TileAdapterModel()
        var showBar = true
        // Values are stored in the companion and in the arguments bundle; each instance reads its
        // own from the bundle.
        fun newInstance(instance: TileAdapterModel, url: String?, showBar: Boolean = true): LiveStreamFragment {
            val fragment = LiveStreamFragment()
            val args = Bundle()
            data = instance
            videoUrl = url
            this.showBar = showBar
            // The cast in the data property reads this back, so TileAdapterModel has to be
            // Serializable.
            args.putSerializable("data", instance)
            args.putString("videoUrl", url)
            args.putBoolean("showBar", showBar)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgVideoPlayerBinding.inflate(inflater, container, false)
        // The player view inflates its control layout; the binding is bound to that one.
        exoBinding = ExoPlayerControlViewBinding.bind(binding.root.findViewById(R.id.rlExoPlayerLayout))
        return binding.root
    }


    private fun loadVideo() {
        // This only ever shows the bar; when showBar is false, the layout's own visibility stays
        // in effect.
        if (showBar) exoBinding.rlSocialBottomBar.visibility = View.VISIBLE
        // Tile details are fetched on IO, then applied on Main because initVideoDetail touches
        // views. onPause cancels a fetch still running; the next resume starts it again.
        detailsJob = GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO, { getTileDetails(data.serverId) })
            initVideoDetail(result)
        }
    }

    private fun initVideoDetail(result: TileDetails) {
        // Every load hides the social controls and makes them unclickable again, including a retry
        // from the network-error overlay.
        initShareCommentViews()
        exoBinding.apply {
            // Orientation comes from the tile's eventData. If the value is PORTRAIT, the screen is
            // sensor portrait. If it is empty, fullscreenLandscape is true but the non-empty check
            // fails, so the screen is also portrait. Any other value gives sensor landscape.
            val land = MApp.appUtils()
                .getDataFromString(data.eventData, ORIENTATION)
            fullscreenLandscape = land != PORTRAIT

            if (fullscreenLandscape && land.isNotEmpty()) //fullscreen but not portrait
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            else
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            // onPause and onStop clear this reference, so it is rebound to the layout's player
            // view on each rebuild.
            if (mSimpleExoPlayerView == null)
                mSimpleExoPlayerView = binding.encVideoPlayer

            // With the first argument true, the allocator trims its memory when the player resets.
            val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
            val builder = DefaultLoadControl.Builder()
                .setAllocator(allocator)
                .setBufferDurationsMs(
                    MIN_BUFFER_DURATION,
                    MAX_BUFFER_DURATION,
                    MIN_PLAYBACK_START_BUFFER,
                    MIN_PLAYBACK_RESUME_BUFFER
                )
                .setTargetBufferBytes(C.LENGTH_UNSET)
                .setPrioritizeTimeOverSizeThresholds(false)

            val loadControl = builder.build()

            val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter()
            // An explicit URL from the arguments wins; otherwise the "FileName" entry in eventData
            // is used.
            val vUrl = if (videoUrl != null) videoUrl!! else
                MApp.appUtils()
                    .getDataFromString(data.eventData, "FileName")
            // Produces DataSource instances through which media data is loaded.
            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory()

            val videoUri = Uri.parse(vUrl)
            // This is the MediaSource representing the media to be played.
            val videoSource: MediaSource = HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(MediaItem.fromUri(videoUri))


            // Create an ExoPlayer.
            exoPlayer = SimpleExoPlayer.Builder(requireActivity())
                .setLoadControl(loadControl)
                .build()
            exoPlayer?.setMediaSource(videoSource)
            // Restores the saved window and position from the last release.
            exoPlayer?.seekTo(currentWindow, playbackPosition)

            mSimpleExoPlayerView?.apply {
                setUseController(true)
                requestFocus()
                // The view gets the player before prepare, so the controller is attached when
                // playback starts. play() also sets playWhenReady.
                player = exoPlayer
                player?.prepare()
                player?.playWhenReady = true
                player?.play()
            }


            rlExoProgressContainer.visibility = View.VISIBLE
            exoPlayer?.addListener(PlayerEventListener().getResult(object : PlayerEventListener.Result {
                // The branches are checked in order. Playing and ready hides every overlay and
                // cancels a pending network timeout. Ended shows replay. Wanting to play while not
                // ready shows the spinner. Paused shows the play button. ENDED comes before the
                // buffering branch because an ended player that still has playWhenReady set would
                // otherwise show the spinner.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

                    if ((playWhenReady && playbackState == Player.STATE_READY)) {
                        binding.rlProgressContainer.visibility = View.GONE
                        rlImvPlayVideo.visibility = View.GONE
                        rlImvReplayVideo.visibility = View.GONE
                        rlImvNetworkError.visibility = View.GONE
                        mHandler.removeCallbacks(mRunnable)
                    } else if (playbackState == Player.STATE_ENDED) {
                        binding.rlProgressContainer.visibility = View.GONE
                        rlImvPlayVideo.visibility = View.GONE
                        rlImvReplayVideo.visibility = View.VISIBLE
                    } else if (playWhenReady && playbackState != Player.STATE_READY) {
                        binding.rlProgressContainer.visibility = View.VISIBLE
                        rlImvPlayVideo.visibility = View.GONE
                        rlImvReplayVideo.visibility = View.GONE
                    } else if (!playWhenReady) {
                        rlImvReplayVideo.visibility = View.GONE
                        rlImvPlayVideo.visibility = View.VISIBLE
                    }

                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    // Only when the device is offline and the player is neither playing nor ready
                    // does this schedule mRunnable for 10 s later. Each loading change can post
                    // another copy, and removeCallbacks clears all pending copies.
                    if (!MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                        if (!exoPlayer!!.isPlaying
                            && exoPlayer!!.playbackState != Player.STATE_READY
                        ) {
                            mHandler.postDelayed(mRunnable, 10000)
                        }
                    }
                }

            }))

            rlImvPlayVideo.setOnClickListener {
                // Resumes from the current position; the replay button below seeks to 0 first.
                exoPlayer!!.playWhenReady = true
            }

            rlImvReplayVideo.setOnClickListener {
                exoPlayer!!.seekTo(0)
                exoPlayer!!.playWhenReady = true
            }

            rlImvNetworkError.setOnClickListener {
                // While still offline, the click does nothing and the overlay stays. Once online,
                // the details and a new player are loaded again.
                if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                    rlImvNetworkError.visibility = View.GONE
                    loadVideo()
                }
            }

            //social bar
            imvCommentVideo.setOnClickListener {
                // Sets the page id and adds an empty FullTiles entry to page history before
                // pushing the comment screen for this tile.
                mainViewModel.setPageId(data.serverId.toString())
                MApp.getDataParser().pageHistory!!.add(FullTiles())
                mFragmentNavigation.pushFragment(
                    CommentFragment.newInstance(
                        data.serverId.toString()
                    )
                )
            }
            tvSocialCommentCount.text = data.cmCount.toString()
            tvViewCountTxt.text = data.viewCount.toString()
            tvPlayerLikeCount.text = data.likeCount.toString()
            // Tapping the liked icon sends an unlike for this tile and swaps in the unlike icon.
            imvSocialLikedVideo.setOnClickListener {
                MApp.appUtils().setUnLike(data.serverId.toString())
                imvSocialLikedVideo.visibility = View.GONE
                imvSocialUnlikeVideo.visibility = View.VISIBLE
            }
            imvSocialUnlikeVideo.setOnClickListener {
            }

            imvSocialShare.setOnClickListener {
                // Pauses playback before the share sheet opens.
                mSimpleExoPlayerView?.player?.playWhenReady = false
                MApp.appUtils().shareLink(requireActivity(), data.share!!)
            }
        }

    }

    /**
     * Plays four 250 ms scale steps on the liked icon: grow from 0 to 1, shrink to 0.8, return to
     * 1, then collapse to 0. Each delay(250) waits for the previous step to finish. fillAfter
     * keeps each step's final scale until the next step starts.
     */
    private fun setLikeAnim() {
        exoBinding.apply {
            imvSocialUnlikeVideo.visibility = View.GONE
            GlobalScope.launch {
                ScaleAnimation(
                    0.0f,
                    1f,
                    0.0f,
                    1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 250
                    fillAfter = true
                    imvSocialLikedVideo.visibility = View.VISIBLE
                    imvSocialLikedVideo.startAnimation(this)
                    delay(250)
                }
                ScaleAnimation(
                    1f,
                    .8f,
                    1f,
                    .8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 250
                    fillAfter = true
                    imvSocialLikedVideo.startAnimation(this)
                    delay(250)
                }
                ScaleAnimation(
                    .8f,
                    1f,
                    .8f,
                    1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 250
                    fillAfter = true
                    imvSocialLikedVideo.startAnimation(this)
                    delay(250)
                }
                ScaleAnimation(
                    1f,
                    .0f,
                    1.1f,
                    .0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 250
                    fillAfter = true
                    imvSocialLikedVideo.startAnimation(this)
                }

            }
        }
    }

    /**
     * Resets the like, comment and view-count controls to hidden and unclickable.
     */
    private fun initShareCommentViews() {
        exoBinding.apply {
            imvSocialLikedVideo.isClickable = false
            imvSocialUnlikeVideo.isClickable = false
            imvCommentVideo.isClickable = false
            imvSocialUnlikeVideo.visibility = View.GONE
            imvSocialLikedVideo.visibility = View.GONE
            imvCommentVideo.visibility = View.GONE
            imvViewNumberVideo.visibility = View.GONE
            tvSocialCommentCount.visibility = View.GONE
            tvPlayerLikeCount.visibility = View.GONE
            tvViewCountTxt.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // These events ask the host to hide its header and close the music player while the video
        // is on screen; onStop posts SHOW_HEADER.
        EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))
    }

    override fun onResume() {
        // onPause released the previous player, so every resume builds a fresh one through
        // loadVideo.
        loadVideo()
        super.onResume()
    }

    override fun onPause() {
        // Cancels any pending fetch, pauses, saves window and position, then releases the player.
        detailsJob?.cancel()
        exoPlayer?.playWhenReady = false
        exoPlayer?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
            exoPlayer = null
        }
        // Cleared so that the next initVideoDetail binds the player view again.
        mSimpleExoPlayerView = null
        super.onPause()
    }

    override fun onStop() {
        // onPause has usually released the player already, so this block is normally skipped. The
        // orientation reset and the SHOW_HEADER event always run.
        exoPlayer?.playWhenReady = false
        exoPlayer?.let {
            playWhenReady = it.playWhenReady
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            it.release()
            exoPlayer = null
        }
        mSimpleExoPlayerView = null
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending network timeout so it cannot run after the fragment is destroyed.
        mHandler.removeCallbacks(mRunnable)
        releasePlayer()
    }

    /**
     * Runs when the offline timeout fires. If the player is still not playing, it saves the
     * position, stops the player and shows only the network-error overlay.
     */
    private var mRunnable = Runnable {
        exoPlayer?.let { pl ->
            if (!pl.isPlaying) {
                exoBinding.also {
                    playbackPosition = pl.currentPosition
                    pl.stop()
                    binding.rlProgressContainer.visibility = View.GONE
                    it.rlImvPlayVideo.visibility = View.GONE
                    it.rlImvReplayVideo.visibility = View.GONE
                    it.rlImvNetworkError.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun releasePlayer() {
        exoPlayer?.let {
            it.release()
            exoPlayer = null
        }
    }

    /**
     * Public entry point that releases the player the same way releasePlayer does. After it runs,
     * onPause and onStop skip their save-and-release block.
     */
    fun stopPlayer() {
        exoPlayer?.let {
            it.release()
            exoPlayer = null
        }
    }

}

/*
 * Plays one video tile full-screen with ExoPlayer and overlays social controls for likes,
 * comments, view counts and sharing. onCreateView reads the arguments and decodes the tile's event
 * data to choose a URL. onViewCreated binds the counters either to the local tile row (server
 * tiles, serverId != 0) or to an external-file record requested over SignalR and stored through
 * the view model. The player is rebuilt in every onResume and released in onPause/onStop, with the
 * window index and position kept in fields so the next build seeks back. Sharing either sends a
 * link or downloads the file to a fixed path with PRDownloader, and downloadId tracks that
 * download's state.
 */
package org.welvoria.school.mvvm.ui.fragment.video

import android.app.Application
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.downloader.OnCancelListener
import com.downloader.OnDownloadListener
import com.downloader.OnPauseListener
import com.downloader.OnProgressListener
import com.downloader.OnStartOrResumeListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.util.MimeTypes
import com.google.gson.Gson
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.OnBalloonInitializedListener
import com.skydoves.balloon.createBalloon

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.service.CacheDataSourceFactory
import org.welvoria.school.controller.service.PlayerEventListener
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.controller.utils.getTitleHistory
import org.welvoria.school.databinding.ExoPlayerControlViewBinding
import org.welvoria.school.databinding.FrgVideoPlayerBinding
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogType
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.SignalREvent
import org.welvoria.school.model.eventDataModels.FileEventData
import org.welvoria.school.model.exfile.ExFileInfo
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.model.signalr.SignalRExFileData
import org.welvoria.school.mvvm.data.models.constants.ORIENTATION
import org.welvoria.school.mvvm.data.models.constants.PORTRAIT
import org.welvoria.school.mvvm.data.models.constants.downloadAppFolderPath
import org.welvoria.school.mvvm.data.repository.video.VideoRepository
import org.welvoria.school.mvvm.appUtils.getTileDetails
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Lifecycle order matters here: the player only exists between onResume and onPause, while
 * EventBus registration spans onStart to onStop, so event handlers must tolerate a null exoPlayer.
 */
class VideoFragment : BaseFragment() {
    /**
     * Replaced by the "tileData" argument when present. A serverId of 0 marks an external file,
     * and every branch below uses that to choose between the tile table and the ExFileInfo path.
     */
    var data: TileAdapterModel = TileAdapterModel()
    /**
     * Comes from the "videoUrl" argument or else from the first decoded event entry. On the
     * serverId == 0 path, and in subscribeExFileInfo, it is dereferenced with !!, so it must not
     * be null there.
     */
    var videoUrl: String? = null
    var showBar = true
    var showRotate = true
    var autoPlay = true


    /**
     * Resolved absolute URL set by initVideoDetail. The download and share-link actions reuse it,
     * so they see an empty string until a player has been built once.
     */
    var finalUrl = ""
    var fileEventData: List<FileEventData>? = null
    /**
     * When false and the tile has a beforeVideo, autoplay is turned off in onCreateView; when true
     * the autoPlay argument is kept.
     */
    var beforeVideoMode:Boolean = false
    /**
     * Encodes download state for the share balloon: -1 means nothing downloaded or the last
     * attempt failed, 0 means a download finished, and any other value is the id PRDownloader
     * returned for a running download.
     */
    var downloadId: Int = -1
    lateinit var videoViewModel: VideoViewModel
    lateinit var binding: FrgVideoPlayerBinding
    lateinit var exoBinding: ExoPlayerControlViewBinding

    /**
     * Read in onStop: when true a SHOW_HEADER event is posted so the header hidden in onStart
     * comes back.
     */
    private var shouldShowActionBarOnExit = true
    /**
     * These four values are milliseconds passed to setBufferDurationsMs in order: keep at least 10
     * s buffered, at most 50 s, need 2.5 s before first start and 10 s before resuming after a
     * rebuffer.
     */
    private var minBufferDuration = 10000
    private var maxBufferDuration = 50000
    private var minPlaybackStartBuffer = 2500
    private var minPlaybackResumeBuffer = 10000

    /**
     * Points at the fixed download target once the share action has run; onDestroy deletes it.
     */
    var file: File? = null

    /**
     * Each optional argument overrides its default only when the key is present. autoPlay and
     * beforeVideoMode are read with explicit defaults instead.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        if (arguments != null) {
            if (requireArguments().containsKey("tileData")) {
                data = requireArguments().getSerializable("tileData") as TileAdapterModel
            }
            if (requireArguments().containsKey("videoUrl")) {
                videoUrl = requireArguments().getString("videoUrl")
            }
            if (requireArguments().containsKey("showBar")) {
                showBar = requireArguments().getBoolean("showBar")
            }
            if (requireArguments().containsKey("showRotate")) {
                showRotate = requireArguments().getBoolean("showRotate")
            }
            if (requireArguments().containsKey("shouldShowActionBarOnExit")) {
                shouldShowActionBarOnExit = requireArguments().getBoolean("shouldShowActionBarOnExit")
            }
            autoPlay = requireArguments().getBoolean("autoPlay", true);
            beforeVideoMode = requireArguments().getBoolean("beforeVideoMode", false);
        }

        // Reset before parsing so a fresh view never keeps old entries. If eventData is null,
        // malformed or not a JSON array, the exception is swallowed and fileEventData stays null.
        fileEventData = null;
        try {
            fileEventData = Gson().fromJson<Array<FileEventData>>(
                data.eventData,
                Array<FileEventData>::class.java
            ).toList()
        } catch (e: Exception) {
        }
        // An explicit videoUrl argument wins; only the first event entry's url is used as a
        // fallback.
        if (!fileEventData.isNullOrEmpty()) {
            if (videoUrl.isNullOrEmpty())
                videoUrl = fileEventData!![0].url;
        }

        // Example: a tile whose beforeVideo is set, opened with autoPlay=true and
        // beforeVideoMode=false, ends up with autoPlay=false. Opened with beforeVideoMode=true, it
        // keeps the argument.
        if (!data.beforeVideo.isNullOrEmpty() && !beforeVideoMode)
            autoPlay = false


        // Set for the fragment's whole life and cleared only in onDestroy.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // MApp.database must already be initialised; the !! throws otherwise.
        val database = MApp.database!!


        val videoRepository = VideoRepository(database)
        // The view model is created by calling the factory directly, not through a
        // ViewModelProvider, so each onCreateView gets the instance this call returns.
        videoViewModel = BaseViewModelFactory(MApp.applicationContext() as Application,
                videoRepository).create(VideoViewModel::class.java)

        binding = FrgVideoPlayerBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The control overlay inside rlExoPlayerLayout gets its own binding, and every exoBinding
        // use below depends on it. The cast fails if that layout is not bound as
        // ExoPlayerControlViewBinding.
        exoBinding =
                DataBindingUtil.bind<ViewDataBinding>(binding.root.findViewById(R.id.rlExoPlayerLayout))!! as ExoPlayerControlViewBinding

            // Runs before any observer so external files start with like and comment disabled
            // until their record arrives.
            initShareCommentViews()

            videoViewModel.getBaseSettings()
            // Server tiles ask the socket for GET_TILE_INFO by serverId, and the counters are then
            // read from the tile row observed below. External files send a request with the stored
            // tileId if the view model already holds an ExFileInfo. Otherwise they send the link
            // with id 0 and the history title.
            if (data.serverId != 0) {
                SignalRWebSocket.instance(MApp.applicationContext()).invokeMethod(SignalMethods.GET_TILE_INFO.value, data.serverId)
            } else {
                videoViewModel.getExFileInfo()?.let {
                    // tileId is dereferenced with !!, so a stored ExFileInfo without a tileId
                    // throws here.
                    val exF = SignalRExFileData(id = it.tileId!!, link = "", title = "")
                    videoViewModel.invokeGetExFileInfo(exF)
                }
                if (videoViewModel.getExFileInfo() == null) {
                    val exF = SignalRExFileData(id = 0, link = videoUrl!!, title = getTitleHistory())
                    videoViewModel.invokeGetExFileInfo(exF)
                }
            }

            // Applied only for server tiles. Displayed counts add the settings offsets: viewCount
            // 120 with plusView 30 gives convertScore(150). A null offset shows "0" instead of the
            // raw count, and getSettingsExtraData()!! throws if the extra data is missing.
            getTileInfo().observe(viewLifecycleOwner, {
                if (data.serverId != 0) {
                    if (it != null) {
                        exoBinding.tvSocialCommentCount.text = it.cmCount.toString()
                        exoBinding.tvViewCountTxt.text = if (mainViewModel.getSettingsExtraData()!!.plusView != null) {
                            Reformating.convertScore(it.viewCount + mainViewModel.getSettingsExtraData()?.plusView!!.toLong())
                        } else {
                            "0"
                        }
                        exoBinding.tvPlayerLikeCount.text = if (mainViewModel.getSettingsExtraData()!!.plusLike != null) {
                            Reformating.convertScore(it.likeCount + mainViewModel.getSettingsExtraData()?.plusLike!!.toLong())
                        } else {
                            "0"
                        }
                        exoBinding.imvSocialLikedVideo.visibility = if (it.liked) View.VISIBLE else View.GONE
                        exoBinding.imvSocialUnlikeVideo.visibility = if (it.liked) View.GONE else View.VISIBLE
                    } else {
                        exoBinding.tvSocialCommentCount.text = "0"
                        exoBinding.tvViewCountTxt.text = "0"
                        exoBinding.tvPlayerLikeCount.text = "0"
                        exoBinding.imvSocialLikedVideo.visibility = View.GONE
                        exoBinding.imvSocialUnlikeVideo.visibility = View.VISIBLE
                    }
                }
            })

            if (data.serverId == 0) {
                // External-file path: the record looked up by videoUrl is cached in the view
                // model, and its tileId becomes data.id. The comment button dimmed by
                // initShareCommentViews is re-enabled. Example: viewedCount 7 with plusView 3
                // shows convertScore(10); if either is null the text is "0".
                videoViewModel.getFileInfo(videoUrl!!).observe(viewLifecycleOwner, {
                    it?.let {
                        videoViewModel.setExFileInfo(it)
                        data.id = it.tileId!!
                        exoBinding.imvCommentVideo.alpha = 1.0f
                        exoBinding.imvCommentVideo.isClickable = true
                        exoBinding.imvCommentVideo.isEnabled = true
                        exoBinding.tvSocialCommentCount.text = if (it.commentCount != null) it.commentCount.toString() else "0"
                        exoBinding.tvViewCountTxt.text = if (it.viewedCount != null && mainViewModel.getSettingsExtraData()?.plusView != null) {
                            Reformating.convertScore(mainViewModel.getSettingsExtraData()!!.plusView!!.toLong() + it.viewedCount!!.toInt())
                        } else {
                            "0"
                        }
                        exoBinding.tvPlayerLikeCount.text = if (it.likeCount != null && mainViewModel.getSettingsExtraData()?.plusLike != null) {
                            Reformating.convertScore(mainViewModel.getSettingsExtraData()!!.plusLike!!.toLong() + it.likeCount!!.toInt())
                        } else {
                            "0"
                        }
                        // Only the icon matching the liked state is made visible and re-enabled;
                        // the other stays hidden with its earlier disabled state.
                        if (it.isLiked != null && it.isLiked!!) {
                            exoBinding.imvSocialLikedVideo.alpha = 1.0f
                            exoBinding.imvSocialLikedVideo.visibility = View.VISIBLE
                            exoBinding.imvSocialLikedVideo.isClickable = true
                            exoBinding.imvSocialLikedVideo.isEnabled = true
                            exoBinding.imvSocialUnlikeVideo.visibility = View.GONE
                        } else {
                            exoBinding.imvSocialUnlikeVideo.alpha = 1.0f
                            exoBinding.imvSocialLikedVideo.visibility = View.GONE
                            exoBinding.imvSocialUnlikeVideo.visibility = View.VISIBLE
                            exoBinding.imvSocialUnlikeVideo.isClickable = true
                            exoBinding.imvSocialUnlikeVideo.isEnabled = true
                        }
                    }

                    // Also handles a record that is deleted or not yet stored, by resetting to the
                    // zero state.
                    if (it == null) {
                        exoBinding.tvSocialCommentCount.text = "0"
                        exoBinding.tvViewCountTxt.text = "0"
                        exoBinding.tvPlayerLikeCount.text = "0"
                        exoBinding.imvSocialLikedVideo.visibility = View.GONE
                        exoBinding.imvSocialUnlikeVideo.visibility = View.VISIBLE
                    }
                })
            }


            // Block screenshots unless the share type allows downloading the content
            if (videoViewModel.getSettingsInfo()?.value?.shareType != 0)
                // Evaluated once per view. A null settings value or null shareType also differs
                // from 0, so the window is secured whenever settings are not yet available here.
                // onDestroy clears the flag.
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
        }



    /**
     * Observable row keyed by serverId, so updates written by the socket request reach the
     * observer in onViewCreated.
     */
    private fun getTileInfo(): LiveData<FullTiles> {
        return MApp.database!!.getFullTilesDao().getTileInfo(data.serverId)
    }

    /**
     * Called from onResume and from the network-error retry. Tile details are loaded on the IO
     * dispatcher, and GlobalScope is not tied to the lifecycle. The isResumed check is what stops
     * a player being built after onPause has already released the previous one.
     */
    private fun loadVideo() {
        if (!showRotate)
            exoBinding.exoRotate.visibility = View.GONE
        GlobalScope.launch(Dispatchers.Main) {
            val videoDetail = withContext(Dispatchers.IO) {
                getTileDetails(data.serverId)
            }
            if (!isResumed) return@launch
            initVideoDetail(videoDetail)
        }
    }

    /**
     * Cleared in pausePlayer and onStop and reassigned from binding.encVideoPlayer on the next
     * build.
     */
    private var mSimpleExoPlayerView: PlayerView? = null
    private var exoPlayer: SimpleExoPlayer? = null
    private var fullscreenLandscape = false
    /**
     * currentWindow and playbackPosition are saved on pause, stop and offline timeout, then fed to
     * seekTo when the player is rebuilt. Both are 0 on the first load.
     */
    private var currentWindow: Int = 0
    private var playbackPosition: Long = 0
    private var playWhenReady: Boolean = false

    /**
     * Mirrors the orientation last requested, so rotateVideo can flip it.
     */
    private var portraitOrientation: Boolean = true;

    private fun initVideoDetail(videoDetail: TileDetails) {
        // The ORIENTATION key from eventData is the default, and the first decoded event entry
        // overrides it. Any value other than PORTRAIT counts as landscape, but an empty value
        // still falls to portrait. For example, "" and PORTRAIT both give portrait, while any
        // other non-empty text gives sensor landscape.
        var orientation = MApp.appUtils().getDataFromString(data.eventData, ORIENTATION)

        if (fileEventData?.isNullOrEmpty() == false)
            orientation = fileEventData!![0].orientation


        fullscreenLandscape = orientation != PORTRAIT

        if (fullscreenLandscape && orientation.isNotEmpty()) {
            portraitOrientation = false
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            portraitOrientation = true
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        if (mSimpleExoPlayerView == null) {
            mSimpleExoPlayerView = binding.encVideoPlayer
        }

        // With setTargetBufferBytes(C.LENGTH_UNSET) the load control sizes its byte target itself.
        // With time not prioritised over size, buffering may stop at that byte target before the
        // 10 s minimum is reached.
        val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
        val loadControl: LoadControl = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(
                minBufferDuration,
                maxBufferDuration,
                minPlaybackStartBuffer,
                minPlaybackResumeBuffer
            )
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .setPrioritizeTimeOverSizeThresholds(false)
            .build()

        // Falls back to the first event entry's fileName. If videoUrl is empty and fileEventData
        // is null or empty, the !! throws.
        finalUrl = if (!videoUrl.isNullOrEmpty()) {
            videoUrl!!
        } else {
            fileEventData!![0].fileName!!
        }

        // Only a value with no "://" that starts with neither "http" nor "www" is treated as a
        // server-relative name. A bare name such as clip.mp4 becomes ApiService.file + "clip.mp4".
        // A value starting with www is left unchanged.
        if (finalUrl.contains("://").not()
                .and(finalUrl.startsWith("http").not().and(finalUrl.startsWith("www").not()))
        ) {
            finalUrl = ApiService.file + finalUrl
        }

        // A new player instance is built on every call; the previous one must already be released,
        // which pausePlayer and the retry handler do.
        exoPlayer = SimpleExoPlayer.Builder(requireActivity())
                .setLoadControl(loadControl)
                .setMediaSourceFactory(DefaultMediaSourceFactory(CacheDataSourceFactory()))
                .build()

        // Creating Media Item

        val mediaItem =
                MediaItem.Builder()
                        .setUri(finalUrl)
                        .setMimeType(MimeTypes.APPLICATION_MP4)
                        .build()

        // The MIME type is fixed to MP4, so the extractor does not depend on the URL having a file
        // extension.
        exoPlayer!!.setMediaItem(mediaItem)
        // Restores the saved window and position, so playback resumes where onPause, onStop or the
        // offline timeout left it.
        exoPlayer!!.seekTo(currentWindow, playbackPosition)
        mSimpleExoPlayerView!!.useController = true
        mSimpleExoPlayerView!!.requestFocus()
        mSimpleExoPlayerView!!.player = exoPlayer

        // With autoPlay false the player is prepared but stays paused, and the listener's
        // !playWhenReady branch shows the play button.
        mSimpleExoPlayerView!!.player!!.apply {
            prepare()
            playWhenReady = autoPlay
            if (autoPlay)
                play()
        }

        // The spinner stays visible until the listener sees playWhenReady together with
        // STATE_READY.
        binding.rlProgressContainer.visibility = View.VISIBLE
        exoPlayer!!.addListener(PlayerEventListener().getResult(object : PlayerEventListener.Result {
            // While offline and not yet playing or ready, the error overlay is scheduled 10 s
            // later. Reaching the playing state removes that callback, so a recovery within the
            // delay cancels it.
            override fun onLoadingChanged(isLoading: Boolean) {
                if (!MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                    if (!exoPlayer!!.isPlaying && exoPlayer!!.playbackState != Player.STATE_READY) {
                        mHandler.postDelayed(mRunnable, 10000);
                    }
                }
            }

            // Branch order matters. STATE_ENDED is tested before the generic "wants to play but
            // not ready" case, because an ended player still has playWhenReady true and would
            // otherwise show the buffering spinner. Each branch returns early once the fragment is
            // detached.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    //  media playing
                    if (isDetached)
                        return
                    binding.rlProgressContainer.visibility = View.GONE
                    exoBinding.rlImvPlayVideo.visibility = View.GONE
                    exoBinding.rlImvReplayVideo.visibility = View.GONE
                    exoBinding.rlImvNetworkError.visibility = View.GONE
                    exoBinding.rlImvPauseVideo.visibility = View.VISIBLE
                    mHandler.removeCallbacks(mRunnable)
                } else if (playbackState == Player.STATE_ENDED) {
                    // media ended
                    if (isDetached)
                        return
                    binding.rlProgressContainer.visibility = View.GONE
                    exoBinding.rlImvPlayVideo.visibility = View.GONE
                    exoBinding.rlImvPauseVideo.visibility = View.GONE
                    exoBinding.rlImvReplayVideo.visibility = View.VISIBLE
                } else if (playWhenReady && playbackState != Player.STATE_READY) {
                    // buffering
                    if (isDetached)
                        return
                    binding.rlProgressContainer.visibility = View.VISIBLE
                    exoBinding.rlImvPlayVideo.visibility = View.GONE
                    exoBinding.rlImvReplayVideo.visibility = View.GONE
                    exoBinding.rlImvPauseVideo.visibility = View.GONE
                } else if (!playWhenReady) {
                    //paused by user
                    if (isDetached)
                        return
                    exoBinding.rlImvPlayVideo.visibility = View.VISIBLE
                    exoBinding.rlImvReplayVideo.visibility = View.GONE
                    exoBinding.rlImvPauseVideo.visibility = View.GONE
                }
            }
        }))

        // The play and pause buttons swap icons immediately; the state listener then confirms them
        // when the player reports its new state.
        exoBinding.exoRotate.setOnClickListener {
            rotateVideo()
        }

        exoBinding.rlImvPlayVideo.setOnClickListener {
            exoPlayer!!.playWhenReady = true;
            exoBinding.rlImvPlayVideo.visibility = View.GONE
            exoBinding.rlImvPauseVideo.visibility = View.VISIBLE
        }

        exoBinding.rlImvPauseVideo.setOnClickListener {
            exoPlayer!!.playWhenReady = false
            exoBinding.rlImvPlayVideo.visibility = View.VISIBLE
            exoBinding.rlImvPauseVideo.visibility = View.GONE
        }

        // Seeking to 0 after STATE_ENDED makes the player buffer again, and the listener takes the
        // overlay from replay back to spinner and pause.
        exoBinding.rlImvReplayVideo.setOnClickListener {
            exoPlayer!!.seekTo(0)
            exoPlayer!!.playWhenReady = true
        }

        // Does nothing while still offline. Once online, it discards the stopped player and
        // rebuilds it, resuming at the position the timeout saved.
        exoBinding.rlImvNetworkError.setOnClickListener {
            if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                exoBinding.rlImvNetworkError.visibility = View.GONE
                releasePlayer()
                loadVideo()
            }
        }
        // Forces portrait and pauses before pushing the comments screen. Server tiles pass
        // serverId; external files pass the stored tileId, and only when an ExFileInfo is present,
        // with a flag telling whether that tileId is non-null.
        exoBinding.imvCommentVideo.setOnClickListener {
            mainViewModel.setPageId(data.serverId.toString())
            MApp.dataParser.pageHistory!!.add(FullTiles())

            activity?.requestedOrientation =
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            if (data.serverId != 0) {
                exoPlayer?.playWhenReady = false
                exoPlayer?.pause()
                mFragmentNavigation.pushFragmentSaveCurrent(CommentFragment.newInstance(data.serverId.toString()))
            } else {
                if (videoViewModel.getExFileInfo() != null) {
                    videoViewModel.getExFileInfo()?.apply {
                        mFragmentNavigation.pushFragmentSaveCurrent(CommentFragment.newInstance(tileId.toString(), tileId != null))
                        exoPlayer?.playWhenReady = false
                        exoPlayer?.pause()
                    }
                }
            }
        }

        // The filled icon is the liked state. Server tiles send setUnLike through appUtils,
        // external files go through the view model with the stored tileId, and the icons swap
        // locally right away without waiting for a reply.
        exoBinding.imvSocialLikedVideo.setOnClickListener {
            if (data.serverId != 0) {
                MApp.appUtils().setUnLike(data.serverId.toString())
            } else {
                if (videoViewModel.getExFileInfo() != null) {
                    videoViewModel.setLike(videoViewModel.getExFileInfo()?.tileId!!)
                }
            }
            setUnLikeAnim()
        }

        // The outline icon is the unliked state. Server tiles send setLike, and setLikeAnim swaps
        // the icons locally.
        exoBinding.imvSocialUnlikeVideo.setOnClickListener {
            if (data.serverId != 0) {
                MApp.appUtils().setLike(data.serverId.toString())
            } else {
                if (videoViewModel.getExFileInfo() != null) {
                    videoViewModel.setLike(videoViewModel.getExFileInfo()?.tileId!!)
                }
            }
            setLikeAnim()
        }

        exoBinding.imvSocialShare.setOnClickListener {
            checkPermission()
        }
    }

    /**
     * The liked icon is hidden with alpha 0 and disabled rather than made GONE, so both icons keep
     * their layout slots. The outline icon then pops: it grows from 0 to full size, shrinks to 0.8
     * and settles back to 1. Each step lasts 250 ms, about 750 ms in all, run as a main-thread
     * coroutine.
     */
    private fun setUnLikeAnim() {
        exoBinding.imvSocialLikedVideo.alpha = 0f
        exoBinding.imvSocialLikedVideo.isClickable = false
        exoBinding.imvSocialLikedVideo.isEnabled = false
        exoBinding.imvSocialUnlikeVideo.alpha = 1f
        exoBinding.imvSocialUnlikeVideo.isClickable = true
        exoBinding.imvSocialUnlikeVideo.isEnabled = true

        GlobalScope.launch(Dispatchers.Main) {
            val growAnim = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            growAnim.duration = 250
            growAnim.fillAfter = true
            exoBinding.imvSocialUnlikeVideo.startAnimation(growAnim)
            delay(250)
            val shrinkAnim = ScaleAnimation(
                1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            shrinkAnim.duration = 250
            shrinkAnim.fillAfter = true
            exoBinding.imvSocialUnlikeVideo.startAnimation(shrinkAnim)
            delay(250)
            val settleAnim = ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            settleAnim.duration = 250
            settleAnim.fillAfter = true
            exoBinding.imvSocialUnlikeVideo.startAnimation(settleAnim)
        }
    }

    /**
     * Mirror of setUnLikeAnim: hides and disables the outline icon and plays the same three-step
     * 250 ms pop on the filled icon.
     */
    private fun setLikeAnim() {
        exoBinding.imvSocialLikedVideo.alpha = 1f
        exoBinding.imvSocialLikedVideo.isClickable = true
        exoBinding.imvSocialLikedVideo.isEnabled = true
        exoBinding.imvSocialUnlikeVideo.alpha = 0f
        exoBinding.imvSocialUnlikeVideo.isClickable = false
        exoBinding.imvSocialUnlikeVideo.isEnabled = false

        GlobalScope.launch(Dispatchers.Main) {
            val growAnim = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            growAnim.duration = 250
            growAnim.fillAfter = true
            exoBinding.imvSocialLikedVideo.startAnimation(growAnim)
            delay(250)
            val shrinkAnim = ScaleAnimation(
                1.0f, 0.8f, 1.0f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            shrinkAnim.duration = 250
            shrinkAnim.fillAfter = true
            exoBinding.imvSocialLikedVideo.startAnimation(shrinkAnim)
            delay(250)
            val settleAnim = ScaleAnimation(
                0.8f, 1.0f, 0.8f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            settleAnim.duration = 250
            settleAnim.fillAfter = true
            exoBinding.imvSocialLikedVideo.startAnimation(settleAnim)
        }
    }


    /**
     * Runs on the main looper, so the runnable can touch views directly. onPlayerStateChanged and
     * onDestroy remove pending posts.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mRunnable =
            Runnable {
                // Fires only if the player still exists and is not playing. It saves the position
                // before stop() so a retry resumes there, hides the spinner and shows the
                // network-error overlay that the retry handler listens on.
                if (exoPlayer != null && !exoPlayer!!.isPlaying) {
                    playbackPosition = exoPlayer!!.currentPosition
                    exoPlayer!!.stop()
                    binding.rlProgressContainer.visibility = View.GONE
                    exoBinding.apply {
                        rlImvPlayVideo.visibility = View.GONE
                        rlImvReplayVideo.visibility = View.GONE
                        rlImvNetworkError.visibility = View.VISIBLE
                    }
                }
            }


    /**
     * Requests the opposite sensor orientation and flips the flag; the flag is reset by
     * initVideoDetail on the next build.
     */
    private fun rotateVideo() {
        requireActivity().requestedOrientation =
                if (portraitOrientation) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        portraitOrientation = !portraitOrientation
    }


    private fun initShareCommentViews() {
        exoBinding.apply {
            // External files start with like and comment dimmed to 0.2 and disabled. The
            // getFileInfo observer re-enables them when a record arrives.
            if (data.serverId == 0) {
                imvSocialLikedVideo.alpha = 0.2f
                imvSocialUnlikeVideo.alpha = 0.2f
                imvCommentVideo.alpha = 0.2f
                imvSocialLikedVideo.isClickable = false
                imvSocialLikedVideo.isEnabled = false
                imvSocialUnlikeVideo.isClickable = false
                imvSocialUnlikeVideo.isEnabled = false
                imvCommentVideo.isClickable = false
                imvCommentVideo.isEnabled = false
            }

            if (showBar.not())
                exoBinding.rlSocialBottomBar.visibility = View.GONE
        }
    }

    /**
     * Saves window and position, then releases the player and drops the view reference so the next
     * onResume builds both afresh.
     */
    private fun pausePlayer() {
        exoPlayer?.playWhenReady = false
        if (exoPlayer != null) {
            playWhenReady = exoPlayer!!.playWhenReady
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.release()
            exoPlayer = null
        }
        mSimpleExoPlayerView = null
    }

    /**
     * Registration here must be paired with the unregister in onStop. The two events ask the host
     * to hide its header and close the music player.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        EventBus.getDefault().post(LoadAppEvent("HIDE_HEADER_FULL_SCREEN"))
        EventBus.getDefault().post(LoadAppEvent("CLOSE_MUSIC_PLAYER"))
    }

    override fun onResume() {
        // Builds the player on every resume, since onPause always releases it.
        loadVideo()
        super.onResume()
    }

    override fun onPause() {
        pausePlayer()
        super.onPause()
    }

    /**
     * Repeats the release from onPause, which is a no-op if the player is already null.
     * Orientation is reset to portrait so the next screen does not inherit landscape.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        exoPlayer?.playWhenReady = false
        if (exoPlayer != null) {
            playWhenReady = exoPlayer!!.playWhenReady
            playbackPosition = exoPlayer!!.currentPosition
            currentWindow = exoPlayer!!.currentWindowIndex
            exoPlayer!!.release()
            exoPlayer = null
        }
        mSimpleExoPlayerView = null
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        if (shouldShowActionBarOnExit)
            EventBus.getDefault().post(LoadAppEvent("SHOW_HEADER"))
        super.onStop()
    }

    /**
     * Undoes the window flags set in onCreateView and onViewCreated and deletes the shared
     * download file. It cancels the download by downloadId, which may also be 0 or -1, and drops
     * any pending offline callback.
     */
    override fun onDestroy() {
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
        file?.delete()
        PRDownloader.cancel(downloadId)
        mHandler.removeCallbacks(mRunnable)
        releasePlayer()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Releases without saving position; used before a rebuild and on destroy, where the saved
     * position is either kept or no longer needed.
     */
    private fun releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }


    /**
     * Same release as releasePlayer, but public so code outside the fragment can stop playback.
     */
    fun stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }


    /**
     * Handles the SignalR reply to invokeGetExFileInfo. The payload is stamped with videoUrl, the
     * same value getFileInfo is queried with, and stored; the observer in onViewCreated then
     * updates the overlay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeExFileInfo(signalREvent: SignalREvent) {
        if (signalREvent.message == SignalMethods.SUBSCRIBE_EX_FILE_INFO.value) {
            val response = Gson().fromJson(signalREvent.dataModel as String, ExFileInfo::class.java)
            response.fileLink = videoUrl!!
            videoViewModel.insertExFileInfoData(response)
        }
    }


    /**
     * Lets other screens resume this player; it does nothing while the player is released.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun subscribeLoadAppEvent(loadAppEvent: LoadAppEvent) {
        if (loadAppEvent.message == "PLAY_VIDEO") {
            exoPlayer?.apply {
                play()
                playWhenReady = true
            }
        }
    }


    /**
     * From Android N a content URI is built through FileProvider with authority packageName +
     * ".provider", so a provider with that authority must be declared. Older versions use a plain
     * file URI.
     */
    fun getUriFromFile(file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                requireContext(),
                "${requireContext().packageName}.provider", file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    /**
     * shareContent runs only from the callback of the write-storage permission check.
     */
    private fun checkPermission() {
        checkWriteStoragePermission(requireActivity(), {
            shareContent()
        })
    }

    private fun shareContent() {
        exoBinding.apply {
            // Only shareType 0 offers the download balloon. Any other value, and a null settings
            // value or null shareType, go straight to link sharing in the else branch.
            if (videoViewModel.getSettingsInfo()?.value?.shareType == 0 ?: false) {
                val balloon = createBalloon(requireContext()) {
                    setArrowSize(10)
                    setWidth(BalloonSizeSpec.WRAP)
                    setHeight(BalloonSizeSpec.WRAP)
                    setCornerRadius(15f)
                    setAlpha(0.9f)
                    setBackgroundColorResource(R.color.white)
                    setBalloonAnimation(BalloonAnimation.FADE)
                    setLayout(R.layout.share_type_popup)
                    setLifecycleOwner(viewLifecycleOwner)
                }
                balloon.show(imvSocialShare)

                balloon.setOnBalloonInitializedListener(object : OnBalloonInitializedListener {
                    override fun onBalloonInitialized(contentView: View) {
                        val ivDownload = contentView.findViewById<ImageView>(R.id.iv_content_download)
                        val pbProgress = contentView.findViewById<ProgressBar>(R.id.pb_download_progress)
                        val ivShare = contentView.findViewById<ImageView>(R.id.iv_share_content)
                        // Picks the balloon's icon from downloadId: 0 shows share, -1 shows
                        // download, and any running download id shows the progress bar.
                        when (downloadId) {
                            0 -> {
                                ivDownload.visibility = View.GONE;pbProgress.visibility = View.GONE
                                ivShare.visibility = View.VISIBLE
                            }
                            -1 -> {
                                ivDownload.visibility = View.VISIBLE;pbProgress.visibility = View.GONE
                                ivShare.visibility = View.GONE
                            }
                            else -> {
                                ivDownload.visibility = View.GONE;pbProgress.visibility = View.VISIBLE
                                ivShare.visibility = View.GONE
                            }
                        }
                    }
                })

                balloon.getContentView().findViewById<LinearLayout>(R.id.ll_share_content)?.setOnClickListener {
                    // The download always uses the same fixed path. If this screen already
                    // downloaded the file it is shared directly without downloading.
                    file = File(downloadAppFolderPath.toString() + "/video.mp4")
                    // With no download recorded, a file left at the fixed path is deleted so it is
                    // fetched fresh. After a finished download (downloadId 0) the existing file is
                    // shared at once.
                    if (downloadId == -1) file!!.delete()

                    if (file!!.exists()) {
                        val uri = getUriFromFile(file!!)
                        videoViewModel.executeShareContent(requireContext(), uri)
                        balloon.getContentView().findViewById<ImageView>(R.id.iv_content_download)
                            .visibility = View.GONE
                        balloon.getContentView().findViewById<ProgressBar>(R.id.pb_download_progress).visibility =
                            View.GONE
                        balloon.getContentView().findViewById<ImageView>(R.id.iv_share_content).visibility =
                            View.VISIBLE
                        balloon.setOnBalloonDismissListener {

                        }
                    } else
                        downloadId = PRDownloader.download(
                            finalUrl,
                            downloadAppFolderPath.toString(),
                            "video.mp4"
                        )
                            .build()
                            .setOnStartOrResumeListener(object : OnStartOrResumeListener {
                                // Replaces the download icon with the progress bar once
                                // PRDownloader starts or resumes.
                                override fun onStartOrResume() {
                                    balloon.getContentView().findViewById<ImageView>(R.id.iv_content_download).visibility =
                                        View.GONE
                                    balloon.getContentView().findViewById<ProgressBar>(R.id.pb_download_progress).visibility =
                                        View.VISIBLE
                                }
                            })
                            .setOnPauseListener(object : OnPauseListener {
                                override fun onPause() {
                                }
                            })
                            .setOnCancelListener(object : OnCancelListener {
                                // Restores the download icon so the user can start again.
                                override fun onCancel() {
                                    balloon.getContentView().findViewById<ImageView>(R.id.iv_content_download).visibility =
                                        View.VISIBLE
                                    balloon.getContentView().findViewById<ProgressBar>(R.id.pb_download_progress).visibility =
                                        View.GONE
                                }
                            })
                            .setOnProgressListener(object : OnProgressListener {
                                // Integer percent, e.g. 3,000,000 of 12,000,000 bytes gives 25. A
                                // null progress or a totalBytes of 0 throws, and the catch skips
                                // that update.
                                override fun onProgress(progress: Progress?) {
                                    try {
                                        val percent =
                                            progress!!.currentBytes * 100 / progress.totalBytes
                                        balloon.getContentView().findViewById<ProgressBar>(R.id.pb_download_progress)
                                            .progress = percent.toInt()
                                    } catch (e: Exception) {
                                    }
                                }
                            }).start(object : OnDownloadListener {
                                // Setting 0 makes the next balloon show the share icon and share
                                // the existing file directly. The file is shared through a content
                                // URI after the balloon is dismissed.
                                override fun onDownloadComplete() {
                                    downloadId = 0
                                    balloon.getContentView().findViewById<ProgressBar>(R.id.pb_download_progress).visibility =
                                        View.GONE
                                    balloon.getContentView().findViewById<ImageView>(R.id.iv_share_content).visibility =
                                        View.VISIBLE
                                    balloon.dismiss()
                                    val uri = getUriFromFile(file!!)
                                    videoViewModel.executeShareContent(requireContext(), uri)
                                }

                                // Resetting to -1 means the next click deletes any partial file
                                // and downloads again.
                                override fun onError(error: com.downloader.Error?) {
                                    balloon.getContentView().findViewById<ImageView>(R.id.iv_content_download).visibility =
                                        View.VISIBLE
                                    balloon.getContentView().findViewById<ProgressBar>(R.id.pb_download_progress).visibility =
                                        View.GONE
                                    downloadId = -1
                                }
                            })
                }

                // Logs the share action through the log worker, pauses playback, then shares
                // data.share if it is set, otherwise finalUrl.
                balloon.getContentView().findViewById<LinearLayout>(R.id.ll_share_link)?.setOnClickListener {

                    MApp.appUtils().initSendLogWorker(
                        data.serverId,
                        LogType.Action,
                        LogPosition.Share
                    )

                    mSimpleExoPlayerView?.player?.playWhenReady = false

                    if (data.share.isNullOrEmpty()) {
                        videoViewModel.executeShareLink(requireContext(), finalUrl)
                    } else {
                        videoViewModel.executeShareLink(requireContext(), data.share!!)
                    }
                }
            } else {
                // Same link share as the balloon's link option, used when downloading is not
                // offered.
                MApp.appUtils().initSendLogWorker(
                    data.serverId,
                    LogType.Action,
                    LogPosition.Share
                )

                mSimpleExoPlayerView?.player?.playWhenReady = false

                if (data.share.isNullOrEmpty()) {
                    videoViewModel.executeShareLink(requireContext(), finalUrl)
                } else {
                    videoViewModel.executeShareLink(requireContext(), data.share!!)
                }
            }
        }
    }
}

/*
 * Wraps one shared ExoPlayer for sound playback and reports its state to a MusicPlayRel callback.
 * The companion hands out a single MusicPlay and stores the latest callback on every call. play()
 * builds the player on first use with a caching data source; later calls either load new media or
 * seek by percent. A listener attached in initMusic then drives playback: on READY it reports
 * duration and starts a main-thread progress loop, on ENDED it releases the player and may replay,
 * and on IDLE it stops the loop. stopSound releases and clears the player, so the next play builds
 * a new one.
 */
package org.welvoria.school.controller.utils

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.service.CacheDataSourceFactory
import org.welvoria.school.controller.service.PlayerEventListener
import org.welvoria.school.mvvm.appUtils.getFullUrl

class MusicPlay {
    private var exoPlayer: SimpleExoPlayer? = null
    private var mContext: Context? = null
    private var playbackPosition = 0L
    /**
     * Percent (0 to 100) to seek to once a freshly built player reaches READY; 0 means no seek,
     * and it is reset to 0 after use.
     */
    private var seekToPosition = 0
    private var currentWindow = 0
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * When true, reaching the end replays the same url or uri; null counts as off.
     */
    var loopEnabled: Boolean? = null
    private var lastUrl: String = ""
    // The listener added for the current media, taken off the player before the next one is added
    private var playerListener: Player.EventListener? = null

    // Stops the player if it still isn't playing after the network dropped
    private val mRunnable = Runnable {
        try {
            exoPlayer?.run {
                if (!isPlaying) {
                    exoPlayer!!.stop()
                    playingSound = false
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Posted by updateProgress to run itself again, which forms the progress loop; pause, end and
     * idle remove it.
     */
    private val mMusicPlayRunnable = Runnable {
        try {
            updateProgress()
        } catch (e: Exception) {
        }
    }

    companion object {
        private var rel: MusicPlayRel? = null
        private var musicPlay: MusicPlay? = null
        /**
         * Each call replaces the stored callback, with null when called without an argument, so
         * only the last caller receives events.
         */
        fun playerInstance(musicPlayRel: MusicPlayRel? = null): MusicPlay {
            rel = musicPlayRel
            if (musicPlay == null)
                musicPlay =
                    MusicPlay()
            return musicPlay!!
        }
    }

    fun setLoopEnabled(enabled: Boolean): MusicPlay {
        loopEnabled = enabled
        return this
    }

    fun play(context: Context, uri: Uri): MusicPlay {
        try {
            playSound(context, null, uri)
        } catch (e: Exception) {

        }
        return this
    }

    /**
     * The url goes through getFullUrl first; seekPos is a percent, handled as described in
     * playSound.
     */
    fun play(context: Context, url: String, seekPos: Int = 0): MusicPlay {
        try {
            playSound(context, getFullUrl(url), null, seekPos)
        } catch (e: Exception) {
        }
        return this
    }

    /**
     * Only acts while the player is actually playing; it stops the progress loop but keeps the
     * player and its position.
     */
    fun pause() {
        if (exoPlayer != null && exoPlayer!!.isPlaying) {
            exoPlayer?.apply {
                playWhenReady = false
                playingSound = false

                rel?.soundPause()

                mHandler.removeCallbacks(mMusicPlayRunnable)
            }
        }
    }

    /**
     * Does nothing before a player exists. Progress 0 without a url restarts from the start,
     * progress 0 with a url loads it, and otherwise it seeks by percent: 25 on a 200000 ms track
     * seeks to 50000 ms. Each path also sets playWhenReady, so this resumes after pause.
     */
    fun seekTo(progress: Int, context: Context, url: String? = null) {
        if (exoPlayer != null) {
            playSound(context, url = url, seekPosition = progress)
        }
    }

    /**
     * Reports position as a whole percent of duration, e.g. 45000 of 180000 ms gives 25, then
     * reposts itself after 10 ms on the main looper until a callback removes it.
     */
    private fun updateProgress() {
        exoPlayer?.run {
            val progress = ((currentPosition * 100) / duration).toInt()
            rel?.apply {
                updateProgress(progress)
                getCurrentDuration(currentPosition)
            }
            mHandler.postDelayed(mMusicPlayRunnable, 10)
        }
    }


    private var playingSound: Boolean = false

    /**
     * Reads the player's own state, not playingSound.
     */
    fun isPlaying() = exoPlayer?.run {
        isPlaying
    } ?: false

    private fun playSound(
        context: Context,
        url: String? = null,
        uri: Uri? = null,
        seekPosition: Int = 0
    ) {
        mContext = context

        try {
            if (exoPlayer != null) {
                // On an existing player a nonzero seekPosition is a seek in percent and the url or
                // uri is ignored; zero with a url or uri loads that media, zero without one seeks
                // to the start.
                when (seekPosition == 0 && (url != null || uri != null)) {
                    false -> {
                        exoPlayer!!.playWhenReady = true
                        val position = (seekPosition.toLong() * exoPlayer!!.contentDuration) / 100
                        exoPlayer!!.seekTo(position)
                        seekToPosition = 0
                    }
                    true -> {
                        initMusic(url, uri)
                    }
                }
            } else {
                val cacheDataSourceFactory = CacheDataSourceFactory()
                exoPlayer = SimpleExoPlayer.Builder(context)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                    .build()
                // A new player can't seek by percent yet because the duration isn't known until it
                // is prepared, so the percent is carried to the READY handler.
                seekToPosition = seekPosition
                initMusic(url, uri, seekPosition)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Prefers url when both are given. Sets the item, rewinds to 0, prepares and starts, then
     * swaps the listener so only one stays attached; the listener keeps this call's url and uri
     * for looping.
     */
    private fun initMusic(
        url: String? = null,
        uri: Uri? = null,
        seek: Int? = null
    ) {
        playingSound = true
        val mediaItem = if (url != null) {
            MediaItem.Builder()
                .setUri(url)
                .build()
        } else {
            MediaItem.Builder()
                .setUri(uri)
                .build()
        }

        exoPlayer!!.run {
            setMediaItem(mediaItem)
            seekTo(0)
            prepare()
            playWhenReady = true
            play()
            currentTimeline
            playerListener?.let { removeListener(it) }
            addListener(
                PlayerEventListener().getResult(
                    object : PlayerEventListener.Result {
                        override fun onLoadingChanged(isLoading: Boolean) {
                            // With no network and nothing playing, schedules mRunnable to stop the
                            // player after 500 ms; a later READY without a pending seek cancels
                            // it.
                            if (!MApp.appUtils()
                                    .isNetworkAvailable(MApp.applicationContext())
                            ) {
                                if (!exoPlayer!!.isPlaying && exoPlayer!!.playbackState != Player.STATE_READY) {
                                    mHandler.postDelayed(mRunnable, 500)
                                }
                            }

                            rel?.apply {
                                when (isLoading) {
                                    true -> soundLoading()
                                    false -> soundLoadingDone()
                                }
                            }
                        }

                        override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {
                            if (playWhenReady && playbackState == Player.STATE_READY) {
                                rel?.getDuration(exoPlayer?.duration)

                                // With a pending seek percent this READY only seeks; the READY
                                // that follows the seek then reports play and starts the progress
                                // loop.
                                if (seekToPosition != 0) {
                                    val position =
                                        (seekToPosition.toLong() * exoPlayer!!.contentDuration) / 100
                                    exoPlayer!!.seekTo(position)
                                    seekToPosition = 0
                                } else {
                                    rel?.soundPlay()
                                    playingSound = true

                                    mHandler.removeCallbacks(mRunnable)
                                    updateProgress()
                                }

                            }

                            if (playWhenReady && playbackState == Player.STATE_ENDED) {
                                playingSound = false

                                rel?.soundEnd()

                                // stopSound releases and clears the player, so a loop replay goes
                                // through play() and builds a fresh one; uri is checked first
                                // because it is only set when this media came from a Uri.
                                stopSound()

                                mHandler.removeCallbacks(mMusicPlayRunnable)
                                if (loopEnabled == true) {
                                    if (uri != null) {
                                        play(mContext!!, uri = uri)
                                    } else {
                                        play(mContext!!, url!!)
                                    }
                                }
                            }

                            // Reached after stop(), for example from mRunnable, and reports
                            // soundStop.
                            if (playWhenReady && playbackState == Player.STATE_IDLE) {
                                playingSound = false
                                rel?.apply {
                                    soundStop()
                                }
                                mHandler.removeCallbacks(mMusicPlayRunnable)
                            }
                        }

                    }
                ).also { playerListener = it }
            )
        }
    }

    /**
     * Reports the full duration as the current position before release; afterwards isPlaying,
     * getCurrentTime and seekTo see no player.
     */
    fun stopSound(): MusicPlay {
        try {
            exoPlayer?.apply {
                rel?.getCurrentDuration(this.duration)
                playWhenReady = false
                playbackPosition = currentPosition
                currentWindow = currentWindowIndex

                release()
            }
            exoPlayer = null
        } catch (e: Exception) {
        }
        return this
    }

    /**
     * Formats as mm:ss, e.g. 125000 ms gives 02:05; hours aren't shown, so minutes go past 59.
     * Empty when there is no player.
     */
    fun getDurationTime() = if (exoPlayer != null) {
        val dur = exoPlayer?.duration
        val sec = (dur!! % (1000 * 60) / 1000)
        val min = (dur / (1000 * 60) % (1000 * 60))
        val hr = (dur / (1000 * 60 * 60))
        String.format("%02d:%02d", min, sec)
    } else ""

    /**
     * Same mm:ss formatting for the current position, 00:00 when there is no player.
     */
    fun getCurrentTime() = if (exoPlayer != null) {
        val currentPosition = exoPlayer?.currentPosition
        val sec = (currentPosition!! % (1000 * 60) / 1000)
        val min = (currentPosition / (1000 * 60) % (1000 * 60))
        val hr = currentPosition / (1000 * 60 * 60)
        String.format("%02d:%02d", min, sec)
    } else "00:00"

    /**
     * Builds a new active session on each call, or returns null before any play has stored a
     * context.
     */
    fun getMediaSession(): MediaSessionCompat? {
        mContext?.apply {
            val playbackState = PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY
                            or PlaybackStateCompat.ACTION_PAUSE
                            or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                            or PlaybackStateCompat.ACTION_FAST_FORWARD
                            or PlaybackStateCompat.ACTION_REWIND
                ).build()

            return MediaSessionCompat(this, packageName).also {
                it.isActive = true
            }
        }
        return null
    }

    fun getPlayer(): Player? = exoPlayer

    /**
     * Receives every report from the listener, the progress loop, pause and stopSound.
     */
    interface MusicPlayRel {
        fun getCurrentDuration(dur: Long?)
        fun getDuration(dur: Long?)
        fun updateProgress(progress: Int)
        fun soundPause()
        fun soundEnd()
        fun soundStop()
        fun soundLoading()
        fun soundLoadingDone()
        fun soundPlay()
    }
}

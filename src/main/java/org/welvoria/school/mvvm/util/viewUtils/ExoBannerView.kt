/*
 * Plays a looping, controller-less video from a URL inside a view it inflates and adds to the
 * given container, and returns that view. One player is built per call through a media source
 * factory wrapping the supplied data source factory, and is stored with its view in fields shared
 * across calls. A state listener keeps playback going, while the view's attach and detach
 * callbacks release the player when it leaves the window and rebuild it on return. A later call
 * replaces both fields, after which earlier views' callbacks stop acting.
 */
package org.welvoria.school.mvvm.util.viewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import org.welvoria.school.R

class ExoBannerView(container: ViewGroup, position: Int) {

    val container: ViewGroup = container
    val position: Int = position

    private var mSimpleExoPlayerView: PlayerView? = null
    private var exoPlayer: SimpleExoPlayer? = null

    fun initExoVideoPlayer(fileUrl: String, cacheDataSource: DataSource.Factory): Any {

        val view: View = LayoutInflater.from(container.context).inflate(R.layout.inc_video_player, null)
        container.addView(view)

        mSimpleExoPlayerView = view.findViewById(R.id.exo_video_player)

        // Frees the player from any earlier call before the field is overwritten, so at most one
        // player per instance holds decoder resources.
        exoPlayer?.release()
        exoPlayer = SimpleExoPlayer.Builder(container.context)
            .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSource))
            .build()


        val mediaItem = MediaItem.Builder()
            .setUri(fileUrl)
            .build()
        exoPlayer!!.setMediaItem(mediaItem)

        mSimpleExoPlayerView!!.useController = false
        mSimpleExoPlayerView!!.player = exoPlayer


        mSimpleExoPlayerView!!.player!!.prepare()
        mSimpleExoPlayerView!!.player!!.playWhenReady = true
        mSimpleExoPlayerView!!.player!!.play()

        // Keeps the banner video looping: re-prepare when idle, rewind at the end, resume when ready.
        val stateListener = object : Player.EventListener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {

                when (playbackState) {
                    Player.STATE_READY -> exoPlayer!!.playWhenReady = true
                    // Seeking to zero while playWhenReady stays true restarts the clip, giving the
                    // loop.
                    Player.STATE_ENDED -> exoPlayer!!.seekTo(0)
                    Player.STATE_IDLE -> exoPlayer!!.prepare()
                }
            }
        }
        exoPlayer!!.addListener(stateListener)

        val playerView = mSimpleExoPlayerView
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Rebuilds only for the latest view and only after a detach nulled the player; the
                // first attach right after setup finds the player non-null and returns.
                if (mSimpleExoPlayerView !== playerView || exoPlayer != null) return
                exoPlayer = SimpleExoPlayer.Builder(container.context)
                    .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSource))
                    .build()
                exoPlayer!!.setMediaItem(mediaItem)
                exoPlayer!!.addListener(stateListener)
                playerView!!.player = exoPlayer
                exoPlayer!!.prepare()
                exoPlayer!!.play()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // An older view detaching leaves the current view's player untouched.
                if (mSimpleExoPlayerView !== playerView) return
                playerView!!.player = null
                exoPlayer?.release()
                exoPlayer = null
            }
        })

        return view
    }

}

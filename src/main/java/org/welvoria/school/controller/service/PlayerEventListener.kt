package org.welvoria.school.controller.service

import com.google.android.exoplayer2.Player

/**
 * Adapts a player's loading and state changes to a Result, the two callbacks the app's players
 * use.
 */
class PlayerEventListener {

    interface Result {
        fun onLoadingChanged(isLoading: Boolean)

        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
    }

    fun getResult(result: Result): Player.EventListener {
        return object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                result.onLoadingChanged(isLoading)
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                result.onPlayerStateChanged(playWhenReady, playbackState)
            }
        }
    }
}

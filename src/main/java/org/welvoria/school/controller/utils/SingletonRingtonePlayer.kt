/*
 * Plays the device's default ringtone through one shared Ringtone held in the companion.
 * instance() loads it only on the first call and, on API 28 and later, turns on native looping.
 * Where that isn't set, play() starts a 30 s timer that restarts the ringtone every 1.5 s while
 * isPlaying is true and stops it at the end. stop() clears both flags and cancels the timer.
 */
package org.welvoria.school.controller.utils

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.CountDownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SingletonRingtonePlayer {
    companion object {
        var instance: SingletonRingtonePlayer? = null

        var ringtonePlayer: Ringtone? = null
        var mContext: Context? = null
        var isPlaying = false
        var isLooping = false
        var timer: CountDownTimer? = null

        /**
         * Only the first call's context is kept; later contexts are ignored.
         */
        fun instance(context: Context): SingletonRingtonePlayer {
            if (instance == null) {
                mContext = context
                instance = SingletonRingtonePlayer()

                if (ringtonePlayer == null) {
                    val ringtoneUri =
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    ringtonePlayer =
                        RingtoneManager.getRingtone(mContext!!, ringtoneUri)

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        ringtonePlayer?.isLooping = true
                        isLooping = true
                    }
                }
            }
            return instance!!
        }
    }

    fun play() {
        ringtonePlayer?.play()
        isPlaying = true

        if (!isLooping) {
            setTimer()
        }
    }

    fun stop() {
        ringtonePlayer?.stop()
        isPlaying = false
        isLooping = false
        timer?.cancel()
    }

    // Keeps restarting the ringtone for a while where looping isn't available
    private fun setTimer() {
        // Setting this means a second play() during the countdown won't start another timer.
        isLooping = true
        timer?.cancel()

        // Created on the main dispatcher because CountDownTimer delivers its ticks on the thread
        // that created it.
        GlobalScope.launch(Dispatchers.Main) {
            timer = object : CountDownTimer(30000, 1500) {
                // Stops the ringtone after 30 s even if play() was called again meanwhile.
                override fun onFinish() {
                    this@SingletonRingtonePlayer.stop()
                }

                override fun onTick(millisUntilFinished: Long) {
                    if (ringtonePlayer != null && isPlaying) {
                        if (!ringtonePlayer!!.isPlaying) {
                            ringtonePlayer!!.play()
                        }
                    }
                }

            }.start()
        }
    }
}

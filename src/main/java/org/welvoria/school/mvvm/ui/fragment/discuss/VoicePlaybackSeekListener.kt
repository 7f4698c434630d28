/*
 * Ties a seek bar to the fragment's voice player. Touching it pauses playback and shows the play
 * button, and user drags seek live. Releasing it seeks to the final position, resumes playback and
 * shows the pause button again.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.view.View
import android.widget.SeekBar

class VoicePlaybackSeekListener(private val fragment: DiscussFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Only user moves seek, so progress set from code does not move the player back.
        if (fromUser) {
            fragment.mediaPlayer?.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.mediaPlayer?.pause()
        fragment.voiceView?.btnVoicePause?.visibility = View.GONE
        fragment.voiceView?.btnVoicePlay?.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.mediaPlayer?.seekTo(seekBar.progress)
        fragment.mediaPlayer?.start()
        fragment.voiceView?.btnVoicePause?.visibility = View.VISIBLE
        fragment.voiceView?.btnVoicePlay?.visibility = View.GONE
    }
}

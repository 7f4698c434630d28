/*
 * Binds the voice-preview seek bar to the fragment's media player: playback pauses while the thumb
 * is dragged, follows the user's drags and resumes from the release point, with the play and pause
 * buttons swapped to match.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import android.view.View
import android.widget.SeekBar

class VoicePreviewSeekBarListener (val fragment: DiscussFragment) : SeekBar.OnSeekBarChangeListener{
    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.mediaPlayer?.seekTo(seekBar.progress)
        fragment.mediaPlayer?.start()
        fragment.binding.btnVoicePreviewPause?.visibility = View.VISIBLE
        fragment.binding.btnVoicePreviewPlay.visibility = View.GONE
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.mediaPlayer?.pause()
        fragment.binding.btnVoicePreviewPause?.visibility = View.GONE
        fragment.binding.btnVoicePreviewPlay.visibility = View.VISIBLE
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Progress changes made in code are skipped, so only the user's drags move playback.
        if (fragment.mediaPlayer != null && fromUser) {
            fragment.mediaPlayer!!.seekTo(progress)
        }
    }

}

package org.welvoria.school.mvvm.util.voiceRecorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import java.io.File
import org.welvoria.school.mvvm.data.models.constants.downloadAudioFolderPath

/**
 * Records voice messages into the app's audio folder, one new file per recording. While it
 * records, the input level is sampled every 100 ms; getSampleRate gives the levels of the last
 * recording, for drawing its waveform.
 */
class Voice(private val context: Context) {

    private var recorder: MediaRecorder? = null
    private var lastMedia: String = ""
    private val samples = ArrayList<Int>()
    private val handler = Handler(Looper.getMainLooper())

    private val sampler = object : Runnable {
        override fun run() {
            recorder?.let {
                samples.add(it.maxAmplitude)
                handler.postDelayed(this, 100)
            }
        }
    }

    fun startRecording() {
        stopRecording()
        val folder = downloadAudioFolderPath
        if (!folder.exists()) folder.mkdirs()
        lastMedia = File(folder, "voice_${System.currentTimeMillis()}.m4a").path
        samples.clear()
        recorder = MediaRecorder().apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(lastMedia)
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        handler.post(sampler)
    }

    /**
     * Does nothing when no recording runs. A recording stopped too soon after its start leaves no
     * usable file.
     */
    fun stopRecording() {
        handler.removeCallbacks(sampler)
        recorder?.let {
            try {
                it.stop()
            } catch (e: RuntimeException) {
            }
            it.release()
        }
        recorder = null
    }

    /**
     * The path of the last recording, "" before the first one.
     */
    fun LastMedia(): String = lastMedia

    fun getSampleRate(): ArrayList<Int> = samples
}

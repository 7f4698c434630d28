/*
 * Streams a file as an OkHttp request body and reports upload progress to a callback on the main
 * thread. writeTo copies the file to the sink in 2048-byte chunks and posts a ProgressUpdater
 * after each chunk is read. That runnable reports the percentage and, once the uploaded count
 * reaches the file length, posts an UploadComplete, which calls onUploadComplete.
 */
package org.welvoria.school.controller.myclasses

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class UploadRequestBody(
    private val file: File,
    private val contentType: String,
    private val callback: UploadCallback
) : RequestBody() {

    interface  UploadCallback {
        fun onProgressUpdate(percentage: Int)
        fun onUploadComplete()
    }

    override fun contentType(): MediaType? {
        return MediaType.parse(contentType)
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val length = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val fileInputStream = FileInputStream(file)
        var uploaded = 0L

        fileInputStream.use {
            var read:Int
            val handler = Handler(Looper.getMainLooper())
            // read returns -1 at end of file; each chunk is counted and its progress posted before
            // it is written to the sink.
            while (fileInputStream.read(buffer).also { read = it } != -1){
                uploaded += read
                // update progress
                handler.post(ProgressUpdater(uploaded, length))
                sink.write(buffer, 0, read)
            }
        }
    }

    inner class ProgressUpdater(
        private val uploaded: Long,
        private val total:Long): Runnable {
        override fun run() {
            if (uploaded >= total){
                // Posting through the main-thread handler queues completion behind this runnable,
                // so onProgressUpdate(100) runs before onUploadComplete.
                handler.post(UploadComplete())
            }
            // Multiplying before dividing keeps integer precision; for example 1024 of 8192 bytes
            // gives 102400 / 8192 = 12.
            callback.onProgressUpdate((100 * uploaded / total).toInt())
        }
    }

    inner class UploadComplete: Runnable {
        override fun run() {
            callback.onUploadComplete()
        }
    }


    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
    /**
     * Main-looper handler that ProgressUpdater uses to queue the completion runnable.
     */
    val handler = Handler(Looper.getMainLooper())


}

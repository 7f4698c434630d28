/*
 * Downloads a video from a URL given in the start intent and writes it, AES-encrypted in CTR mode,
 * to a file in a CCMe folder under the app's OBB directory. onStartCommand stores the URL and
 * title in fields and calls startDownload. startDownload launches an IO coroutine that opens the
 * HTTP connection, streams the body through a CipherOutputStream into the file, and then closes
 * the streams and the connection. Each start command overwrites the shared fields and launches its
 * own coroutine.
 */
package org.welvoria.school.controller.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.welvoria.school.controller.MApp

class VideoDownloadAndEncryptService : Service() {
    /**
     * This is set from the Content-Length header, and HttpURLConnection gives -1 when the server
     * does not send one.
     */
    private var lengthOfFile: Int? = null
    private var mCipher: Cipher? = null
    private var videoUrl = ""
    private var videoTitle = ""

    override fun onCreate() {
        super.onCreate()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart after the process was killed brings no intent, so nothing to download.
        if (intent == null) return START_NOT_STICKY
        // getStringExtra returns null when the extra is absent, and toString() turns that into the
        // text "null" rather than an empty string.
        videoUrl = intent.getStringExtra("videoUrl").toString()
        videoTitle = intent.getStringExtra("videoTitle").toString()
        startDownload()
        return START_STICKY
    }

    override fun onBind(p0: Intent?): IBinder? {
        TODO("not implemented")
    }


    private fun startDownload() {
        GlobalScope.launch(Dispatchers.IO) {
            val path = MApp.applicationContext().obbDir.toString() + "/CCMe/" + videoTitle
            val baseDir = File(MApp.applicationContext().obbDir.toString() + "/CCMe")
            val outputFile = File(path)
            // The canonical path has to fall strictly inside the CCMe folder, or the coroutine
            // stops. A title of "../x" resolves beside the folder and is rejected, and the
            // trailing separator also rejects a title that resolves to the folder itself.
            if (!outputFile.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                return@launch
            }
            val url = URL(videoUrl)     //Create Download URl
            val c = url.openConnection() as HttpURLConnection   //Open Url Connection
            c.connect()
            lengthOfFile = c.contentLength
            val response = c.responseCode
            // Any status other than 200, including other 2xx codes, ends the coroutine before the
            // output file is created.
            if (response != HttpURLConnection.HTTP_OK) {
                c.disconnect()
                return@launch
            }

            val fin: InputStream = c.inputStream

            var out: OutputStream = FileOutputStream(outputFile)
            val iv = ByteArray(16)
            // The key bytes come from the getAppKey string. AES takes only 16, 24 or 32 bytes, so
            // any other length makes init throw.
            val skeyspec = SecretKeySpec(
                MApp.dataParser.getAppKey().toByteArray(),
                "AES"
            )
            val ivps = IvParameterSpec(iv)
            // CTR mode makes AES a stream cipher, so the output is as long as the input and needs
            // no padding. Decryption needs the same key and the same IV.
            mCipher = Cipher.getInstance("AES/CTR/NoPadding")
            mCipher!!.init(Cipher.ENCRYPT_MODE, skeyspec, ivps)

            // Every write below is encrypted before it reaches disk, and closing this wrapper
            // flushes the cipher and closes the file stream.
            out = CipherOutputStream(out, mCipher)

            val data = ByteArray(1024 * 1024)    //Read 1MB

            var total = 0.toLong()

            var count: Int
            // Each read returns up to 1 MB, and only the first count bytes of data are written,
            // because the rest of the buffer may hold stale bytes.
            while (fin.read(data).also { count = it } != -1) {
                Log.d(javaClass.canonicalName, "reading from http...")
                total += count
                Log.d(javaClass.canonicalName, "total:$total")
                out.write(data, 0, count)
            }
            fin.close()
            out.close()
            c.disconnect()


        }
    }

}

package org.welvoria.school.controller.service

import android.app.KeyguardManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import android.view.WindowManager
import org.welvoria.school.mvvm.ui.activity.WebRTCCallActivity

class ScreenOffCallService : Service() {

    val TAG = "logsss"
    var keyguardManager: KeyguardManager? = null
    var windowManager: WindowManager? = null
    var powerManager: PowerManager? = null
    var params: WindowManager.LayoutParams? = null

    override fun onCreate() {
        super.onCreate()
        Log.i(TAG, "onCreate: ")
    }

    /**
     * Every start command launches the call activity again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            val i = Intent(baseContext, WebRTCCallActivity::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                i.addFlags(0x000007f6)
            }
            // NEW_TASK is required to start an activity from a Service context.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            baseContext.startActivity(i)
        } catch (e: Exception) {
            Log.i(TAG, e.toString())
        }
        Log.i(TAG, "onStartCommand: 2")

        // The default return lets the system restart the service after a kill, which relaunches
        // the activity.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

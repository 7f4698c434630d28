/*
 * Receives broadcasts and only logs them. It logs whether an intent arrived and the online status
 * of the application context, and it catches and logs any exception's message.
 */
package org.welvoria.school.mvvm.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent != null) {
                Log.i("brrrr", "registerNetworkBroadCast: intent")
                context?.let {
                    Log.i("brrrr", "onReceive: ${isOnline(it.applicationContext)}")
                }
            } else Log.i("brrrr", "registerNetworkBroadCast:intent2 ")
        } catch (e: java.lang.Exception) {
            Log.i("brrrr", "registerNetworkBroadCast error:" + e.message)
        } finally {
            Log.i("brrrr", "registerNetworkBroadCast:finally ")
        }
    }
    /**
     * Returns true for any context, including null.
     */
    fun isOnline(context: Context?): Boolean {
        return true
    }
}

/*
 * Registers a call state listener whenever a broadcast arrives. The listener pauses music while a
 * call is ringing or active and resumes it when the line goes idle. It affects playback only by
 * posting LoadAppEvent messages on EventBus, and the companion keeps the last listener so that a
 * later broadcast can replace it.
 */
package org.welvoria.school.controller.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.greenrobot.eventbus.EventBus

class InComingCallReceiver: BroadcastReceiver() {

    private lateinit var phoneListener: AppOnPhoneListener

    companion object {
        /**
         * Kept in the companion because Android creates a new receiver object for each broadcast,
         * so an instance field would lose the previous listener.
         */
        private var registeredListener: AppOnPhoneListener? = null
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any exception during registration is swallowed, so a failed broadcast passes silently.
        try {
            val telephony =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Unregistering the previous listener first keeps repeated broadcasts from stacking
            // listeners that would each post the same events.
            registeredListener?.let { telephony.listen(it, PhoneStateListener.LISTEN_NONE) }
            phoneListener = AppOnPhoneListener()
            telephony.listen(
                phoneListener,
                PhoneStateListener.LISTEN_CALL_STATE
            )
            registeredListener = phoneListener
        }catch (e:Exception){}

    }


    class AppOnPhoneListener: PhoneStateListener(){

        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
            super.onCallStateChanged(state, phoneNumber)

            when(state){
                TelephonyManager.CALL_STATE_RINGING->{ // this is an incoming call.
                    EventBus.getDefault().post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
                }
                TelephonyManager.CALL_STATE_OFFHOOK->{
                    EventBus.getDefault().post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
                }
                TelephonyManager.CALL_STATE_IDLE->{ // call disconnected
                    // IDLE is reported when no call is in progress, so registering while idle can
                    // also post PLAY_MUSIC_PLAYER.
                    EventBus.getDefault().post(LoadAppEvent("PLAY_MUSIC_PLAYER"))
                }
            }
        }
    }
}

package org.welvoria.school.controller.service

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.greenrobot.eventbus.EventBus

/**
 * Pauses music while a call rings or is active and resumes it when the phone returns to idle.
 */
class InComingCallListener {

    private lateinit var telephonyManager: TelephonyManager
    private lateinit var phoneListener: AppOnPhoneListener

    fun registerPhoneListener(context: Context) {
        phoneListener = AppOnPhoneListener()
        telephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE)
    }

    fun unregisterPhoneListener() {
        // If registerPhoneListener was never called, the lateinit access throws here and is
        // swallowed.
        try {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE)
        } catch (_: Exception) {
        }
    }

    class AppOnPhoneListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String?) {
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK -> {
                /*Device call state: Off-hook. At least one call exists that is dialing, active, or on hold, and no calls are ringing or waiting.*/
                    EventBus.getDefault().post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))
                }
                // Android also reports the current state right after registration, so an idle
                // phone posts PLAY at that moment.
                TelephonyManager.CALL_STATE_IDLE -> {
                /*Device call state: No activity.*/
                EventBus.getDefault().post(LoadAppEvent("PLAY_MUSIC_PLAYER"))

                }
                TelephonyManager.CALL_STATE_RINGING -> {
                /*Device call state: Ringing. A new call arrived and is ringing or waiting. In the latter case, another call is already active.*/
                    EventBus.getDefault().post(LoadAppEvent("PAUSE_MUSIC_PLAYER"))

                }
            }
        }
    }


    companion object {
        private var inComingCallListener: InComingCallListener? = null
        /**
         * One shared instance, so register and unregister act on the same listener.
         */
        fun instance(): InComingCallListener {
            if (inComingCallListener == null) {
                inComingCallListener = InComingCallListener()
                return inComingCallListener!!
            } else {
                return inComingCallListener!!
            }
        }
    }
}

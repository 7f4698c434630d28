/*
 * Reads an incoming SMS broadcast and checks the sender against MSG_NUMBER_ARRAY. When a listed
 * number is found in the sender's address, it strips the body down to its digits and posts them as
 * a SET_REGISTER_CODE event.
 */
package org.welvoria.school.controller.reciver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.mvvm.data.models.constants.MSG_NUMBER_ARRAY
import org.greenrobot.eventbus.EventBus

class MessageReciver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val bundle = intent.extras!!
        val objs = bundle["pdus"] as Array<Any>
        // Only the first PDU is parsed, so a message split into several parts gives only its first
        // part.
        val msg = SmsMessage.createFromPdu(objs[0] as ByteArray)

        val msg_from: String? = msg.originatingAddress
        val msgBody: String = msg.messageBody


        // Example: a body "Your code: 12-34" becomes "1234".
        val num = msgBody.replace("[^0-9]".toRegex(), "")

        if (msg_from != null && checkNumberExist(msg_from)) {
            try {
                EventBus.getDefault().post(Event("SET_REGISTER_CODE", num))
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }

    }

    private fun checkNumberExist(tel: String): Boolean {
        var access = false
        for (s in MSG_NUMBER_ARRAY) {
            // Matching is by substring, so an address with a country prefix still matches a
            // shorter listed number; the loop keeps going after the first hit.
            if (tel.contains(s))
                access = true
        }
        return access
    }
}

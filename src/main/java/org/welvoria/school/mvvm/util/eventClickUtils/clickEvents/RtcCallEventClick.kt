/*
 * Starts the call screen for a tile. The init block parses the tile's eventData both as a chat
 * member and as call data, copies whichever fields parsed into extras on one Intent, and launches
 * WebRTCCallActivity from the base class's context.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.content.Intent
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.local.webrtc.WebRTCCallData
import org.welvoria.school.mvvm.ui.activity.WebRTCCallActivity
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class RtcCallEventClick(interFace : ClickEventInterFace): BaseClickEvents(interFace) {
    init {

//      Parse Data Gained From Server
        val mChatMember  = mainViewModel.validateJson(tile.eventData, MChatMember::class.java)
        val mWebRTCCallData = mainViewModel.validateJson(tile.eventData, WebRTCCallData::class.java)

        var myIntent = Intent(context, WebRTCCallActivity::class.java)

        // The chat-member extras go in first, so valid call data below overwrites the same keys.
        // If neither parse succeeds, the activity still starts, with no extras.
        if (mChatMember!=null){
            myIntent.putExtra("senderId", "");
            myIntent.putExtra("receiverId", mChatMember.id.toString());
            myIntent.putExtra("fullName", mChatMember.firstName + " " + mChatMember.lastName);
            myIntent.putExtra("profilePic", mChatMember.pic);

        }

        if (mWebRTCCallData != null){
            // Call data counts only when receiverId parses as an integer: "42" passes, while "abc"
            // fails and leaves any chat-member extras in place.
            if (!mWebRTCCallData.receiverId.isNullOrEmpty() && mWebRTCCallData.receiverId?.toIntOrNull()!=null){
                myIntent.putExtra("senderId", "");
                myIntent.putExtra("receiverId", mWebRTCCallData.receiverId);
                myIntent.putExtra("fullName", mWebRTCCallData.fullName.toString());
                myIntent.putExtra("profilePic", mWebRTCCallData.profilePic);
                myIntent.putExtra("endCallDate", mWebRTCCallData.endCallDate)
                myIntent.putExtra("endCallTime", mWebRTCCallData.endCallTime)
            }
        }

        context.startActivity(myIntent)

    }

}

/*
 * Call status record whose Gson SerializedName keys map the JSON fields onto sender, receiver,
 * room and status properties.
 */
package org.welvoria.school.mvvm.data.models.local.webrtc

import com.google.gson.annotations.SerializedName

data class CallStatusInfo(
    @SerializedName("conrout_SenderId")
    var callSenderId: Int = 0,
    @SerializedName("conrout_ReciverId")
    var callReceiverId: Int = 0,
    @SerializedName("conrout_RoomName")
    var callRoomName: String = "",
    @SerializedName("conrout_Status")
    var callStatus: Int = 0
)

package org.welvoria.school.mvvm.data.models.db.webrtc

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * One row of the call log. status and callType are the codes the callers write (1 incoming,
 * 2 outgoing; 0 marks a missed call through updateCallHistoryByRoomName).
 *
 * Callers build rows with several argument sets, one constructor for each.
 */
@Entity(tableName = "CallHistory")
data class CallHistory(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var userId: Int = 0,
    var fullName: String = "",
    var pic: String = "",
    var callDate: String = "",
    var callTime: String = "",
    var callType: Int = 0,
    var status: Int = 0,
    var roomName: String = "",
    var createdAt: String = ""
) {
    @Ignore
    constructor(
        status: Int,
        userName: String?,
        userId: Int,
        date: String,
        time: String,
        dateTime: String
    ) : this(
        userId = userId,
        fullName = userName ?: "",
        callDate = date,
        callTime = time,
        callType = status,
        status = status,
        createdAt = dateTime
    )

    @Ignore
    constructor(
        callHistoryName: String?,
        callType: Int,
        callId: Int,
        callDate: String,
        callTime: String,
        dateStamp: String
    ) : this(
        userId = callId,
        fullName = callHistoryName ?: "",
        callDate = callDate,
        callTime = callTime,
        callType = callType,
        status = callType,
        createdAt = dateStamp
    )

    @Ignore
    constructor(
        name: String?,
        appUserId: Int,
        date: String,
        time: String,
        sortTime: String,
        callType: Int
    ) : this(
        userId = appUserId,
        fullName = name ?: "",
        callDate = date,
        callTime = time,
        callType = callType,
        status = callType,
        createdAt = sortTime
    )
}

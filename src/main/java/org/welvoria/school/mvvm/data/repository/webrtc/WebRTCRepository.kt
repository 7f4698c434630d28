/*
 * Gives the call screens three suspend operations: reading the stored profile from the local
 * database, asking the server for a call room for a receiver, and sending the user's answer that
 * rejects or ends a call in a named room.
 */
package org.welvoria.school.mvvm.data.repository.webrtc

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.webrtc.CallRequestResponse
import org.welvoria.school.mvvm.data.repository.BaseRepository

import retrofit2.Response

class WebRTCRepository(
    db: AppDatabase
) : BaseRepository(db) {

    suspend fun getUserInfo(): Profile = db.getProfileDao().getProfile()
    /**
     * Retrofit returns an error status inside the Response rather than throwing, so callers must
     * check it before using the body.
     */
    suspend fun getRoom(receiverId:Int): Response<CallRequestResponse> = RetrofitInstance.api.sendCallRequest(receiverId)
    suspend fun sendCallResponse(isReject:Boolean, isEndCall:Boolean, roomName:String?): Response<BaseResponses> = RetrofitInstance.api.sendCallResponse(isReject, isEndCall, roomName)

}

/*
 * Backs a call screen by asking the repository for a call room, sending the user's reply to a
 * call, and saving app events, each in a coroutine tied to viewModelScope. Room results reach
 * observers through room as a Resource, while showControlUIs and callStatus start as true and
 * PENDING.
 */
package org.welvoria.school.mvvm.ui.fragment.webrtc

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.mvvm.data.models.db.events.AppEvents
import org.welvoria.school.mvvm.data.models.remote.response.webrtc.CallRequestResponse
import org.welvoria.school.mvvm.data.repository.webrtc.WebRTCRepository
import org.welvoria.school.mvvm.other.enums.CallStatus
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class WebRTCViewModel(
    app: Application,
    val repository: WebRTCRepository
) : BaseViewModel(app) {
    var room = MutableLiveData<Resource<CallRequestResponse>>()
    var showControlUIs= MutableLiveData<Boolean>(true)
    var callStatus = MutableLiveData<CallStatus>(CallStatus.PENDING)

    fun getRoom(receiverId: Int): Job = viewModelScope.launch {
        // Without a connection it posts NETWORK_ERROR and returns before the repository is called.
        if (!hasInternetConnection()) {
            room.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        val response = repository.getRoom(receiverId)
        // Any unsuccessful response becomes SERVER_ERROR, and both error paths carry an empty
        // message.
        if (response.isSuccessful) {
            room.postValue(Resource.Success(response.body()!!))
        } else {
            room.postValue(Resource.Error("", null, ErrorType.SERVER_ERROR))
        }
    }
    fun sendCallResponse(isReject:Boolean, isEndCall:Boolean, roomName:String): Job = viewModelScope.launch {
        // A repository failure is logged and dropped, so nothing is posted and the returned Job
        // still completes normally.
        try {
            repository.sendCallResponse(isReject,isEndCall,roomName)
        } catch (e: Exception) {
            Log.e("CALL_RESPONSE", "sendCallResponse failed", e)
        }
    }
    /**
     * The save is cancelled along with viewModelScope when the view model is cleared.
     */
    fun upsertAppEvent(appEvent: AppEvents): Job = viewModelScope.launch {
        repository.upsertAppEvent(appEvent)
    }


}

/*
 * Sends ratings along two routes: a live SignalR invocation, a local upsert into rateDao, and a
 * REST call for call ratings.
 */
package org.welvoria.school.mvvm.data.repository.rate

import android.content.Context
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.local.rate.CallRate
import org.welvoria.school.mvvm.data.models.local.rate.Rate
import org.welvoria.school.mvvm.data.repository.BaseRepository

class RateRepository(
    val context: Context,
    db: AppDatabase
) : BaseRepository(db) {
    /**
     * Not suspend: it fetches the shared socket for this context and invokes SET_RATE without
     * waiting for a reply.
     */
    fun setRate(rate: Rate) {
        val socket = SignalRWebSocket
            .instance(context)
        socket.invokeMethod(SignalMethods.SET_RATE.value, rate)
    }

    suspend fun insertRate(rate: Rate) { db.rateDao.upsertRate(rate) }
    /**
     * Sends only comment, roomName and voteType from CallRate.
     */
    suspend fun setCallRate(callRate: CallRate) = RetrofitInstance.api.setCallRate(callRate.comment, callRate.roomName, callRate.voteType)
}

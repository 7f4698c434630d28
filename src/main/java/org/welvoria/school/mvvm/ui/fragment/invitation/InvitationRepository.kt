/*
 * Sends a mobile number to the invitation endpoint as a plain-text request body and returns the
 * raw Retrofit response, leaving status checks to the caller.
 */
package org.welvoria.school.mvvm.ui.fragment.invitation

import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.repository.BaseRepository
import retrofit2.Response

class InvitationRepository(db: AppDatabase): BaseRepository(db) {
     suspend fun sendInvitationMessage(mobile:String): Response<BaseResponses> {

        // The number is sent exactly as given, with no trimming or format check.
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), mobile)
        return RetrofitInstance.api.sendInvitationMessage(requestBody)
    }
}

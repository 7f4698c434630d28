/*
 * Sends invitations and feeds the invitation screen: each send posts Loading, then either a
 * network error or the mapped server reply to invite, while the invite text and bar colour are
 * read from the repository's base settings and posted to their own LiveData.
 */
package org.welvoria.school.mvvm.ui.fragment.invitation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.Response
import java.io.IOException

class InvitationViewModel(
	app: Application,
	var repository: InvitationRepository
) : BaseViewModel(app, repository) {

	/**
	 * For each sendInvitationMessage call it receives Loading, then exactly one Error or Success.
	 */
	val invite: MutableLiveData<Resource<BaseResponses>> = MutableLiveData()
	val inviteText: MutableLiveData<String> = MutableLiveData()
	val barColor: MutableLiveData<String> = MutableLiveData()

	fun sendInvitationMessage(mobile: String) = viewModelScope.launch {
		invite.postValue(Resource.Loading())
		// The connection check comes before the request, so an offline device gets the network
		// error without calling the repository.
		if (!hasInternetConnection()) invite.postValue(
			Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
		)
		else {
			try {
				val response = repository.sendInvitationMessage(mobile)
				invite.postValue(handleResponse(response))
			} catch (e: IOException) {
				// Only IOException is caught here, and it is reported with the same message as
				// being offline.
				invite.postValue(
					Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
				)
			}
		}
	}

	fun handleResponse(response: Response<BaseResponses>): Resource<BaseResponses> {
		// For an HTTP success, result is compared as a string: a missing body or result becomes
		// "", which sorts below "1" and gives an error; "0" errors and "1" succeeds.
		if (response.isSuccessful) {
			// a result below "1" means the server rejected the request
			return if ((response.body()?.result ?: "") < "1") {
				Resource.Error(
					response.body()?.message.toString(),
					errorType = ErrorType.SERVER_ERROR
				)
			} else {
				// The !! cannot fail here, because a null body would have produced "" above and
				// taken the error branch.
				Resource.Success(response.body()!!)
			}
		} else {
			return Resource.Error(
				getMessage(response),
				errorType = ErrorType.SERVER_ERROR
			)
		}
	}

	fun getInviteText(): Job = viewModelScope.launch {
		inviteText.postValue(repository.getBaseSettings().inviteText)
	}
	fun getBarColor(): Job = viewModelScope.launch {
		barColor.postValue(repository.getBaseSettings().barColor)
	}
}

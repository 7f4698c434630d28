package org.welvoria.school.mvvm.ui.fragment.comment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.commnet.Comments
import org.welvoria.school.mvvm.data.repository.comment.CommentRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.v2.data.model.remote.response.comment.CommentsResponse
import retrofit2.Response

/**
 * The comments of a tile or of an external file (exFileMode): fetched from the server, kept
 * locally, and sent.
 */
class CommentViewModel(
    app: Application,
    val repository: CommentRepository
) : BaseViewModel(app) {

    val comments: MutableLiveData<Resource<CommentsResponse>> = MutableLiveData()
    val sendComments: MutableLiveData<Resource<CommentsResponse>> = MutableLiveData()

    fun getComments(id: String, exFileMode: Boolean) = viewModelScope.launch {
        comments.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            comments.postValue(handleResponse(repository.getComments(id, exFileMode)))
        } else {
            comments.postValue(networkError())
        }
    }

    fun sendComments(comment: String, id: String) = viewModelScope.launch {
        sendComments.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            sendComments.postValue(handleResponse(repository.addComment(id, comment)))
        } else {
            sendComments.postValue(networkError())
        }
    }

    /**
     * A sent comment of an external file also raises the file's stored comment count.
     */
    fun addExFileComment(fileId: String, comment: String) = viewModelScope.launch {
        sendComments.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            val response = handleResponse(repository.addExFileComment(fileId, comment))
            if (response is Resource.Success)
                withContext(Dispatchers.IO) { repository.addCommentCountExFile(fileId) }
            sendComments.postValue(response)
        } else {
            sendComments.postValue(networkError())
        }
    }

    fun addCommentLocally(comment: Comments) = viewModelScope.launch {
        repository.addCommentLocally(comment)
    }

    fun getCurrentComments(id: String): LiveData<List<Comments>> = repository.getCurrentComments(id)

    private fun networkError(): Resource<CommentsResponse> =
        Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)

    private fun handleResponse(response: Response<CommentsResponse>): Resource<CommentsResponse> {
        if (response.isSuccessful) {
            response.body()?.let { return Resource.Success(it) }
        }
        return Resource.Error(app.getString(R.string.server_error), errorType = ErrorType.SERVER_ERROR)
    }
}

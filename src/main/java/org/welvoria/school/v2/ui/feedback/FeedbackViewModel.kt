/*
 * Holds the state of a feedback form: the attachment list, exposed read-only as files, plus the
 * query text, tile, address and message fields that callers set directly. The four allowSend
 * getters read the tile's event data on every access, so they follow whichever tile is current.
 * removeFile, postFiles and postFile each copy the current list, change the copy and post it back,
 * so observers get a new list instance rather than a mutated one.
 */
package org.welvoria.school.v2.ui.feedback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.File
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.v2.data.repository.FeedbackRepository

class FeedbackViewModel(app: Application, private val repository: FeedbackRepository) :
    BaseViewModel(app, repository) {


    private val _sendFeedback = MutableLiveData<Boolean>()


    private val _files = MutableLiveData<List<File>>().apply {
        postValue(emptyList())
    }

    val files: LiveData<List<File>>
        get() = _files

    var queryString: String = ""

    var tile: TileAdapterModel? = null
    var apiAddress: String? = null
    var text: String? = null
    /**
     * With no tile or no event data every kind of attachment is allowed; otherwise a permission of
     * 0 blocks it, e.g. voicePermission 0 gives false and 2 gives true. The three getters below
     * use the same rule.
     */
    val allowSendVoice: Boolean get() =
        if (tile?.newEventData == null) true else if (tile?.newEventData != null) tile?.newEventData!!.voicePermission != 0
        else false
    val allowSendPhoto: Boolean get() =
        if (tile?.newEventData == null) true else if (tile?.newEventData != null) tile?.newEventData!!.photoPermission != 0
        else false
    val allowSendVideo: Boolean get() =
        if (tile?.newEventData == null) true else if (tile?.newEventData != null) tile?.newEventData!!.videoPermission != 0
        else false
    val allowSendFile: Boolean get() =
        if (tile?.newEventData == null) true else if (tile?.newEventData != null) tile?.newEventData!!.filePermission != 0
        else false

    fun removeFile(file: File, pos: Int) {
        val oldFiles = ArrayList<File>()
        oldFiles.addAll(files.value!!)
        // The copy is posted only if removeAt succeeds, so a position outside the list leaves
        // observers untouched.
        try {
            oldFiles.removeAt(pos)
            _files.postValue(oldFiles)
        } catch (e: Exception) {
            // invalid position: keep the list unchanged
        }
    }

    fun postFiles(mediaPathList: List<File>) {
        val oldFiles = files.value!!.toMutableList()
        val newFiles = arrayListOf<File>()
        for (img in mediaPathList) {
            val file = File(img.path)
            if (!oldFiles.contains(file))
                newFiles.add(file)
        }
        // New files go in front of the existing ones, and a file equal by path to one already
        // listed is skipped, so old [a, b] plus [b, c] gives [c, a, b].
        newFiles.addAll(oldFiles)
        _files.postValue(newFiles)
    }

    fun postFile(file: File) {
        val oldFiles = files.value!!.toMutableList()
        val newFiles = arrayListOf<File>()
        if (!oldFiles.contains(file))
            newFiles.add(file)
        newFiles.addAll(oldFiles)
        _files.postValue(newFiles)
    }

}

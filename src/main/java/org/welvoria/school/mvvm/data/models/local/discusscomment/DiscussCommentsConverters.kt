package org.welvoria.school.mvvm.data.models.local.discusscomment

import androidx.room.TypeConverter
import com.google.gson.Gson
import java.util.Date
import org.welvoria.school.mvvm.data.models.local.uploadfile.FileUploadData

/**
 * Stores the nested objects of DiscussComments as JSON and the time as epoch milliseconds.
 */
class DiscussCommentsConverters {
    private val gson = Gson()

    @TypeConverter
    fun replyToString(value: ReplyComments?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToReply(value: String?): ReplyComments =
        value?.let { gson.fromJson(it, ReplyComments::class.java) } ?: ReplyComments()

    @TypeConverter
    fun fileToString(value: FileUploadData?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToFile(value: String?): FileUploadData =
        value?.let { gson.fromJson(it, FileUploadData::class.java) } ?: FileUploadData()

    @TypeConverter
    fun systemMessageToString(value: SystemMessage?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToSystemMessage(value: String?): SystemMessage? =
        value?.let { gson.fromJson(it, SystemMessage::class.java) }

    @TypeConverter
    fun dateToLong(value: Date?): Long? = value?.time

    @TypeConverter
    fun longToDate(value: Long?): Date? = value?.let { Date(it) }
}

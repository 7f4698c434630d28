package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.commnet.Comments

@Dao
interface CommentsDao {

    @Upsert
    suspend fun upsertComment(comment: Comments)

    @Upsert
    suspend fun upsertListOfComments(comments: List<Comments>)

    @Delete
    suspend fun deleteComment(comment: Comments)

    @Delete
    suspend fun deleteListOfComments(comments: List<Comments>)

    @Query("SELECT * FROM Comments ORDER BY id")
    fun getAllComments(): LiveData<List<Comments>>

    // commentId holds the tile or file the comment belongs to.
    @Query("SELECT * FROM Comments WHERE commentId = :sId ORDER BY id")
    fun getCurrentComments(sId: String): LiveData<List<Comments>>
}

package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DislikeDao {

    @Query("DELETE FROM Dislike")
    suspend fun clearDislikes()
}

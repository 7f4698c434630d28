package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface MoodDao {

    @Query("DELETE FROM Mood")
    suspend fun clearAllMoods()
}

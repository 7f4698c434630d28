package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Query
import org.welvoria.school.model.UserProfile

@Dao
interface UserProfileDao {

    @Query("SELECT * FROM UserProfile")
    suspend fun loadProfileList(): List<UserProfile>
}

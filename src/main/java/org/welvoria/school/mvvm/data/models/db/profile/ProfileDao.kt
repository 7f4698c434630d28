package org.welvoria.school.mvvm.data.models.db.profile

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.profile.Profile

/**
 * The signed-in user's profile (one row of MProfile) and their ProfileSettings.
 */
@Dao
interface ProfileDao {

    // Callers use the stored profile as present.
    @Query("SELECT * FROM MProfile LIMIT 1")
    suspend fun getProfile(): Profile

    @Query("SELECT * FROM MProfile")
    fun findAll(): List<Profile>

    @get:Query("SELECT * FROM MProfile LIMIT 1")
    val liveProfileData: LiveData<Profile>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndUpdate(profile: Profile)

    @Query("UPDATE MProfile SET appUserId = :userId")
    suspend fun updateProfile(userId: Int)

    @Query("UPDATE MProfile SET fname = :fName, lname = :lName")
    suspend fun updateProfileInfo(fName: String?, lName: String?)

    @Query("UPDATE MProfile SET fname = :fName, lname = :lName, pic = :pic")
    suspend fun updateProfileInfo(fName: String?, lName: String?, pic: String?)

    @Query("UPDATE MProfile SET score = :score")
    suspend fun updateProfileScore(score: Int)

    @Query("UPDATE MProfile SET serverDeviceId = :serverDeviceId")
    suspend fun updateServerDevice(serverDeviceId: Int)

    @Query("SELECT * FROM ProfileSettings LIMIT 1")
    suspend fun getProfileSetting(): ProfileSettings?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProfileSetting(profileSettings: ProfileSettings)

    @Upsert
    suspend fun upsertProfileSettings(profileSettings: ProfileSettings)
}

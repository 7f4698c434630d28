package org.welvoria.school.model.dao.painandgain

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.model.painandgain.PainProfile

@Dao
interface PainProfileDao {

    @Query("SELECT * FROM PainProfile LIMIT 1")
    suspend fun getPainProfile(): PainProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPainProfile(painProfile: PainProfile)

    @Query("UPDATE PainProfile SET gender = :gender")
    suspend fun updateGender(gender: Int)

    /**
     * Only the gender of the given profile is used: it is written to the stored profile, or a
     * profile is stored when there is none yet.
     */
    @Transaction
    suspend fun updateGenderPainProfile(painProfile: PainProfile) {
        if (getPainProfile() != null) {
            updateGender(painProfile.gender)
        } else {
            insertPainProfile(painProfile)
        }
    }
}

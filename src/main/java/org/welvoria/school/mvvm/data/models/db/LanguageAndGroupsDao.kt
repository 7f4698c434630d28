/*
 * Room access for the languagesAndGroups table. The upserts insert or update rows by id. Both
 * reads return LiveData, which emits again whenever the table changes.
 */
package org.welvoria.school.mvvm.data.models.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface LanguageAndGroupsDao {
    @Upsert
    suspend fun upsertLanguageAndGroup(languageAndGroups: LanguagesAndGroups)

    @Delete
    suspend fun deleteLanguageAndGroup(languageAndGroups: LanguagesAndGroups)

    @Query("SELECT * FROM languagesAndGroups")
    fun getAllLanguagesAndGroups(): LiveData<List<LanguagesAndGroups>>

    /**
     * If several rows are selected, only the first is returned. If none is selected, the LiveData
     * emits null.
     */
    @Query("SELECT * FROM languagesAndGroups WHERE isSelected = 1")
    fun getSelectedLanguageAndGroups(): LiveData<LanguagesAndGroups>

    @Upsert
    suspend fun upsertLanguagesAndGroups(languageAndGroups : List<LanguagesAndGroups>)
}

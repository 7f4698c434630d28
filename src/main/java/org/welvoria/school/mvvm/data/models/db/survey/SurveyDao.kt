/*
 * Room DAO for survey rows: it upserts and deletes rows and looks them up by CId, either as
 * observable LiveData or as a one-shot suspend read.
 */
package org.welvoria.school.mvvm.data.models.db.survey

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.survey.Survey

@Dao
interface SurveyDao {
    @Upsert
    suspend fun upsertSurvey(survey: Survey)

    @Delete
    suspend fun deletetSurvey(survey: Survey)

    /**
     * The delete and the upsert run in one transaction, so a failing upsert also rolls back the
     * delete.
     */
    @Transaction
    suspend fun updateSurvey(survey: Survey) {
        deletetSurvey(survey)
        upsertSurvey(survey)
    }

    @Query("SELECT * FROM survey where CId =:cId")
    fun getSurvey(cId: Int): LiveData<Survey>

    @Query("SELECT * FROM survey where CId =:cId")
    suspend fun getSurveyId(cId: Int): Survey
}

/*
 * Gathers survey data access in one place: vote details come from the remote API through
 * RetrofitInstance, while surveys and survey-id records are read and written through the
 * database's surveyDao.
 */
package org.welvoria.school.mvvm.ui.fragment.survey

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.local.survey.Survey

class SurveyRepository(
    val db:AppDatabase
) {

    suspend fun getVoteInfo(id:Int) =
        RetrofitInstance.api.getVote(id)

    suspend fun upsertSurvey(survey: Survey) =
        db.surveyDao.upsertSurvey(survey)

    suspend fun updateSurvey(survey: Survey) =
        db.surveyDao.updateSurvey(survey)

    suspend fun deleteSurvey(survey: Survey) =
        db.surveyDao.deletetSurvey(survey)

    /**
     * Not suspending, because it returns the observable the fragment watches rather than a one-off
     * result.
     */
    fun getSurvey(id:Int) =
        db.surveyDao.getSurvey(id)
    suspend fun getSurveyId(cId:Int) =
        db.surveyDao.getSurveyId(cId)
}

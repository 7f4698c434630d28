package org.welvoria.school.mvvm.ui.fragment.exam

import com.google.gson.JsonObject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.repository.BaseRepository
import org.welvoria.school.view.fragment.content.ExamFragment

import retrofit2.Response

class ExamRepository(db: AppDatabase) : BaseRepository(db) {

    // The request body is built from the exam id held by ExamFragment, not from the parameter
    suspend fun getQuestions(examId: String): Response<JsonObject> {
        // The id is sent as a text/plain request body rather than as a query or path value.
        val id = RequestBody.create(MediaType.parse("text/plain"), ExamFragment.examID)
        // The raw Response is returned so the caller decides success from the status and the body.
        return RetrofitInstance.api.getExam(id)
    }
}

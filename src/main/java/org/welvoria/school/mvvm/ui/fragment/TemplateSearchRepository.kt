/*
 * Fetches search categories from the remote API through RetrofitInstance, and stores and reads
 * them through the template DAO of the injected database.
 */
package org.welvoria.school.mvvm.ui.fragment

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory
import org.welvoria.school.mvvm.data.repository.BaseRepository
import javax.inject.Inject

class TemplateSearchRepository @Inject constructor(db: AppDatabase) :  BaseRepository(db){
    /**
     * Returns the API response directly. Nothing is stored here, so callers persist results with
     * insertCategory or insertCategories.
     */
    suspend fun getCategories() =
        RetrofitInstance.api.searchSettingApi()

    suspend fun insertCategory(item: TemplateSearchCategory) {
        db.getTemplateDao().insertTemplateSearchCategory(item)
    }

    suspend fun insertCategories(item: List<TemplateSearchCategory>) {
        db.getTemplateDao().insertListOfTemplateSearchCategory(item)
    }

    suspend fun getAllSearchCategories(): List<TemplateSearchCategory> {
        return db.getTemplateDao().getAllTemplateSearchCategories()
    }
}

package org.welvoria.school.model.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.mvvm.data.models.db.template.DynamicApiResult
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateRows

/**
 * The template structure (Template, TemplateRows, TemplateChildes) and the cached API results
 * the templates show (DynamicApiResult, one row per apiAddress and page).
 */
@Dao
interface TemplateBuilderDao {

    @Query("DELETE FROM Template")
    suspend fun deleteAllTemplates()

    @Query("DELETE FROM TemplateRows")
    suspend fun deleteAllTemplateRows()

    @Query("DELETE FROM TemplateChildes")
    suspend fun deleteAllTemplateChildes()

    @Query("DELETE FROM DynamicApiResult")
    suspend fun deleteAllTemplateResults()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplates(templates: List<Template>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateRows(templateRows: List<TemplateRows>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateChildes(templateChildes: List<TemplateChildes>)

    @Transaction
    suspend fun deleteAndUpdateTemplates(templates: List<Template>) {
        deleteAllTemplates()
        insertTemplates(templates)
    }

    @Transaction
    suspend fun deleteAndUpdateTemplateRows(templateRows: List<TemplateRows>) {
        deleteAllTemplateRows()
        insertTemplateRows(templateRows)
    }

    @Transaction
    suspend fun deleteAndUpdateTemplateChildes(templateChildes: List<TemplateChildes>) {
        deleteAllTemplateChildes()
        insertTemplateChildes(templateChildes)
    }

    // Callers use it as present.
    @Query("SELECT * FROM Template WHERE id = :templateId LIMIT 1")
    suspend fun getTemplateById(templateId: Int): Template

    @Query("SELECT * FROM TemplateRows WHERE templateId = :templateId")
    suspend fun getTemplateRows(templateId: Int): List<TemplateRows>

    @Query("SELECT * FROM TemplateChildes WHERE rowId = :rowId")
    suspend fun getTemplateChildes(rowId: Int): List<TemplateChildes>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertResultRow(result: DynamicApiResult)

    // A null result stores nothing.
    suspend fun insertResult(result: DynamicApiResult?) {
        if (result != null) insertResultRow(result)
    }

    // Non-null because MainRepository.checkApiResult needs it; a miss still yields null.
    @Query("SELECT * FROM DynamicApiResult WHERE apiAddress = :apiAddress LIMIT 1")
    suspend fun getTemplateResultById(apiAddress: String): DynamicApiResult

    @Query("SELECT * FROM DynamicApiResult WHERE apiAddress = :apiAddress LIMIT 1")
    fun getLiveTemplateResultById(apiAddress: String): LiveData<DynamicApiResult>

    /**
     * The results of every page up to page whose apiAddress matches the LIKE pattern apiAddress,
     * in page order.
     */
    @Query("SELECT result FROM DynamicApiResult WHERE apiAddress LIKE :apiAddress AND pageIndex <= :page ORDER BY pageIndex")
    fun getLiveTemplateResultLikeId(apiAddress: String, page: Int): LiveData<List<String>>

    @Query("SELECT result FROM DynamicApiResult WHERE apiAddress LIKE :apiAddress AND pageIndex <= :page ORDER BY pageIndex")
    suspend fun getTemplateResultLikeId(apiAddress: String, page: Int): List<String>

    /**
     * The page after the highest one stored for apiAddress, or null when none is stored.
     */
    @Query("SELECT MAX(pageIndex) + 1 FROM DynamicApiResult WHERE apiAddress = :apiAddress")
    suspend fun getTemplateLastPage(apiAddress: String): Int?

    @Query("DELETE FROM DynamicApiResult WHERE apiAddress = :apiAddress AND pageIndex = :pageIndex")
    suspend fun deleteEmptyTemplatePage(apiAddress: String, pageIndex: Int)
}

package org.welvoria.school.mvvm.data.models.db.template

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory

@Dao
interface TemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateProcessedData(templateProcessedData: TemplateProcessedData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateRawData(templateRawData: TemplateRawData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplateSearchCategory(templateSearchCategory: TemplateSearchCategory)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertListOfTemplateSearchCategory(templateSearchCategories: List<TemplateSearchCategory>)

    @Delete
    suspend fun deleteTemplateProcessedData(templateProcessedData: TemplateProcessedData)

    @Delete
    suspend fun deleteTemplateRawDataList(templateRawDataList: List<TemplateRawData>)

    /**
     * Rewrites the stored page with the same api, template and page number, or inserts the page
     * when none is stored.
     */
    @Transaction
    suspend fun upsertNewTemplateRawData(templateRawData: TemplateRawData) {
        val stored = getTemplateRawDataByPage(
            templateRawData.api, templateRawData.templateProcessDataId, templateRawData.page
        )
        if (stored != null) {
            updateTemplateRawData(
                templateRawData.api, templateRawData.page, templateRawData.templateProcessDataId,
                templateRawData.data, templateRawData.processedData
            )
        } else {
            insertTemplateRawData(templateRawData)
        }
    }

    /**
     * Fresh data for page one: the later pages are dropped and page one is rewritten, or inserted
     * when the template has no page one yet.
     */
    @Transaction
    suspend fun loadNewData(templateRawData: TemplateRawData) {
        deleteAllRawDataExpectPageOne(templateRawData.templateProcessDataId)
        val pageOne = getTemplateRawDataByPage(templateRawData.api, templateRawData.templateProcessDataId, 1)
        if (pageOne != null) {
            updateTemplateRawDataPageOne(
                templateRawData.data, templateRawData.processedData, templateRawData.templateProcessDataId
            )
        } else {
            insertTemplateRawData(templateRawData)
        }
    }

    /**
     * Matched by groupTemplateIdentity: an existing row gets the new processedData, otherwise the
     * row is inserted.
     */
    @Transaction
    suspend fun upsertTemplateProcessedData(templateProcessedData: TemplateProcessedData) {
        val stored = getTemplateProcessData(templateProcessedData.groupTemplateIdentity)
        if (stored != null) {
            updateTemplateProcessedData(templateProcessedData.processedData, stored.id)
        } else {
            insertTemplateProcessedData(templateProcessedData)
        }
    }

    /**
     * Deletes the processed row of apiKeyIdentity with all its raw pages, and returns the deleted
     * row (an empty one when nothing was stored).
     */
    @Transaction
    suspend fun deleteTemplateData(apiKeyIdentity: String?): TemplateProcessedData {
        val stored = getTemplateProcessData(apiKeyIdentity) ?: return TemplateProcessedData()
        deleteTemplateRawDataList(getTemplateRawDataList(stored.id))
        deleteTemplateProcessedData(stored)
        return stored
    }

    @Transaction
    suspend fun checkIfTemplateProcessedDataExist(groupTemplateIdentity: String?): TemplateProcessedData? =
        getTemplateProcessData(groupTemplateIdentity)

    @Query("UPDATE TemplateRawData SET data=:data, processedData=:processedData WHERE api=:api AND page=:page AND templateProcessDataId=:templateProcessDataId")
    suspend fun updateTemplateRawData(
        api: String?, page: Int, templateProcessDataId: Int, data: String?, processedData: String?
    )

    @Query("UPDATE TemplateRawData SET data=:data, processedData=:processedData WHERE page=1 AND templateProcessDataId=:templateProcessDataId")
    suspend fun updateTemplateRawDataPageOne(data: String?, processedData: String?, templateProcessDataId: Int)

    @Query("UPDATE TemplateProcessedData SET processedData=:processedData WHERE id=:id")
    suspend fun updateTemplateProcessedData(processedData: String?, id: Int)

    @Query("DELETE FROM TemplateRawData WHERE page > 1 AND templateProcessDataId=:templateProcessDataId")
    suspend fun deleteAllRawDataExpectPageOne(templateProcessDataId: Int)

    @Query("UPDATE TemplateRawData SET data='', processedData='' WHERE templateProcessDataId=:templateProcessDataId AND page = 1")
    suspend fun eraseTemplateRawDataPageOne(templateProcessDataId: Int)

    @Query("UPDATE TemplateProcessedData SET groupTemplateIdentity='', processedData='' WHERE id=:templateProcessedDataId")
    suspend fun eraseTemplateProcessedData(templateProcessedDataId: Int)

    @Query("DELETE FROM TemplateRawData WHERE api=:templateApi AND templateProcessDataId=:templateProcessDataId AND page>=:pageIndex")
    suspend fun eraseTemplateRawDataFromAfterThisPage(templateApi: String?, templateProcessDataId: Int, pageIndex: Int)

    @Query("DELETE FROM TemplateProcessedData WHERE groupTemplateIdentity=:groupTemplateIdentity AND id=:templateProcessDataId")
    suspend fun eraseTemplateProcessData(groupTemplateIdentity: String?, templateProcessDataId: Int)

    @Query("SELECT * FROM TemplateProcessedData WHERE groupTemplateIdentity=:apiKeyIdentity")
    suspend fun getTemplateProcessData(apiKeyIdentity: String?): TemplateProcessedData?

    @Query("SELECT * FROM TemplateProcessedData WHERE id=:templateProcessDataId")
    suspend fun getTemplateProcessDataById(templateProcessDataId: Int): TemplateProcessedData?

    @Query("SELECT * FROM TemplateRawData WHERE api=:api AND templateProcessDataId=:templateProcessDataId AND page=:page")
    suspend fun getTemplateRawDataByPage(api: String?, templateProcessDataId: Int, page: Int): TemplateRawData?

    @Query("SELECT * FROM TemplateRawData WHERE templateProcessDataId=:templateProcessedDataId")
    suspend fun getTemplateRawDataList(templateProcessedDataId: Int): List<TemplateRawData>

    @Query("SELECT * FROM TemplateRawData WHERE templateProcessDataId=:templateProcessDataId")
    fun getLiveTemplateRawData(templateProcessDataId: Int): LiveData<List<TemplateRawData>>

    @Query("SELECT * FROM TemplateProcessedData WHERE groupTemplateIdentity=:groupTemplateIdentity")
    fun getLiveTemplateProcessedData(groupTemplateIdentity: String?): LiveData<TemplateProcessedData>

    @Query("SELECT MAX(page)+1 FROM TemplateRawData WHERE templateProcessDataId=:templateProcessDataId")
    suspend fun getTemplateLastPage(templateProcessDataId: Int): Int?

    @Query("select * from  templatesearchcategory where 1")
    suspend fun getAllTemplateSearchCategories(): List<TemplateSearchCategory>
}

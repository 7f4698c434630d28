package org.welvoria.school.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import org.welvoria.school.model.formBuilder.FormFieldData

@Dao
interface FormBuilderDao {

    /**
     * -1 when a row with the same formId and fieldName already exists.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFormElement(formFieldData: FormFieldData): Long

    @Query("UPDATE FormFieldData SET fieldValue = :fieldValue WHERE formId = :formId AND fieldName = :fieldName")
    suspend fun updateFormElementValue(formId: Int, fieldName: String, fieldValue: String)

    /**
     * Inserts the field, or only rewrites fieldValue of the stored one, so a pending
     * tempFieldValue survives.
     */
    @Transaction
    suspend fun insertAndUpdateFormElement(formFieldData: FormFieldData) {
        if (insertFormElement(formFieldData) == -1L) {
            updateFormElementValue(formFieldData.formId, formFieldData.fieldName, formFieldData.fieldValue)
        }
    }

    @Query("SELECT * FROM FormFieldData WHERE formId = :formId AND fieldName = :fieldName")
    suspend fun getFormElement(formId: Int, fieldName: String): FormFieldData
}

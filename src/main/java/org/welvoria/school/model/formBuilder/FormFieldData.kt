package org.welvoria.school.model.formBuilder

import androidx.room.Entity

/**
 * The stored value of one field of a form. tempFieldValue, when set, is a pending value that wins
 * over fieldValue.
 */
@Entity(tableName = "FormFieldData", primaryKeys = ["formId", "fieldName"])
data class FormFieldData(
    var formId: Int = 0,
    var fieldName: String = "",
    var fieldValue: String = "",
    var tempFieldValue: String? = null
)

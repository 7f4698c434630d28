package org.welvoria.school.model.formBuilder

/**
 * A form-element tile's eventData. fieldType holds a FieldType value.
 */
data class FormElementData(
    var fieldType: String = "",
    var fieldName: String = "",
    var fieldValue: String = ""
)

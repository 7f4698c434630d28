package org.welvoria.school.model.formBuilder

/**
 * The form a page of form-element tiles belongs to. In multi-send mode each field is stored as a
 * separate copy.
 */
data class FormBuilderData(
    var formId: Int = 0,
    var isMultiSend: Boolean = false
)

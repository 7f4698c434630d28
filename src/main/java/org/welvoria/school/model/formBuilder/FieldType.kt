package org.welvoria.school.model.formBuilder

/**
 * The fieldType strings of a form-element tile.
 */
enum class FieldType(val value: String) {
    TEXT("text"),
    EMAIL("email"),
    MOBILE("mobile"),
    NUMBER("number"),
    PASS("password"),
    TEXT_AREA("textarea"),
    DATE("date"),
    TIME("time"),
    BUTTON("button"),
    SELECT("select")
}

package org.welvoria.school.model.formBuilder

/**
 * Keys of a form field's properties. Matched exactly, including case.
 */
enum class FieldProperties(val value: String) {
    FONT_FAMILY("fontFamily"),
    TEXT_COLOR("textColor"),
    TEXT_SIZE("textSize"),
    PLACEHOLDER("placeholder"),
    MAX_LINES("maxLines")
}

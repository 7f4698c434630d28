/*
 * Names form-field layout, validation, selection and file properties by their string keys;
 * fromValue turns a key back into its constant, or null when none matches.
 */
package org.welvoria.school.mvvm.other.enums

enum class FormProperties(val value:String) {
    WIDTH("width"),
    HEIGHT("height"),
    MARGIN_LEFT("marginLeft"),
    MARGIN_TOP("marginTop"),
    MARGIN_RIGHT("marginRight"),
    MARGIN_BOTTOM("marginBottom"),
    PADDING_LEFT("paddingLeft"),
    PADDING_TOP("paddingTop"),
    PADDING_RIGHT("paddingRight"),
    PADDING_BOTTOM("paddingBottom"),
    TEXT_SIZE("textSize"),
    TEXT_COLOR("textColor"),
    FONT_FAMILY("fontFamily"),
    CLICK_TYPE("clickType"),
    PLACE_HOLDER("placeholder"),
    MIN_LENGTH("minLength"),
    MAX_LENGTH("maxLength"),
    MAX_LINES("maxLines"),
    MIN_NUMBER("min"),
    MAX_NUMBER("max"),
    REQUIRED("required"),
    REGEX("regex"),
    FILE_NUMBER("fileNumber"),
    MIN_DATE("minDate"),
    MAX_DATE("maxDate"),
    MIN_TIME("minTime"),
    MAX_TIME("maxTime"),
    SHOW_TYPE("showType"),
    MAX_SELECT("maxSelect"),
    FILE_TYPE("fileType"),
    FILE_SIZE("fileSize"),
    FILE_DIM("fileDim"),
    COMPUTATIONAL_FORMULA("computationalFormula"),
    SELECT_FROM_FORM("selectFromForm"),
    /**
     * Keys keep their stored spelling and case, so IS_MULTI matches only "IsMulti" and UNIQUE only
     * "unic".
     */
    IS_MULTI("IsMulti"),
    SELECT_FROM_TABLE("selectFromTable"),
    UNIQUE("unic"),
    PREV_FILE_SAVE_NAME("prefilesavename"),
    DEFAULT_TEXT("DefualtText"),
    Api("Api"),
    REL_BUTTON_TEXT("BtnText"),
    ;
    companion object {
        /**
         * Exact, case-sensitive scan of every entry: fromValue("maxLength") gives MAX_LENGTH, but
         * fromValue("maxlength") or fromValue("ismulti") returns null.
         */
        fun fromValue(value:String) = values().find { it.value == value }
    }
}

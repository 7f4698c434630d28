/*
 * Maps form-field type strings to input-type constants through findByValue, which checks every
 * entry in turn.
 */
package org.welvoria.school.mvvm.other.enums

enum class FormInputTypes(val value:String) {
    TEXT("text"),
    SELECT("select"),
    BUTTON("button"),
    TEXT_AREA("textarea"),
    NUMBER("number"),
    DATE("date"),
    TIME("time"),
    PASSWORD("password"),
    EMAIL("email"),
    TEL("tel"),
    FILE("file"),
    CHECKBOX("checkbox"),
    LABEL("label"),
    SELECT_PRACTICE("selectPractice"),
    SELECT_EXAM("selectExam"),
    SELECT_PROVINCE("selectProvince"),
    SELECT_APP_USER("selectAppuser"),
    SELECT_ACCESS_GROUP("selectAccessGroup"),
    SELECT_OPERATOR("selectOperator"),
    SELECT_CITY("selectCity"),
    SELECT_TILE("selectTile"),
    EMPTY_VIEW("emptyView"),
    ATTACH_FILE("attachFile"),
    NATIONAL_CODE("nationalCode"),
    BOOLEAN("bool"),
    PRICE("price"),
    RelText("relText"),
    ;
    companion object {
        /**
         * Spaces are stripped from the stored value, not from the argument, and no stored value
         * holds spaces, so matching is exact and case-sensitive: "selectAppuser" gives
         * SELECT_APP_USER, while "selectappuser" or " text" gives null.
         */
        fun findByValue(value:String) = values().find { it.value.replace(" ","") == value }
    }
}

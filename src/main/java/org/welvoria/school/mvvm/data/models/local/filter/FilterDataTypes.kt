/*
 * Maps integer filter type codes to named kinds; findValueBy returns null for unknown codes such
 * as -1.
 */
package org.welvoria.school.mvvm.data.models.local.filter

enum class FilterDataTypes(val value: Int) {
    NUMBER(0),
    TEXT(1),
    SELECT(2),
    FROM_SELECT(3);

    companion object {
        fun findValueBy(value: Int): FilterDataTypes? = values().find { it.value == value }
    }
}

package org.welvoria.school.model

/**
 * A hub call waiting to be sent again: the method name and its argument.
 */
data class KeyData(
    var key: String = "",
    var data: Any? = null
)

package org.welvoria.school.model

data class NameValue(
    var name: String = "",
    var value: Any? = null
)

package org.welvoria.school.model

/**
 * The result code and message every API answer carries. result is null when the key is absent.
 */
data class Status(
    var result: Int? = null,
    var msg: String? = null
)

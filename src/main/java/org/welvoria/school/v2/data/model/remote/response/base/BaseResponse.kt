package org.welvoria.school.v2.data.model.remote.response.base

/**
 * Envelope of the newer endpoints: result is "1" on success, msg the server's message.
 */
open class BaseResponse(
    var result: String? = null,
    var msg: String? = null
)

package org.welvoria.school.mvvm.data.models.local.enums

/**
 * HTTP method of a dynamic request, as the event data spells it.
 */
enum class ApiMethod(val value: String) {
    GET("GET"),
    POST("POST")
}

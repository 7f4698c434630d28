package org.welvoria.school.mvvm.util

/**
 * Why a request failed: no usable connection, or the server answered with an error.
 */
enum class ErrorType {
    NETWORK_ERROR,
    SERVER_ERROR
}

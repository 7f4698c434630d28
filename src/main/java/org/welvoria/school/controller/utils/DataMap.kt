package org.welvoria.school.controller.utils

/**
 * Names of the DataContainer maps.
 */
enum class DataMap {
    VOTE
}

package org.welvoria.school.model

/**
 * Loading state of a template tile.
 */
enum class TileStatus {
    LOADING, FAILURE, COMPLETE, NO_DATA
}

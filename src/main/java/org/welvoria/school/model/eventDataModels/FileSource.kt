package org.welvoria.school.model.eventDataModels

/**
 * Where a file event's url points. Parcelled by name.
 */
enum class FileSource {
    INTERNAL, EXTERNAL
}

package org.welvoria.school.controller.utils

/**
 * States of a background data task, stored by name in AppSchema.getZipDataStatus.
 */
enum class TaskStatus {
    RUNNING,
    COMPLETED,
    FINISHED,
    FAILED
}

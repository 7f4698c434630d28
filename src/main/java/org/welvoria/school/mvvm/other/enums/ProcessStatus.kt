/*
 * Three uncoded states for a process, compared by constant: loading, failed, complete.
 */
package org.welvoria.school.mvvm.other.enums

enum class ProcessStatus {
    LOADING , FAILED, COMPLETE
}

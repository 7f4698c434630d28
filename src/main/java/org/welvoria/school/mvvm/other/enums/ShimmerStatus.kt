/*
 * Three constants without codes, LOADING, SUCCESS and FAILED, used by name.
 */
package org.welvoria.school.mvvm.other.enums

enum class ShimmerStatus {
    LOADING , SUCCESS, FAILED
}

/*
 * Callback that receives an integer position when a snap position changes.
 */
package org.welvoria.school.controller.interfaces

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}

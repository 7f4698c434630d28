package org.welvoria.school.controller.utils.anims

/**
 * Start and end of a FlipCard turn.
 */
interface FlipCardInterface {
    fun animationStart()

    fun animationEnd()
}

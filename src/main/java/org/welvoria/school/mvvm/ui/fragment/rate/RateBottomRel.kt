/*
 * Callback that the rating sheet invokes when its fragment is destroyed.
 */
package org.welvoria.school.mvvm.ui.fragment.rate

interface RateBottomRel {
    fun dialogClose()
}

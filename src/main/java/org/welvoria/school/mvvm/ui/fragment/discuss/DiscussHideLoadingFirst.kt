/*
 * Function object that, when invoked, hides the discuss fragment's loading overlay and its
 * animation through the app-wide utilities.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import org.welvoria.school.controller.MApp

internal class DiscussHideLoadingFirst (val fragment: DiscussFragment) : () -> Unit {
    override fun invoke() {
        MApp.appUtils().hideLoading(
            fragment.binding.pvLoadingDiscuss.root,
            fragment.binding.pvLoadingDiscuss.animLoading
        )
    }
}

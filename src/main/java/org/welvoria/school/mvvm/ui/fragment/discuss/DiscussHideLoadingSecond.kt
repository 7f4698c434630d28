/*
 * Callable that hides the discuss fragment's loading view and animation by passing both binding
 * views to the shared hideLoading helper.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import org.welvoria.school.controller.MApp

internal class DiscussHideLoadingSecond (private val fragment: DiscussFragment) : () -> Unit {
    override fun invoke() {
        MApp.appUtils().hideLoading(
            fragment.binding.pvLoadingDiscuss.root,
            fragment.binding.pvLoadingDiscuss.animLoading
        )
    }
}

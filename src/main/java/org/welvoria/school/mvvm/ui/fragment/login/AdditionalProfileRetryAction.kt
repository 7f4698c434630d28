/*
 * Asks the view model to load the additional profile form again; profileAdditional and its form id
 * must be non-null, or the !! throws.
 */
package org.welvoria.school.mvvm.ui.fragment.login

internal class AdditionalProfileRetryAction(private val activity: WelcomeActivity) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.getProfileAdditionalForm(
            activity.profileAdditional?.profileFormId!!.toInt()
        )
    }
}

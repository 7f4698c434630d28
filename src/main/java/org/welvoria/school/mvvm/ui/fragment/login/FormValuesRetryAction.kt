/*
 * Asks the view model again for the additional form's data for the current form id, passing 0;
 * profileAdditional must be non-null.
 */
package org.welvoria.school.mvvm.ui.fragment.login

internal class FormValuesRetryAction(private val activity: WelcomeActivity) :
    (() -> Unit) {
    override fun invoke() {
        activity.viewModel.getProfileAdditionalFormByData(
            activity.profileAdditional!!.profileFormId.toInt(), 0
        )
    }
}

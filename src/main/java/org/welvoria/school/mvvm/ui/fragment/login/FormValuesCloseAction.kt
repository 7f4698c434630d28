/*
 * Finishes the welcome activity when invoked, as a no-argument callback.
 */
package org.welvoria.school.mvvm.ui.fragment.login

internal class FormValuesCloseAction(private val activity: WelcomeActivity) :
    (() -> Unit) {
    override fun invoke() {
        activity.finish()
    }
}

/*
 * Hands a ViewModel provider the activity's default factory, read each time the function is
 * invoked.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class WelcomeActivityViewModelFactory3(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}

/*
 * Supplies the activity's ViewModelStore as a no-argument function, reading it on every call.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class WelcomeActivityViewModelStore2(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore

}

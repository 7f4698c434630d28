/*
 * Callable object that sets the app header title to the insert_data string resource, resolved
 * through the Context it is given.
 */
package org.welvoria.school.mvvm.appUtils

import android.content.Context
import org.welvoria.school.R
import org.welvoria.school.controller.MApp

internal object InsertDataTitle : (Context) -> Unit {
    override fun invoke(context: Context) {
        MApp.appUtils().setHeaderTitle(
            context.getString(R.string.insert_data))
    }
}

/*
 * Callable object that takes a Context and sets the app header title to the headerTitle held by
 * the shared AppSchema instance.
 */
package org.welvoria.school.mvvm.appUtils

import android.content.Context
import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema

internal object HeaderTitleFromSchema : (Context) -> Unit {
    override fun invoke(context: Context) {
        MApp.appUtils().setHeaderTitle(
            AppSchema.getInstance().headerTitle)
    }
}

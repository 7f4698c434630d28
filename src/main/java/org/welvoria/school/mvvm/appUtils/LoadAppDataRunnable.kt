/*
 * Runnable that sets the header title from AppSchema, then calls loadAppData with the optional
 * failure callback it was built with.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema

class LoadAppDataRunnable(private val onFailed: (() -> Unit)?) : Runnable {

    override fun run() {
        MApp.appUtils().setHeaderTitle(AppSchema.getInstance().headerTitle)

        loadAppData(onFailed = onFailed)
    }
}

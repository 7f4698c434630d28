/*
 * Runnable for the download-error path: resets the header title from AppSchema, then calls
 * loadAppData with null and the stored access id.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema

class DownloadErrorRunnable(private val accessId: Int) : Runnable {
    override fun run() {
        MApp.appUtils().setHeaderTitle(AppSchema.instance.headerTitle)
        loadAppData(null, accessId)
    }
}

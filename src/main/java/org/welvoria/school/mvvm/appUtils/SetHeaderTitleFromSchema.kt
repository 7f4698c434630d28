/*
 * A (Context) -> Unit singleton that resets the app header to the title held by AppSchema's shared
 * instance.
 */
package org.welvoria.school.mvvm.appUtils

import android.content.Context

import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.schema.AppSchema

object SetHeaderTitleFromSchema:(Context)-> Unit{
    override fun invoke(context: Context) {
        MApp.appUtils().setHeaderTitle(AppSchema.instance.headerTitle)
    }

}

/*
 * A (Context) -> Unit singleton that sets the app header to the localized extracting-data string
 * from resources.
 */
package org.welvoria.school.mvvm.appUtils

import android.content.Context

import org.welvoria.school.R
import org.welvoria.school.controller.MApp

object SetExtractingTitle:(Context)-> Unit{
    override fun invoke(context: Context) {
        MApp.appUtils().setHeaderTitle(context.getString(R.string.extracting_data))
    }
}

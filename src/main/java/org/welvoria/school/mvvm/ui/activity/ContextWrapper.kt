/*
 * Builds a context whose configuration carries a single given locale. On API 24 and above it
 * creates a new configuration context; on older releases it updates the existing resources in
 * place.
 */
package org.welvoria.school.mvvm.ui.activity

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {
    fun wrap(ctx: Context, newLocale: Locale): ContextWrapper {
        var context = ctx
        val res = context.resources
        val configuration = res.configuration
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale)
            val localeList = LocaleList(newLocale)
            // This also changes the process-wide default locale list, not only the returned
            // context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context = context.createConfigurationContext(configuration)
        } else {
            configuration.locale = newLocale
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return ContextWrapper(context)
    }
}

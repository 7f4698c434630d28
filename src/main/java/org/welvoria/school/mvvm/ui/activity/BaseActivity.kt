/*
 * Base class that forces the Persian "fa" locale onto each subclass's context before any resources
 * load. It also lets subclasses switch language later or read the layout direction that results.
 */
package org.welvoria.school.mvvm.ui.activity

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    /**
     * This runs before onCreate, so strings and layouts inflated afterwards already resolve
     * against the forced locale. A null base is passed on as null.
     */
    override fun attachBaseContext(newBase: Context?) {
        val locale = Locale("fa")
        super.attachBaseContext(
            newBase?.let {
                ContextWrapper(it)
                    .wrap(
                        it,
                        locale
                    )
            }
        )
    }

    /**
     * Works on a copy of the configuration and ignores a null or empty tag. Views already inflated
     * keep their old text until they are inflated again.
     */
    fun changeLanguage(lang: String?) {
        if (!lang.isNullOrEmpty()) {
            val config = Configuration(resources.configuration)
            config.setLocale(Locale(lang))
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }

    open fun getLayoutDirection(@NonNull context: Context): Int {
        val res: Resources = context.resources
        val config: Configuration = res.configuration
        return config.layoutDirection
    }

}

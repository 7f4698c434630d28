package org.welvoria.school.mvvm.util.viewUtils

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

/** Typefaces of the app's font assets, loaded once each. */
internal object AppFonts {
    private val cache = HashMap<String, Typeface?>()

    /** The typeface of the asset at [path], or null when it can't be loaded. */
    fun get(context: Context, path: String): Typeface? = synchronized(cache) {
        if (cache.containsKey(path)) return cache[path]
        val typeface = try {
            Typeface.createFromAsset(context.applicationContext.assets, path)
        } catch (e: RuntimeException) {
            null
        }
        cache[path] = typeface
        typeface
    }

    /** Sets the font at [path] on [view], keeping its style; a missing font leaves the default. */
    fun applyFont(view: TextView, path: String) {
        val typeface = get(view.context, path) ?: return
        view.setTypeface(typeface, view.typeface?.style ?: Typeface.NORMAL)
    }
}

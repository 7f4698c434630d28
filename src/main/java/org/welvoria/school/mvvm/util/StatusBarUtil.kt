package org.welvoria.school.mvvm.util

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager

object StatusBarUtil {

    /**
     * Colours the status bar with the given colour darkened by statusBarAlpha (0 keeps the colour,
     * 255 gives black), so white with 20 becomes a light grey and the icons stay readable.
     */
    fun setColor(activity: Activity, color: Int, statusBarAlpha: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val a = 1 - statusBarAlpha / 255f
        window.statusBarColor = Color.argb(
            255,
            (Color.red(color) * a + 0.5).toInt(),
            (Color.green(color) * a + 0.5).toInt(),
            (Color.blue(color) * a + 0.5).toInt()
        )
    }
}

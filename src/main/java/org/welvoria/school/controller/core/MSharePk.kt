package org.welvoria.school.controller.core

import android.content.Context
import android.content.SharedPreferences

/**
 * Small key-value settings of the app (mobile number, register form values, data serial, ...),
 * all kept in one private preferences file.
 */
object MSharePk {

    private const val PREFS_NAME = "MSharePk"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, defValue: String?): String? =
        prefs(context).getString(key, defValue)

    fun putString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }

    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun clearAll(context: Context) {
        prefs(context).edit().clear().apply()
    }
}

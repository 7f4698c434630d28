/*
 * Small helpers for forcing and deduplicating LiveData updates, case-insensitive keyword matching,
 * reading layout direction and making a `when` expression exhaustive.
 */
package org.welvoria.school.mvvm.util

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

/**
 * Reassigning the current value still triggers observers, because setValue does not compare old
 * and new.
 */
fun <T> MutableLiveData<T>.forceRefresh() {
    this.value = this.value
}

fun <T> LiveData<T>.distinctUntilChangedWrapper(returnDistinct: Boolean? = true): LiveData<T> =
    this.let { if (returnDistinct == true) this.distinctUntilChanged() else this }

/**
 * Stops at the first keyword found; an empty list gives false.
 */
fun String.containsAnyOfIgnoreCase(keywords: List<String>): Boolean {
    keywords.forEach {
        if (this.contains(it, ignoreCase = true)) return true
    }
    return false
}

fun getLayoutDirection(context: Context): Int {
    val config = context.resources.configuration
    return config.layoutDirection
}

/**
 * Returns its receiver unchanged; calling it on a `when` makes the `when` an expression, so the
 * compiler requires every case.
 */
inline fun <T> T.getExhaustive(): T = this

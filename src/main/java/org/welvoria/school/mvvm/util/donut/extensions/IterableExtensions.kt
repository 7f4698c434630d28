/*
 * Inline Iterable helpers that sum Float selector results starting from 0f and detect duplicate
 * selector keys.
 */
package org.welvoria.school.mvvm.util.donut.extensions

inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    var sum = 0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}
inline fun <T, R> Iterable<T>.hasDuplicatesBy(selector: (T) -> R): Boolean {
    // Keys are found by a linear equals scan of a list, and true is returned at the first repeated
    // key.
    val set = ArrayList<R>()
    for (element in this) {
        val key = selector(element)
        if (set.contains(key)) {
            return true
        }
        set.add(key)
    }
    return false
}

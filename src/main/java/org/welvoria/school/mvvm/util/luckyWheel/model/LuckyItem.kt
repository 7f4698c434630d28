package org.welvoria.school.mvvm.util.luckyWheel.model

/**
 * One slice of the lucky wheel: the text written near its rim and its fill colour.
 */
class LuckyItem {
    var topText: String? = null
    var color: Int = 0
}

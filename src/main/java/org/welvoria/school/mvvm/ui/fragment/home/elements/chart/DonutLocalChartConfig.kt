/*
 * Holds four mutable string settings, each defaulting to an empty string.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

data class DonutLocalChartConfig(
    var total: String="",
    var value: String="",
    var color: String="",
    var defColor: String = ""
)

/*
 * Mutable bar-chart settings: valueEl, xEl and colorEl, with valueLabel, xLabel and IsVertical,
 * defaulting to empty or false.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

data class BarChartConfig(
    var valueLabel: String = "",
    var valueEl: String = "",
    var xEl: String = "",
    var xLabel: String = "",
    var colorEl: String = "",
    var IsVertical: Boolean = false
)

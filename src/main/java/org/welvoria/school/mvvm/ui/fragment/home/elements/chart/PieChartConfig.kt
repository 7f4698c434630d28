package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class PieChartConfig(
    var labelEl: String = "",
    var valueEl: String = "",
    var colorEl: String = ""
)

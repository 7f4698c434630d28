package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
data class LabelChartConfig(
    var valueEl: String = "",
    var labelEl: String = ""
)

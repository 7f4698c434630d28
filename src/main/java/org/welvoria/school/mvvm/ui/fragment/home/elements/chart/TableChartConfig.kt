package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

/**
 * One column of a table chart: the field read from each row and the header shown above it.
 */
data class TableChartConfig(
    var valueEl: String = "",
    var label: String = ""
)

/*
 * Maps the integer type codes in chart JSON to chart kinds.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

enum class ChartTypes(val value: Int) {
    LabelChart(value = 0),
    PieChart(value = 1),
    BarChart(value = 2),
    LineChart(value = 3),
    Table(value = 4),
    Donut(value = 5),
    DonutPercentChart(value = 6),
    DonutLocalChart(value = 7),
    DonutLocalPercentChart(value = 8);

    companion object {
        /**
         * Scans every entry and returns the match, so 3 gives LineChart, and any code outside 0..8
         * gives null.
         */
        fun getChartType(value: Int): ChartTypes? {
            ChartTypes.values().forEach {
                if (it.value == value) return it

            }
            return null
        }
    }
}

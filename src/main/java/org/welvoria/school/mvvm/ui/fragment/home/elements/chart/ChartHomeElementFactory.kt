/*
 * Turns a ChartTypes value into the matching chart element, built from the shared
 * ChartDataInterface that ChartHomeElement has already filled with parent view, API address and
 * home interface. Each type has its own element class.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.BarChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.DonutLocalChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.DonutLocalPercentChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.DonutPercentChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.DonutProgressChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.LabelChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.LineChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.TableChartElement
import org.welvoria.school.mvvm.ui.fragment.home.elements.chartElements.PIeChartElement

class ChartHomeElementFactory(val chartDataInterface: ChartDataInterface) {
    /**
     * Each created element is discarded rather than returned or stored, so whatever it does must
     * happen inside its constructor.
     */
    fun createChart(chartTypes: ChartTypes?) {
        when (chartTypes) {
            ChartTypes.LabelChart->
                LabelChartElement(chartDataInterface)
            ChartTypes.BarChart->
                BarChartElement(chartDataInterface)
            ChartTypes.LineChart->
                LineChartElement(chartDataInterface)
            ChartTypes.Table->
                TableChartElement(chartDataInterface)
            // Plain Donut goes to the progress element, while the percent and local variants each
            // have their own class.
            ChartTypes.Donut ->
                DonutProgressChartElement(chartDataInterface)
            ChartTypes.DonutPercentChart ->
                DonutPercentChartElement(chartDataInterface)
            ChartTypes.DonutLocalChart->
                DonutLocalChartElement(chartDataInterface)
            ChartTypes.DonutLocalPercentChart->
                DonutLocalPercentChartElement(chartDataInterface)
            ChartTypes.PieChart->
                PIeChartElement(chartDataInterface)
            // A null type, which getChartType returns for an unrecognised code, builds nothing.
            null -> {}
        }

    }
}

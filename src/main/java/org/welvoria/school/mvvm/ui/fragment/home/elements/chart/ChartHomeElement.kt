/*
 * Builds one chart row: parses the row's eventData JSON into a ChartDataImp, gives it the row's
 * container and home interface, lets the factory build the chart by type, then attaches the row.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import android.view.LayoutInflater
import com.google.gson.Gson
import org.welvoria.school.databinding.ChartRowItemViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase

class ChartHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {

    private val data: TileAdapterModel = homeElementInterface.rowData

    val inflater = LayoutInflater.from(context)

    /**
     * Inflated with attachToRoot false, so the row is only added by the addToParent call at the
     * end of init.
     */
    var layout = ChartRowItemViewBinding.inflate(inflater, this.parentView, false)


    init {

        val chartElement = Gson().fromJson(data.eventData, ChartDataImp::class.java)

        chartElement.parentView = layout.flParent

        // A null or empty apiAddress, which Gson may leave when the JSON omits it, becomes an
        // empty string.
        chartElement.apiAddress = if (chartElement.apiAddress.isNullOrEmpty()) "" else chartElement.apiAddress

        chartElement.homeInterface = homeElementInterface

        val chartDataInterface: ChartDataInterface = chartElement

        // An unknown type code maps to null, so no chart is built, yet the empty row is still
        // added.
        ChartHomeElementFactory(chartDataInterface).createChart(
            ChartTypes.getChartType(chartElement.type)
        )

        addToParent(layout.root)
    }


}

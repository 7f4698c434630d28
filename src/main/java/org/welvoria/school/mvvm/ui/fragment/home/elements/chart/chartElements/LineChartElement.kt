/*
 * Draws a line chart tile with AnyChart from a JSON array response, one point per element, taken
 * from the x and value fields named in a BarChartConfig. The chart object is set up once in init
 * with its tooltip, y-axis floor, hover mode and title, then handed to the view. The stored-record
 * observer and the live-API observer both later fill in axis titles and data on that same object.
 * The live result is saved through upsertChart before it is drawn.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Cartesian
import com.anychart.enums.Anchor
import com.anychart.enums.HoverMode
import com.anychart.enums.Position
import com.anychart.enums.TooltipPositionMode
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.welvoria.school.databinding.LineChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.BarChartConfig
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.util.Resource

class LineChartElement(chartDataInterface: ChartDataInterface) : BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout = LineChartElementViewBinding.inflate(inflater, parentView, false)
    var lineChart: Cartesian = AnyChart.line()

    init {
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        val params = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val lbLayoutParams = layout.rlLabelParent.layoutParams
        lbLayoutParams.width = data.tileImageWidth
        lbLayoutParams.height = data.tileImageHeight
        // The tile's own size is used only in portrait with a nonzero height. In landscape, or
        // when the height is 0, the container fills its parent.
        if (lbLayoutParams.height != 0 && context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout.rlLabelParent.layoutParams = lbLayoutParams
        } else {
            val lparams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            layout.rlLabelParent.layoutParams = lparams
        }

        layout.anyChartView.setProgressBar(layout.progressBar)
        // The backslash keeps Kotlin from reading "$" as a string template, so AnyChart receives a
        // literal dollar sign before the {%Value} token. The tooltip is titled with the x value
        // and sits below the point.
        lineChart.tooltip().titleFormat("{%X}").position(Position.CENTER_BOTTOM).anchor(Anchor.CENTER_BOTTOM)
            .offsetX(0.0).offsetY(5.0).format("\${%Value}{groupsSeparator: }")

        lineChart.legend().textDirection()
        lineChart.animation(true)
        lineChart.title(chartDataInterface.title)
        // The y axis starts at 0 even when every value is larger.
        lineChart.yScale().minimum(0.0)
        lineChart.tooltip().positionMode(TooltipPositionMode.POINT)
        // Hovering highlights every point that shares the same x.
        lineChart.interactivity().hoverMode(HoverMode.BY_X)
        layout.anyChartView.setChart(lineChart)


        viewModel.getLiveChartData(data.id).observe(lifecycleOwner!!) { res ->
            res?.let {
                if (!it.apiRes.isNullOrEmpty()) {
                    val chartApiData = Gson().fromJson(res.apiRes, JsonArray::class.java)
                    val barConfig = Gson().fromJson(res.config, BarChartConfig::class.java)
                    chartApiData?.let {
                        if (chartApiData.isJsonArray) {
                            // Inside this block, data is the entry list and shadows the tile model
                            // field.
                            val data = mutableListOf<DataEntry>()
                            val itr = chartApiData?.asJsonArray?.iterator()
                            // An element {"month": "Jan", "count": 4}, with xEl "month" and
                            // valueEl "count", becomes ValueDataEntry("Jan", 4). Values are read
                            // as Int.
                            itr?.forEach {
                                data.add(
                                    ValueDataEntry(
                                        it.asJsonObject.get(barConfig.xEl).asString,
                                        it.asJsonObject.get(barConfig.valueEl).asInt
                                    )
                                )
                            }
                            // Called before the axis and data calls so that they are directed to
                            // this chart view.
                            layout.anyChartView.setActiveChart()

                            lineChart.xAxis(0).title(barConfig.xLabel)
                            lineChart.yAxis(0).title(barConfig.valueLabel)
                            lineChart.data(data)
                        }
                    }
                }
            }
        }

        val chartEl = Gson().fromJson(
            chartDataInterface.config, BarChartConfig::class.java
        )
        chartEl?.let {

            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner!!) { res ->
                when (res) {
                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        // Non-array responses are neither saved nor drawn. The upsertChart call
                        // below still sees the tile model as data, because the entry list is
                        // declared after it.
                        if ((res.data != null) && res.data.isJsonArray) {

                            upsertChart(
                                data.id, chartDataInterface.config, chartDataInterface.apiAddress,
                                chartDataInterface.type, res.data.toString()
                            )
                            val data = mutableListOf<DataEntry>()
                            val itr = res.data?.asJsonArray?.iterator()
                            itr?.forEach {
                                data.add(
                                    ValueDataEntry(
                                        it.asJsonObject.get(chartEl.xEl).asString,
                                        it.asJsonObject.get(chartEl.valueEl).asInt
                                    )
                                )
                            }
                            layout.anyChartView.setActiveChart()
                            lineChart.xAxis(0).title(chartEl.xLabel)
                            lineChart.yAxis(0).title(chartEl.valueLabel)
                            lineChart.data(data)
                        }
                    }

                    else -> {}
                }
            }
        }
        // flZoom is nullable in the binding, so some layout variants lack it. When it is present,
        // a click opens the chart in a bottom sheet with the same chartDataInterface.
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }
        // Attached last, after the chart and both observers are set up.
        addToParent(layout.root)
    }

}

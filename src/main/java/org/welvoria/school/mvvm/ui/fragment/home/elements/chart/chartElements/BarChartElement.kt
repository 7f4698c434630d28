/*
 * Builds a home-screen tile that draws an AnyChart column chart, or a vertical bar chart when the
 * config sets IsVertical, from rows of JSON. Construction inflates the view, sizes it and styles
 * the chart, then wires two sources that end in the same render: a stored copy read through
 * getLiveChartData, and a fresh API call whose result arrives on the LiveData registered in
 * chartCallingApi. A successful API result is saved with upsertChart before it is drawn. Each row
 * becomes one bar, labelled by the config's xEl field and sized by its valueEl field.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.res.Configuration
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
import android.view.ViewGroup
import android.widget.RelativeLayout
import org.welvoria.school.databinding.BarChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.BarChartConfig
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.util.Resource

class BarChartElement(chartDataInterface: ChartDataInterface) : BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: BarChartElementViewBinding

    /**
     * Column chart by default; init swaps in AnyChart.vertical() before any styling, so every
     * later call goes to whichever chart was chosen.
     */
    var barChart: Cartesian = AnyChart.column()
    init {
        layout = BarChartElementViewBinding.inflate(inflater, parentView, false)
        // Registered before callChartApi and the observer further down, because that observer is
        // attached through ?. and would not attach if this entry were absent.
        viewModel.chartCallingApi[data.id] = MutableLiveData()

        val config = Gson().fromJson(chartDataInterface.config, BarChartConfig::class.java)
        if (config?.IsVertical == true)
            barChart = AnyChart.vertical()
        ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        // The tile width and height are written into the inflated params here but only take effect
        // in the portrait branch; the other branch replaces the params outright, so a height of 0
        // in portrait also fills the parent.
        val layoutParams = layout.rlLabelParent.layoutParams
        layoutParams.width = data.tileImageWidth
        layoutParams.height = data.tileImageHeight
        // Fixed tile size only in portrait; otherwise the chart fills its parent
        if (layoutParams.height != 0 &&
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            layout.rlLabelParent.layoutParams = layoutParams
        } else {
            layout.rlLabelParent.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        layout.anyChartView.setProgressBar(layout.progressBar)

        // The backslash stops Kotlin from reading $ as a template, so AnyChart receives the dollar
        // sign and its {%Value} token as written.
        barChart.tooltip()
            .titleFormat("{%X}")
            .position(Position.CENTER_BOTTOM)
            .anchor(Anchor.CENTER_BOTTOM)
            .offsetX(0.0)
            .offsetY(5.0)
            .format("\${%Value}{groupsSeparator: }")
        barChart.animation(true)

        barChart.title(chartDataInterface.title)
        barChart.yScale().minimum(0.0)
        barChart.tooltip().positionMode(TooltipPositionMode.POINT)
        barChart.interactivity().hoverMode(HoverMode.BY_X)

        layout.anyChartView.setChart(barChart)

        // Draws from the stored copy, returning early when there is no response or it is empty;
        // each emission parses the config stored with it rather than the one parsed in init.
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner) {
            if (it?.apiRes == null || it.apiRes?.isEmpty() == true)
                return@observe
            val res: JsonArray? = Gson().fromJson(
                it.apiRes,
                JsonArray::class.java
            )
            val config=Gson().fromJson(it.config,BarChartConfig::class.java)
            if (res != null && res.isJsonArray) {
                // With xEl "name" and valueEl "count", the row {"name":"Math","count":12} becomes
                // the entry ("Math", 12); a missing field makes get return null and the following
                // asString or asInt call throws.
                val data: MutableList<DataEntry> = ArrayList()
                res?.asJsonArray?.let { res ->
                    for (item in res) {
                        data.add(
                            ValueDataEntry(
                                item.asJsonObject.get(config.xEl).asString,
                                 item.asJsonObject.get(config.valueEl).asInt
                            )
                        )
                    }
                }
                // Same order on both paths: activate the view, set the axis titles from the
                // config, then hand the entries to the chart.
                layout.anyChartView.setActiveChart()
                barChart.xAxis(0).title(config.xLabel)
                barChart.yAxis(0).title(config.valueLabel)
                barChart.data(data)
            }
        }

        // Only a parsed config starts a network call; a null or empty config string leaves the
        // tile with whatever stored data the observer above delivers.
        config?.let { conf ->
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) {
                when (it) {
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.data?.isJsonArray == true){
                            // The !! operators need config, apiAddress and type to be non-null
                            // here; the raw JSON text is stored before drawing.
                            upsertChart(data.id,chartDataInterface.config!!,
                                chartDataInterface.apiAddress!!,
                                chartDataInterface.type!!,it.data.toString())
                            // This list shadows the tile field data until the end of the block, so
                            // data.id has to be read above this line.
                            val data: MutableList<DataEntry> = ArrayList()
                            it.data?.asJsonArray?.let { res ->
                                for (item in res) {
                                    data.add(ValueDataEntry(item.asJsonObject.get(conf.xEl).asString
                                        , item.asJsonObject.get(conf.valueEl).asInt))
                                }
                            }
                            layout.anyChartView.setActiveChart()
                            barChart.xAxis(0).title(conf.xLabel)
                            barChart.yAxis(0).title(conf.valueLabel)
                            barChart.data(data)
                        }
                    }
                    else -> {}
                }
            }
        }
        // flZoom is nullable in the binding, so the enlarge click is wired only when the inflated
        // layout contains that view.
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }


        // Replaces whatever the container held with this tile.
        addToParent(layout.root)
    }
}

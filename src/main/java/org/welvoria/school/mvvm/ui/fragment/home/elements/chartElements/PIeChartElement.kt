/*
 * Shows a pie chart tile using AnyChart. It sizes the tile and sets up the chart view and legend
 * title, then feeds slices from two LiveData sources. getLiveChartData supplies stored response
 * text and config for the tile id, while chartCallingApi delivers the result of callChartApi. Both
 * turn a JSON array into label/value entries using the config's field names, but only the API path
 * passes the response to upsertChart and applies per-slice colors.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chartElements

import android.content.res.Configuration
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Pie
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.welvoria.school.databinding.PieChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.PieChartConfig
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements.BaseChartElement
import org.welvoria.school.mvvm.util.Resource

class PIeChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {

    val layout: PieChartElementViewBinding =
        PieChartElementViewBinding.inflate(inflater, parentView, false)

    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    var pieChart: Pie = AnyChart.pie()

    init {

        // Must exist before the observe on chartCallingApi below, which reaches it by tile id with
        // a safe call.
        viewModel.chartCallingApi[data.id] = MutableLiveData()

        // params starts at tile size. lParams only feeds the zero-height check, because params
        // replaces the view's layout params either way.
        var params = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)

        val lParams = layout.rlLabelParent.layoutParams
        lParams.width = data.tileImageWidth
        lParams.height = data.tileImageHeight

        if (lParams.height == 0 || context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
            params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

        layout.rlLabelParent.layoutParams = params

        layout.anyChartView.setProgressBar(layout.progressBar)

        // The legend title shows the chart's title.
        pieChart.legend().title().enabled(true)
        pieChart.legend().title().text(chartDataInterface.title).padding(0.0, 0.0, 10.0, 0.0)
        layout.anyChartView.setZoomEnabled(true)
        // setActiveChart is called before chart calls here and in both observers, so the calls
        // that follow go to this view when several chart tiles exist.
        layout.anyChartView.setActiveChart()
        layout.anyChartView.setChart(pieChart)
        layout.anyChartView.invalidate()

        viewModel.getLiveChartData(data.id).observe(
            lifecycleOwner, Observer {
                it?.let {
                    // Null or empty stored text is skipped. The config used here comes from the
                    // stored record, not from chartDataInterface.
                    if (!it.apiRes.isNullOrEmpty()) {
                        val jsonArray =
                            Gson().fromJson(it.apiRes, JsonArray::class.java)
                        val config =
                            Gson().fromJson(it.config, PieChartConfig::class.java)
                        if (jsonArray?.isJsonArray == true) {
                            val data: MutableList<DataEntry> = ArrayList()
                            // Each element maps to one slice, e.g. labelEl "name", valueEl "count"
                            // and {"name":"A","count":5} give slice A with value 5. This path sets
                            // no palette.
                            jsonArray?.asJsonArray?.forEach { jsonElement ->
                                data.add(
                                    ValueDataEntry(
                                        jsonElement.asJsonObject.get(config.labelEl).asString,
                                        jsonElement.asJsonObject.get(config.valueEl).asInt
                                    )
                                )
                            }

                            layout.anyChartView.setActiveChart()
                            pieChart.data(data)
                        }
                    }
                }
            }
        )
        // Parsed once from the tile's own config and used by every API success below.
        val config =
            Gson().fromJson(chartDataInterface.config, PieChartConfig::class.java)

        viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
        viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                }
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    val paletteColors = mutableListOf<String>()

                    // A success whose data isn't a JSON array leaves the chart unchanged and isn't
                    // passed to upsertChart.
                    if (it.data?.isJsonArray == true) {
                        upsertChart(
                            data.id,
                            chartDataInterface.config,
                            chartDataInterface.apiAddress,
                            chartDataInterface.type,
                            it.data.toString()
                        )
                        // Shadows the data field; data.id in the upsertChart call above still
                        // reads the field, since this local is declared after it.
                        val data: MutableList<DataEntry> = ArrayList()
                        it.data?.asJsonArray?.forEach { jsonElement ->
                            data.add(
                                ValueDataEntry(
                                    jsonElement.asJsonObject.get(config.labelEl).asString,
                                    jsonElement.asJsonObject.get(config.valueEl).asInt
                                )
                            )

                            // A color is collected only when colorEl is set and the element has a
                            // non-empty value for it. For example, three slices with colors on two
                            // give two colors for three entries.
                            if (!config.colorEl.isNullOrEmpty()) {
                                if (!jsonElement.asJsonObject.get(config.colorEl)?.asString.isNullOrEmpty()) {
                                    paletteColors.add(
                                        jsonElement.asJsonObject.get(config.colorEl).asString
                                    )
                                }
                            }
                        }

                        layout.anyChartView.setActiveChart()

                        pieChart.data(data)

                        // When not every element has a color, the chart keeps its default palette.
                        if (paletteColors.isNotEmpty() && paletteColors.size == data.size)
                            pieChart.palette(paletteColors.toTypedArray())

                    }
                }
            }
        }

        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }
        // Attached last, after the chart and both observers are set up.
        addToParent(layout.root)
    }

}

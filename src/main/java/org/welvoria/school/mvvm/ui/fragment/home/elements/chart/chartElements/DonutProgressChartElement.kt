/*
 * Renders a donut-style progress tile: it reads one numeric field from a JSON object response and
 * shows it as a fraction of a configured total, with an optional configured bar color. Two
 * observers set the same views. One reads a stored record for the tile id, which holds the raw
 * response and its config. The other reads the live API result, which it saves through upsertChart
 * first. The finished view is attached to the parent at the end of init.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.databinding.DonutChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.DonutChartConfig
import org.welvoria.school.mvvm.util.Resource

class DonutProgressChartElement(chartDataInterface: ChartDataInterface) : BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout = DonutChartElementViewBinding.inflate(inflater, parentView, false)

    init {
        // A fresh LiveData is stored under the tile id before the API call. The observer further
        // down reaches it through a safe call, so without this entry no live result would be
        // shown.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        val params = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val lbLayoutParams = layout.rlLabelParent.layoutParams
        // When the tile height is 0 the label container keeps its inflated size; otherwise it
        // takes the tile's width and height.
        if (data.tileImageHeight != 0) {
            lbLayoutParams.width = data.tileImageWidth
            lbLayoutParams.height = data.tileImageHeight
            layout.rlLabelParent.layoutParams = lbLayoutParams
        }

        // lifecycleOwner must be non-null when this element is built, or the !! throws.
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner!!) { res ->
            res?.let {
                if (!it.apiRes.isNullOrEmpty()) {
                    val chartApiData = Gson().fromJson(res.apiRes, JsonObject::class.java)
                    val donutConfig = Gson().fromJson(res.config, DonutChartConfig::class.java)
                    chartApiData?.let {
                        if (chartApiData.isJsonObject) {
                            // A value of 30 with a total of 120 gives progress 0.25. The Int is
                            // divided by a Float, so the division is not truncated.
                            val value = chartApiData.get(donutConfig.valueEl).asInt
                            val total = donutConfig.totalEl.toFloat()
                            val color = donutConfig.colorEl
                            // The color is applied only when colorValidation accepts it; otherwise
                            // the bar keeps its current color.
                            if (chartDataInterface.homeInterface.mainViewModel.colorValidation(color)) {
                                layout.anyChartView.progressBarColor = Color.parseColor(color)
                            }
                            layout.anyChartView.progress = value / total
                        }
                    }
                }
            }
        }

        val chartEl = Gson().fromJson(
            chartDataInterface.config, DonutChartConfig::class.java
        )
        chartEl?.let {
            // The request is made only when the config string parses to a non-null
            // DonutChartConfig.
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner!!) { res ->
                when (res) {
                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        if ((res.data != null) && res.data.isJsonObject) {

                            // The raw response string is stored with its config, address and type
                            // before the views update.
                            upsertChart(
                                data.id, chartDataInterface.config, chartDataInterface.apiAddress,
                                chartDataInterface.type, res.data.toString()
                            )
                            val value = res.data.asJsonObject.get(chartEl.valueEl).asInt
                            val total = chartEl.totalEl.toFloat()
                            val colorEl = chartEl.colorEl
                            if (chartDataInterface.homeInterface.mainViewModel.colorValidation(
                                    colorEl.toString()
                                )
                            ) {
                                layout.anyChartView.progressBarColor = Color.parseColor(colorEl.toString())
                            }
                            layout.anyChartView.progress = value / total
                        }

                    }

                    else -> {}
                }
            }
        }

        layout.tvTitle.text = chartDataInterface.title
        addToParent(layout.root)
    }
}

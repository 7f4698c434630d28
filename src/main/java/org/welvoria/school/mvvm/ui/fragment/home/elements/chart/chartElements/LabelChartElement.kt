/*
 * Shows a tile with a value and a label, each read as a string from a JSON object response using
 * keys named in LabelChartConfig. A stored record for the tile id and the live API result both
 * fill the same two text views. The live result is saved with upsertChart first.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.databinding.LabelChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.LabelChartConfig
import org.welvoria.school.mvvm.util.Resource

class LabelChartElement(chartDataInterface: ChartDataInterface) : BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout = LabelChartElementViewBinding.inflate(inflater, parentView, false)

    init {
        // Stored before the API call so that the safe-call observer below finds an entry for this
        // id.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        val params = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val lbLayoutParams = layout.rlLabelParent.layoutParams
        lbLayoutParams.width = data.tileImageWidth
        lbLayoutParams.height = data.tileImageHeight

        // The container gets a new RelativeLayout.LayoutParams sized to the tile's width and
        // height, which replaces the inflated params.
        layout.rlLabelParent.layoutParams = params

        viewModel.getLiveChartData(data.id).observe(lifecycleOwner!!) { res ->
            res?.let {
                if (!it.apiRes.isNullOrEmpty()) {
                    val chartApiData = Gson().fromJson(res.apiRes, JsonObject::class.java)
                    val labelConf = Gson().fromJson(res.config, LabelChartConfig::class.java)
                    // Both keys must be present in the stored response: a missing key makes get
                    // return null, and the asString call then fails.
                    layout.tvValue.text = chartApiData.get(labelConf.valueEl).asString
                    layout.tvLabel.text = chartApiData.get(labelConf.labelEl).asString
                }
            }
        }

        val chartEl = Gson().fromJson(
            chartDataInterface.config, LabelChartConfig::class.java
        )
        // Nothing is requested when the config fails to parse to a LabelChartConfig.
        chartEl?.let {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner!!) { res ->
                when (res) {
                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        // Responses that are not JSON objects are neither saved nor shown.
                        if ((res.data != null) && res.data.isJsonObject) {

                            upsertChart(
                                data.id, chartDataInterface.config, chartDataInterface.apiAddress,
                                chartDataInterface.type, res.data.toString()
                            )
                            layout.tvValue.text = res.data.asJsonObject.get(chartEl.valueEl).asString
                            layout.tvLabel.text = res.data.asJsonObject.get(chartEl.labelEl).asString
                        }

                    }

                    else -> {}
                }
            }
        }

        addToParent(layout.root)
    }
}

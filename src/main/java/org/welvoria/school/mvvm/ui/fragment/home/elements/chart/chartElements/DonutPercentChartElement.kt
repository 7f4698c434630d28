/*
 * Shows a donut tile whose fill is one numeric field of a JSON object, the field named by the
 * config's percentEl. Like the bar tile it has two feeds into the ring: a stored copy read through
 * getLiveChartData, and a fresh API call whose result arrives on the LiveData registered in
 * chartCallingApi and is saved with upsertChart before the ring is set. The title is set once at
 * construction and the tile then replaces the container's contents.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.databinding.DonutChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.DonutPercentChartConfig
import org.welvoria.school.mvvm.util.Resource

class DonutPercentChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: DonutChartElementViewBinding

    init {
        layout = DonutChartElementViewBinding.inflate(inflater, parentView, false)
        // Must exist before the observer below, which attaches through ?. and would otherwise not
        // attach.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val layoutParams = layout.rlLabelParent.layoutParams
        if (data.tileImageHeight != 0){
            layoutParams.width = data.tileImageWidth
            layoutParams.height = data.tileImageHeight
            layout.rlLabelParent.layoutParams=layoutParams
        }

        // Returns early when there is no stored response or it is empty; the config stored with
        // the response, not the one parsed at construction, names the field that is read.
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner) {
            if (it?.apiRes == null || it.apiRes?.isEmpty() == true)
                return@observe
            val res: JsonObject? = Gson().fromJson(
                it.apiRes,
                JsonObject::class.java
            )
            val config=
                Gson().fromJson(it.config,DonutPercentChartConfig::class.java)
            if (res != null && res.isJsonObject) {
                // With percentEl "rate", the object {"rate": 62.5} sets progress to 62.5; a
                // missing field makes get return null and asFloat throws.
                layout.anyChartView.progress = (
                    res
                        .get(config.percentEl).asFloat
                )
            }
        }

        val config =
            Gson().fromJson(chartDataInterface.config, DonutPercentChartConfig::class.java)
        // A null or empty config string skips the network call, leaving only the stored copy to
        // fill the ring.
        config?.let {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) {
                when (it) {
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        // A result that is not an object, such as an array, is neither stored nor
                        // drawn.
                        if (it.data?.isJsonObject == true){
                            upsertChart(data.id,chartDataInterface.config!!,
                                chartDataInterface.apiAddress!!,
                                chartDataInterface.type!!,it.data.toString())
                            layout.anyChartView.progress = (
                                it.data!!.asJsonObject.get(config.percentEl).asFloat
                            )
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

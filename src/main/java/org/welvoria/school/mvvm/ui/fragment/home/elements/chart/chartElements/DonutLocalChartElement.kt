/*
 * Shows a donut tile from numbers in its config alone, with no API call: value fills the ring out
 * of total, and the centre label shows that share as a whole percent. The tile size is applied
 * only when the row's height is non-zero.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import org.welvoria.school.databinding.DonutChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.DonutLocalChartConfig

class DonutLocalChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: DonutChartElementViewBinding

    init {
        layout = DonutChartElementViewBinding.inflate(inflater, parentView, false)
        ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val layoutParams = layout.rlLabelParent.layoutParams
        // With a height of 0 the inflated layout keeps its own size.
        if (data.tileImageHeight != 0){
            layoutParams.width = data.tileImageWidth
            layoutParams.height = data.tileImageHeight
            layout.rlLabelParent.layoutParams=layoutParams
        }
        val config = Gson().fromJson(chartDataInterface.config, DonutLocalChartConfig::class.java)
        config?.let {
            layout.anyChartView.progress = config.value.toFloat()
            layout.anyChartView.progressMax = config.total.toFloat()
            // Float division then toInt truncates: value 2 and total 3 give 66.66 and "66%". With
            // total 0, a value of 0 gives NaN and "0%", while a positive value gives Infinity and
            // "2147483647%".
            layout.tvLabel.text = ((config.value.toFloat()/config.total.toFloat()) * 100).toInt().toString() + "%"
        }
        layout.tvTitle.text = chartDataInterface.title

        addToParent(layout.root)
    }
}

/*
 * Shows a donut tile whose fill comes straight from a percent in its config, with no API call, and
 * whose title comes from the ChartDataInterface. The tile size is applied only when the row's
 * height is non-zero.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.widget.RelativeLayout
import com.google.gson.Gson
import org.welvoria.school.databinding.DonutChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.DonutLocalPercentChartConfig

class DonutLocalPercentChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: DonutChartElementViewBinding

    init {
        layout = DonutChartElementViewBinding.inflate(inflater, parentView, false)
        val layoutParams = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        if (data.tileImageHeight != 0) {
            val lp = layout.rlLabelParent.layoutParams
            lp.width = data.tileImageWidth
            lp.height = data.tileImageHeight
            layout.rlLabelParent.layoutParams = lp
        }
        val config =
            Gson().fromJson(chartDataInterface.config, DonutLocalPercentChartConfig::class.java)
        // A null or empty config string leaves the ring and the label untouched.
        config?.let {
            layout.anyChartView.progress = config.percent.toFloat()
            // The label is the float's text without a percent sign, so 42 shows as "42.0".
            layout.tvLabel.text = config.percent.toFloat().toString()
        }
        layout.tvTitle.text = chartDataInterface.title

        addToParent(layout.root)
    }
}

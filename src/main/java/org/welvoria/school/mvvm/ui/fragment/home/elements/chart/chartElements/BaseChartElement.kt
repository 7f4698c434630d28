/*
 * Shared base for chart tiles: pulls the container, context, view models, lifecycle owner and
 * fragment manager out of the ChartDataInterface once at construction, so subclass init blocks can
 * use them directly. Subclasses end by calling addToParent, may save API results through
 * upsertChart, and open the enlarged view through openChartBottomSheet.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.Chart
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartBottomSheet
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.greenrobot.eventbus.EventBus

open class BaseChartElement(val chartDataInterface: ChartDataInterface) {
    val parentView: FrameLayout = chartDataInterface.parentView
    val context: Context = chartDataInterface.homeInterface.context
    val mainViewModel: MainViewModel = chartDataInterface.homeInterface.mainViewModel
    val viewModel: HomeViewModel = chartDataInterface.homeInterface.viewModel
    val lifecycleOwner: LifecycleOwner = chartDataInterface.homeInterface.lifecycleOwner
    var fragmentManager: FragmentManager = chartDataInterface.homeInterface.childFragmentManager
    val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Clears the container first, so it holds one chart view at a time and a second call replaces
     * the first.
     */
    fun addToParent(view: View) {
        chartDataInterface.parentView.removeAllViews()
        chartDataInterface.parentView.addView(view)
        chartDataInterface.parentView.invalidate()
        chartDataInterface.parentView.requestLayout()
    }

    /**
     * Unlike addToParent, this removes only the given view and leaves any others in place.
     */
    fun removeFromParent(view: View) {
        chartDataInterface.parentView.removeView(view)
        chartDataInterface.parentView.invalidate()
        chartDataInterface.parentView.requestLayout()
    }
    /**
     * Packs the tile id, config text, API address, type and raw response into a Chart and hands it
     * to the view model's upsert.
     */
    fun upsertChart(id:Int,config:String,api:String,type:Int,resData:String){
        val chart=Chart()
        chart.id=id
        chart.api=api
        chart.config=config
        chart.type=type
        chart.apiRes=resData
        viewModel.upsertChartData(chart)
    }

    /**
     * Posts the landscape-mode event on the default EventBus before showing the sheet, which is
     * shown with an empty tag.
     */
    fun openChartBottomSheet(chartDataInterface: ChartDataInterface){
        EventBus.getDefault().post(LoadAppEvent("LANDSCAPE_MODE",""))
        val bottomSheet= ChartBottomSheet(chartDataInterface)
        bottomSheet.show(fragmentManager,"")
    }

}

/*
 * Builds a table tile on the home screen. It sizes the tile, reads column definitions from the
 * chart's JSON config, and fills two RecyclerViews: a fixed header row of labels and a vertical
 * list of data rows. A fresh LiveData is registered in chartCallingApi under the tile id, then the
 * API is called. Each successful response goes to upsertChart and is then split into rows for the
 * main adapter, while scrolling on the row list toggles the view model's shouldTableScroll flag.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.res.Configuration
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.welvoria.school.databinding.TableChartElementViewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.TableChartConfig
import org.welvoria.school.mvvm.util.Resource

class TableChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {

    val layout: TableChartElementViewBinding =
        TableChartElementViewBinding.inflate(inflater, parentView, false)
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData

    init {

        // Registered before callChartApi and the observe call below, which looks the entry up by
        // id. Assigning replaces any earlier entry for the same id, so observers on that older
        // LiveData stop receiving results.
        viewModel.chartCallingApi[data.id] = MutableLiveData()

        // params is the label container's own layout params object, so setting width and height
        // here changes that view in place.
        var params = layout.rlLabelParent.layoutParams
        params.width = data.tileImageWidth
        params.height = data.tileImageHeight

        // A zero height or any non-portrait orientation switches both views to fill their parent,
        // e.g. a 300 x 0 tile becomes MATCH_PARENT x MATCH_PARENT.
        if (params.height == 0 || context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
            params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )


        // One params object is shared by both views, so they always get the same size.
        layout.flParent?.layoutParams = params
        layout.rlLabelParent?.layoutParams = params


        // Config is a JSON array of column entries. A null config string yields null, and then no
        // adapters are set and no API call is made, though the zoom button and attach still
        // happen.
        val configList =
            Gson().fromJson(chartDataInterface.config, Array<TableChartConfig>::class.java)

        configList?.let {
            val valueEls = mutableListOf<String>()
            val titleLabels = mutableListOf<String>()
            // Keeps column order: header label i sits above the column read through valueEls[i].
            configList.forEach {
                valueEls.add(it.valueEl)
                titleLabels.add(it.label)
            }

            val mainAdapter = MainTableAdapter(viewModel, valueEls)
            val titleAdapter = TableInnerAdapter()

            layout.rcTitleAdp.apply {
                adapter = titleAdapter
                // Scrolling is disabled both ways so the header row stays fixed while the rows
                // scroll.
                layoutManager =
                    object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }

                        override fun canScrollHorizontally(): Boolean {
                            return false
                        }
                    }
            }

            layout.rcMainAdp.apply {
                adapter = mainAdapter
                layoutManager = LinearLayoutManager(context)
            }
            layout.rcMainAdp.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // At rest at either end of the list the flag goes false, and a drag sets it true.
                // Coming to rest mid-list leaves the value set by the drag, which is true.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (!recyclerView.canScrollVertically(1) &&
                        newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        viewModel.setShouldTableScroll(false)
                    }
                    if (!recyclerView.canScrollVertically(-1) &&
                        newState == RecyclerView.SCROLL_STATE_IDLE
                    ) {
                        viewModel.setShouldTableScroll(false)
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        viewModel.setShouldTableScroll(true)
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            titleAdapter.setTouchable(false)
            titleAdapter.differ.submitList(titleLabels)

            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(
                lifecycleOwner
            ) { res ->
                when (res) {
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        upsertChart(
                            data.id,
                            chartDataInterface.config,
                            chartDataInterface.apiAddress,
                            chartDataInterface.type,
                            res.data.toString()
                        )
                        val s = arrayListOf<Any>()
                        // Data may arrive as a JSON array or as a string holding array text, which
                        // is parsed a second time. Either way, each array element becomes one row.
                        if (res.data?.isJsonArray == true)
                            mainAdapter.differ.submitList(
                                Gson().fromJson(
                                    res.data,
                                    JsonArray::class.java
                                ).toList()
                            )
                        else
                            mainAdapter.differ.submitList(
                                Gson().fromJson(
                                    res.data?.asString,
                                    JsonArray::class.java
                                ).toList()
                            )
                    }
                }
            }
        }

        // Opens the bottom sheet with the same chart data.
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }

        addToParent(layout.root)
    }

}

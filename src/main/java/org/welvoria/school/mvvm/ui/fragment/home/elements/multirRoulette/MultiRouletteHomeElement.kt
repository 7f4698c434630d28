/*
 * Builds one home-screen row that shows a cover image above a horizontal roulette list, doing all
 * its work in the constructor. It relies on context, parentView, viewModel and lifecycleOwner from
 * HomeElementsBase, whose constructor runs before this init block. It resets the shared roulette
 * state for the tile's serverId, parses the tile's eventData JSON into RouletteData, and attaches
 * the view to the parent at the end.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.multirRoulette

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RowHomeMultiRouletteItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.local.roulette.RouletteData
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase

class MultiRouletteHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {

    private val data: TileAdapterModel

    init {
        val layoutInflater = LayoutInflater.from(context)
        val binding = RowHomeMultiRouletteItemviewBinding.inflate(layoutInflater, parentView, false)

        data = homeElementInterface.rowData
        // Clearing these three entries keyed by serverId means a rebuilt element starts with no
        // adapter, no data and no answer recorded.
        AppSchema.instance.rollAdapter[data.serverId] = null
        AppSchema.instance.rollAdapterData[data.serverId] = null
        AppSchema.instance.rollAdapterAnswered[data.serverId] = false
        // image section
        val params = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        binding.imgRowFrg.layoutParams = params
        binding.imgRowFrg.scaleType = ImageView.ScaleType.FIT_XY
        MApp.appUtils()
        binding.imgRowFrg.loadImage(MApp.applicationContext(), data.coverUrl, null, binding.imgRowFrg)


        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        layoutManager.reverseLayout = true

        binding.rcCatRow.layoutManager = layoutManager
        // Fixed size and no nested scrolling stop the list from resizing or scrolling with its
        // enclosing scroll view.
        binding.rcCatRow.setHasFixedSize(true)
        binding.rcCatRow.isNestedScrollingEnabled = false

        // parse the tile's event data as roulette data
        val json = data.eventData
        // Gson throws on malformed JSON, and nothing here catches it, so the exception leaves the
        // constructor.
        val rouletteData = Gson().fromJson<RouletteData>(json, RouletteData::class.java)


        val multiRollAdapter = MultiRollAdapters(viewModel, lifecycleOwner, rouletteData)

        // Only sourceType 1 gets an adapter, which is given a one-item list holding this tile; for
        // any other value the list has no adapter and stays empty.
        if (rouletteData.sourceType == 1) {

            val tilesList = mutableListOf<TileAdapterModel>()
            tilesList.add(data)

            multiRollAdapter.differ.submitList(tilesList)
            binding.rcCatRow.adapter = multiRollAdapter
        }


        addToParent(binding.root)
    }
}

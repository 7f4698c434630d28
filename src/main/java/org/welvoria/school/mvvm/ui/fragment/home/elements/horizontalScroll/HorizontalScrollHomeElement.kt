package org.welvoria.school.mvvm.ui.fragment.home.elements.horizontalScroll

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import org.welvoria.school.databinding.RowHomeHorizontalScrollItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase

/**
 * A tile whose cover is the background of its child tiles, which scroll sideways over it
 * (HorizontalScrollAdapter).
 */
class HorizontalScrollHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {
    private val data: TileAdapterModel = homeElementInterface.rowData

    init {
        val layout = RowHomeHorizontalScrollItemviewBinding.inflate(
            LayoutInflater.from(context), parentView, false
        )
        val adapter = HorizontalScrollAdapter(mainViewModel, viewModel)
        layout.rcHorizontalScroll.layoutManager = LinearLayoutManager(context)
        layout.rcHorizontalScroll.adapter = adapter
        adapter.differ.submitList(listOf(data))

        // With zero percentWidth the view is never added, like the other tiles.
        if (data.percentWidth != 0)
            addToParent(layout.root)
    }
}

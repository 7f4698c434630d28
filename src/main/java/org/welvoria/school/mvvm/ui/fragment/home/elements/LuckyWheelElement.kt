/*
 * Builds a home-screen tile that shows a spinnable lucky wheel. The init block inflates the row
 * layout and sizes the tile, cover image and shimmer placeholder from the row data, then hands the
 * cover to checkLoadImage. It fills the wheel with twelve labelled, coloured items. A tap on the
 * frame spins the wheel to a random index from getRandomIndex, and the selection listener shows
 * the chosen item's label in a toast.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import org.welvoria.school.databinding.RowHomeLuckywheelBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.luckyWheel.model.LuckyItem
import java.util.Random

class LuckyWheelElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    /**
     * Row description that supplies the tile sizes, the cover URL and percentWidth.
     */
    private val data: TileAdapterModel = homeElementInterface.rowData
    /**
     * Filled once in init. Its indices are shared by getRandomIndex, which picks the spin target,
     * and by the selection listener, which reads the label.
     */
    var dataLucky = ArrayList<LuckyItem>()

    init {
        val binding = RowHomeLuckywheelBinding.inflate(
            LayoutInflater.from(context),
            parentView,
            false
        )
        // The row is square because both its width and height come from tileImageWidth.
        val rowParams = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageWidth)
        val imageViewParam: ViewGroup.LayoutParams = binding.imgTileLuckyWheel.layoutParams
        val shimmerContentLayoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        imageViewParam.width = data.tileImageWidth
        imageViewParam.height = data.tileImageHeight
        // A tile height of 0 falls back to WRAP_CONTENT, so the image takes its own height.
        if (imageViewParam.height == 0) imageViewParam.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The shimmer is 90% of the tile, so a 400x200 tile gets a 360x180 placeholder.
        shimmerContentLayoutParams.width = (data.tileImageWidth * 0.90).toInt()
        shimmerContentLayoutParams.height = (data.tileImageHeight * 0.90).toInt()


        binding.llTileLuckywheel.layoutParams = rowParams
        binding.shimmerContentLuckywheel.layoutParams =
            shimmerContentLayoutParams
        binding.shimmerHolderLuckywheel.setVisibility(View.VISIBLE);
        checkLoadImage(
            imageViewParam,
            data.coverUrl,
            binding.imgTileLuckyWheel,
            binding.shimmerHolderLuckywheel,
            binding.lottieTileLuckyWheel
        )
        // Three values repeated four times give twelve entries, one per wheel item.
        val colors =
            arrayListOf<Int>(-3104, -8014, -13184, -3104, -8014, -13184, -3104, -8014, -13184, -3104, -8014, -13184)
        var index = 0
        // Runs for index 0 to 11. At index 11 the check 12 > 11 breaks after the item is added, so
        // every colour entry is used once.
        while (true) {
            val item = LuckyItem()
            item.topText = "Item $index"
            item.color = colors[index]
            dataLucky.add(item)
            if (index+1 > 11) break
            else index++
        }
        binding.luckyWheel.data = dataLucky
        binding.luckyWheel.round = 5
        binding.frameLuckywheel.setOnClickListener {
            binding.luckyWheel.startLuckyWheelWithTargetIndex(getRandomIndex())
        }

        // The index is the slot the wheel landed on and maps straight into dataLucky.
        binding.luckyWheel.setLuckyRoundItemSelectedListener { index ->
            Toast.makeText(context, dataLucky[index].topText.toString(), Toast.LENGTH_SHORT).show()
        }
        // With a percentWidth of 0 the tile is built but never attached to the parent.
        if (data.percentWidth != 0) {
            addToParent(binding.root)
        }
    }

    /**
     * nextInt(size) returns 0 until size, so with 12 items the target is 0..11.
     */
    fun getRandomIndex(): Int {
        val rand = Random()
        return rand.nextInt(dataLucky.size)
    }
}

package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import android.widget.FrameLayout
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface

/**
 * parentView and homeInterface have no defaults and are transient: Gson, which reads the rest from
 * a tile's eventData, can't map a view, so the callers set them after parsing.
 */
data class ChartDataImp(
    override var title: String = "",
    override var type: Int = 0,
    override var config: String = "",
    override var apiAddress: String = "",
    @Transient override var parentView: FrameLayout,
    @Transient override var homeInterface: HomeElementInterface
) : ChartDataInterface

/*
 * Contract for a chart's data: title, numeric type, config and apiAddress text, plus its
 * FrameLayout container and a HomeElementInterface.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.chart

import android.widget.FrameLayout
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface

interface ChartDataInterface {
    var title: String
    var type: Int
    var config: String
    var apiAddress: String
    var parentView: FrameLayout
    var homeInterface: HomeElementInterface
}

/*
 * Contract for the inputs the click events read: a mutable context, tile, view model and fragment
 * manager, plus a nullable template.
 */
package org.welvoria.school.mvvm.util.eventClickUtils

import android.content.Context
import androidx.fragment.app.FragmentManager
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

interface ClickEventInterFace {
    var context: Context
    var tile: TileAdapterModel
    var mainViewModel: MainViewModel
    var fragManager: FragmentManager
    var templateChildes: TemplateChildes?
}

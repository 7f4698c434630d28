/*
 * Plain data holder that carries a click's context, view model, tile, fragment manager and
 * optional template into the click event classes.
 */
package org.welvoria.school.mvvm.util.eventClickUtils

import android.content.Context
import androidx.fragment.app.FragmentManager
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

/**
 * templateChildes defaults to null when it is left out.
 */
data class ClickEventImp(
    override var context: Context,
    override var mainViewModel: MainViewModel,
    override var tile: TileAdapterModel,
    override var fragManager: FragmentManager,
    override var templateChildes: TemplateChildes? = null
): ClickEventInterFace

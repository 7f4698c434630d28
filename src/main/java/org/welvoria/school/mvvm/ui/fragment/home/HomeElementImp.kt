/*
 * Holds, as one value, every dependency a home element is built with, by overriding each property
 * of HomeElementInterface.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

/**
 * Only dataInjection has a default, null; all other arguments must be given.
 */
data class HomeElementImp(
    override var context: Context,
    override var parentView: FrameLayout,
    override var rowData: TileAdapterModel,
    override var mainViewModel: MainViewModel,
    override var viewModel: HomeViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var childFragmentManager: FragmentManager,
    override var dataInjection: Any? = null
) : HomeElementInterface

/*
 * Plain holder implementing HomeRecyclersInterface: it bundles the context, three container
 * layouts, row data, both view models, the lifecycle owner and the fragment manager passed to
 * recycler classes.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

/**
 * dataInjection defaults to null, so callers may omit it; equals and copy cover all ten
 * properties.
 */
data class HomeRecyclersImp(
    override var context: Context,
    override var middleParentView: RelativeLayout,
    override var parentView: RelativeLayout,
    override var footerParentView: RelativeLayout,
    override var rowData: TileAdapterModel,
    override var mainViewModel: MainViewModel,
    override var viewModel: HomeViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var childFragmentManager: FragmentManager,
    override var dataInjection: Any? = null,
) : HomeRecyclersInterface

/*
 * Contract listing the context, container layouts, row data, view models, lifecycle owner and
 * fragment manager that HomeRecyclerFactory hands to each recycler.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

interface HomeRecyclersInterface {
    var context: Context
    var parentView: RelativeLayout
    var rowData: TileAdapterModel
    var middleParentView: RelativeLayout
    var footerParentView: RelativeLayout

    var mainViewModel: MainViewModel
    var viewModel: HomeViewModel
    var lifecycleOwner: LifecycleOwner
    var childFragmentManager: FragmentManager

    /**
     * Typed Any?, so a reader has to check for null and cast it before use.
     */
    var dataInjection: Any?
}

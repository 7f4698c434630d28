/*
 * Lists the dependencies a home element is built from; every one is a var, so implementers must
 * allow reassignment.
 */
package org.welvoria.school.mvvm.ui.fragment.home

import android.content.Context
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel

interface HomeElementInterface {
    var context: Context
    var parentView: FrameLayout
    var rowData: TileAdapterModel
    var mainViewModel: MainViewModel
    var viewModel: HomeViewModel
    var lifecycleOwner: LifecycleOwner
    var childFragmentManager: FragmentManager
    /**
     * Untyped optional payload; readers must null-check and cast it.
     */
    var dataInjection: Any?
}

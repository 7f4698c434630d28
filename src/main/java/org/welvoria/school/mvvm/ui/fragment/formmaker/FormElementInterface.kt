/*
 * Declares the shared dependencies that FormElementFactory hands to each form element it creates:
 * Android context and host view, field data, form id, adapter, view model, lifecycle and fragment
 * plumbing, and two flags.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter

interface FormElementInterface {

    /**
     * All members are mutable properties, so implementers must expose setters. FormElementImp
     * meets this with var constructor parameters.
     */
    var context: Context
    var parentView: FrameLayout
    var formMakerFieldData: FormMakerFieldData
    var formId :Int
    var formAdapter :FormMakerAdapter
    var formMakerViewModel: FormMakerViewModel
    var lifecycleOwner: LifecycleOwner
    var childFragmentManager: FragmentManager
    var fragmentNavigation: BaseFragment.FragmentNavigation
    var moduleMode: Boolean
    var withoutTitle: Boolean

}

/*
 * Gathers a form element's context, host view, field data, view model, lifecycle owner, fragment
 * manager, navigation, flags and adapter into one value that fulfils FormElementInterface.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter

/**
 * Every property is var, so the held objects can be replaced after construction. Equality and copy
 * come from the data class.
 */
data class FormElementImp(
    override var context: Context,
    override var parentView: FrameLayout,
    override var formMakerFieldData: FormMakerFieldData,
    override var formId: Int,
    override var formMakerViewModel: FormMakerViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var childFragmentManager: FragmentManager,
    override var fragmentNavigation: BaseFragment.FragmentNavigation,
    override var moduleMode: Boolean,
    override var withoutTitle: Boolean,
    override var formAdapter: FormMakerAdapter
): FormElementInterface

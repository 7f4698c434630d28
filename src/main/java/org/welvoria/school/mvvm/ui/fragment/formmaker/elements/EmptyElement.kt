/*
 * Fills a form slot with a placeholder layout that takes no input. The layout replaces the
 * parent's existing children, validation always passes, and enabling or disabling has no effect.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.View

import org.welvoria.school.R
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface

class EmptyElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {
    private lateinit var emptyLayout: View

    override fun validateField(): Boolean {
        return true
    }

    override fun disableField() {
    }

    override fun enableField() {
    }

    init {
        // Inflated without attaching so it can be added after the parent has been cleared.
        emptyLayout = LayoutInflater.from(formElementInterface.context).inflate(
            R.layout.empty_form_element_layout,
            formElementInterface.parentView,
            false
        )
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(emptyLayout)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }
}

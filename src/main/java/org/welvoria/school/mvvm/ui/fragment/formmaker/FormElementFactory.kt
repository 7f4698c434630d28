/*
 * Turns a form input type into a new form element object, giving every element the same
 * FormElementInterface that the factory was built with. Callers pass the type and an optional
 * callback. createElement returns Unit, so the created element reaches callers only through that
 * callback. Types without a branch produce no element and no callback.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker

import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.AttachHolderElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.BooleanFormElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.DateInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.EmailInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.EmptyElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FileInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.LabelFormElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.MobileInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.PriceInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.RelTextFormElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.SelectCityFormInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.SelectInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.TextAreaInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.TextInputElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.TimeInputElement

/**
 * Holds one FormElementInterface and passes it to every element it builds, so all elements from
 * one factory share the same dependency object.
 */
class FormElementFactory(private val formElementInterface: FormElementInterface) {

    /**
     * formInputType may be null. returnElement defaults to null, and when it is left out an
     * element is still constructed but nothing receives it.
     */
    fun createElement(
        formInputType: FormInputTypes?,
        returnElement: ((formElement: FormElement) -> Unit)? = null
    ) {

        // The subject is nullable. A null formInputType, like any enum value without its own
        // branch, falls through to else and yields null.
        val formElement: FormElement? = when (formInputType) {

            FormInputTypes.TEXT -> TextInputElement(formElementInterface)

            FormInputTypes.EMAIL -> EmailInputElement(formElementInterface)

            FormInputTypes.TEL -> MobileInputElement(formElementInterface)

            FormInputTypes.TEXT_AREA -> TextAreaInputElement(formElementInterface)

            // NUMBER reuses the plain text element, so nothing at this level tells it apart from
            // TEXT.
            FormInputTypes.NUMBER -> TextInputElement(formElementInterface)

            FormInputTypes.TIME -> TimeInputElement(formElementInterface)

            FormInputTypes.DATE -> DateInputElement(formElementInterface)

            // SELECT and every SELECT_* variant below map to SelectInputElement, except
            // SELECT_CITY, which gets SelectCityFormInputElement.
            FormInputTypes.SELECT -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_ACCESS_GROUP -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_APP_USER -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_EXAM -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_OPERATOR -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_PRACTICE -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_CITY -> SelectCityFormInputElement(formElementInterface)

            FormInputTypes.SELECT_PROVINCE -> SelectInputElement(formElementInterface)

            FormInputTypes.SELECT_TILE -> SelectInputElement(formElementInterface)

            // NATIONAL_CODE is also built as a plain text element.
            FormInputTypes.NATIONAL_CODE -> TextInputElement(formElementInterface)

            FormInputTypes.PRICE -> PriceInputElement(formElementInterface)

            FormInputTypes.LABEL -> LabelFormElement(formElementInterface)

            FormInputTypes.FILE -> FileInputElement(formElementInterface)

            FormInputTypes.ATTACH_FILE -> AttachHolderElement(formElementInterface)

            FormInputTypes.EMPTY_VIEW -> EmptyElement(formElementInterface)

            FormInputTypes.BOOLEAN -> BooleanFormElement(formElementInterface)

            FormInputTypes.RelText -> RelTextFormElement(formElementInterface)

            else -> null
        }

        // The callback runs only when an element was built and a callback was supplied. For
        // example, a null type leads to no call at all.
        formElement?.let { returnElement?.invoke(it) }
    }
}

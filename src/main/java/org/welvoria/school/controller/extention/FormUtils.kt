/*
 * Turns one tile's form description into a form field. The tile's eventData is parsed as JSON into
 * a FormElementData, and its fieldType string picks which FormBuilder field class is built. Every
 * branch passes the same five arguments, and the created object is not kept, so any effect comes
 * from its constructor.
 */
package org.welvoria.school.controller.extention

import android.content.Context
import android.widget.RelativeLayout

import com.google.gson.Gson

import org.welvoria.school.controller.extention.FormBuilder.ButtonFormField
import org.welvoria.school.controller.extention.FormBuilder.DateFormField
import org.welvoria.school.controller.extention.FormBuilder.EditNumberFormField
import org.welvoria.school.controller.extention.FormBuilder.EditTextFormField
import org.welvoria.school.controller.extention.FormBuilder.TextAreaFormField
import org.welvoria.school.controller.extention.FormBuilder.TextFormField
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.formBuilder.FieldType
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData

fun formElementFactory(
  context: Context,
  parentView: RelativeLayout,
  formElement: TileAdapterModel,
  formBuilderData: FormBuilderData
) {
  // Gson parses eventData against FormElementData; malformed JSON throws here, before any field is
  // built.
  val formModel =
    Gson().fromJson<FormElementData>(formElement.eventData, FormElementData::class.java)

  // fieldType is compared with each FieldType's value string. For example, an email type gets the
  // same EditTextFormField as plain text.
  when (formModel.fieldType) {
    FieldType.TEXT.value -> EditTextFormField(
      context,
      parentView,
      formElement,
      formModel,
      formBuilderData
    )
    FieldType.EMAIL.value -> EditTextFormField(
      context,
      parentView,
      formElement,
      formModel,
      formBuilderData
    )
    // Mobile, password, time and select fields have no class of their own and use the plain
    // TextFormField, as does any unrecognised type.
    FieldType.MOBILE.value -> TextFormField(context, parentView, formElement, formModel, formBuilderData)
    FieldType.NUMBER.value -> EditNumberFormField(
      context,
      parentView,
      formElement,
      formModel,
      formBuilderData
    )
    FieldType.PASS.value -> TextFormField(context, parentView, formElement, formModel, formBuilderData)
    FieldType.TEXT_AREA.value -> TextAreaFormField(
      context,
      parentView,
      formElement,
      formModel,
      formBuilderData
    )
    FieldType.DATE.value -> DateFormField(context, parentView, formElement, formModel, formBuilderData)
    FieldType.TIME.value -> TextFormField(context, parentView, formElement, formModel, formBuilderData)
    FieldType.BUTTON.value -> ButtonFormField(context, parentView, formElement, formModel, formBuilderData)
    FieldType.SELECT.value -> TextFormField(context, parentView, formElement, formModel, formBuilderData)
    else -> TextFormField(context, parentView, formElement, formModel, formBuilderData)
  }
}

package org.welvoria.school.mvvm.data.models.local.formmaker

/**
 * One element of a dynamic form. inputtype is a FormInputTypes value; items holds the options
 * of select inputs as JSON (an ItemValue array); linkedField names the element whose value this
 * one depends on (e.g. the province of a city select).
 */
data class FormMakerFieldData(
    var inputtype: String = "",
    var fieldName: String = "",
    var title: String = "",
    var describtion: String = "",
    var value: String = "",
    var valueId: String = "",
    var items: String = "",
    var linkedField: String = "",
    var bgCover: String? = "",
    var properties: MutableList<PropIdValue> = mutableListOf()
)

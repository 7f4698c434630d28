package org.welvoria.school.mvvm.data.models.local.formmaker

import org.welvoria.school.mvvm.data.models.local.KeyValue

/**
 * Event data of a NativeForm tile. ignoreEls are element ids to hide; valueEls preset element
 * values. isPurchaseForm is set when the form is opened for a paid tile.
 */
data class FormMakerEventData(
    var formId: Int? = 0,
    var ignoreEls: List<Int> = listOf(),
    var valueEls: List<KeyValue> = listOf(),
    var sendBtnText: String? = "",
    var msg: String? = "",
    var canAttachExFile: Boolean = false,
    var removeCurrentFrg: Boolean = false,
    var isPurchaseForm: Boolean = false,
    var injectData: String? = ""
)

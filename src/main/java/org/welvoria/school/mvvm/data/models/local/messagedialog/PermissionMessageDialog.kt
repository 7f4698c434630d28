package org.welvoria.school.mvvm.data.models.local.messagedialog

import android.content.Context
import android.view.Gravity

/**
 * Texts and icons of the dialog that explains a permission before it is requested.
 * [positiveCallBack] is run by the dialog's allow button; the requester sets it.
 */
class PermissionMessageDialog private constructor(builder: Builder) {
    val context: Context = builder.context
    val title: String = builder.title
    val desc: String = builder.desc
    val additionalDesc: String = builder.additionalDesc
    val icon: List<Int>? = builder.icon
    val positiveTxt: String = builder.positiveTxt
    val gravity: Int = Gravity.CENTER
    var positiveCallBack: (() -> Unit)? = null

    class Builder(val context: Context) {
        var title: String = ""
        var desc: String = ""
        var additionalDesc: String = ""
        var icon: List<Int>? = null
        var positiveTxt: String = ""

        fun build() = PermissionMessageDialog(this)
    }
}

package org.welvoria.school.mvvm.data.models.local.messagedialog

import android.content.Context

/** Texts and icons of the dialog shown after a permission was denied. */
class DenyPermissionMessageDialog private constructor(builder: Builder) {
    val context: Context = builder.context
    val title: String = builder.title
    val message: String = builder.message
    val buttonText: String = builder.buttonText
    val icon: List<Int> = builder.icon

    class Builder(val context: Context) {
        var title: String = ""
        var message: String = ""
        var buttonText: String = ""
        var icon: List<Int> = emptyList()

        fun build() = DenyPermissionMessageDialog(this)
    }
}

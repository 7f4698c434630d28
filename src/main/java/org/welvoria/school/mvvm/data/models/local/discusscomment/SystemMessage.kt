package org.welvoria.school.mvvm.data.models.local.discusscomment

/**
 * Not Parcelable, so it cannot be passed through a Bundle.
 */
data class SystemMessage(
    var id: Int = 0,
    var msg: String = "",
    var alert: Boolean = false
)

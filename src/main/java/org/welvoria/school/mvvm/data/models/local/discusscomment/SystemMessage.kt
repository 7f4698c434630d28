/*
 * Plain holder for a typed system message; time stays null until set.
 */
package org.welvoria.school.mvvm.data.models.local.discusscomment

import java.util.Date

data class SystemMessage(
    var systemMessageId: Int = 0,
    var messageType: Int = 0,
    var message: String = "",
    var time: Date? = null
)

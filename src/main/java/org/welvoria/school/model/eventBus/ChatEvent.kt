/*
 * Parcelable chat payload holding a message label and an untyped data object that is parcelled as
 * a raw value.
 */
package org.welvoria.school.model.eventBus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ChatEvent(
        var message: String = "",
        var data : @RawValue Any?=null
) : Parcelable

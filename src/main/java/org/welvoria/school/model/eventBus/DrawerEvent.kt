/*
 * Drawer event that pairs a message with any model object, which Parcelize writes as a raw value.
 */
package org.welvoria.school.model.eventBus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class DrawerEvent(
        var message: String = "",
        var dataModel : @RawValue Any?=null
) : Parcelable

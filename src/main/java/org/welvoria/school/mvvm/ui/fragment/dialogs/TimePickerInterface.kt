package org.welvoria.school.mvvm.ui.fragment.dialogs

/**
 * Receives the time chosen in TimePickerDialog, as "hour : minute".
 */
interface TimePickerInterface {
    fun sendTime(time: String)
}

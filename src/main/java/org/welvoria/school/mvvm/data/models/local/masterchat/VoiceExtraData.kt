/*
 * Adds a Long duration and a mutable Int list, and data-class equality skips inherited fields.
 */
package org.welvoria.school.mvvm.data.models.local.masterchat

data class VoiceExtraData(
   var duration: Long = 0,
   var voiceSampleRate: MutableList<Int> = mutableListOf()
): ChatExtraData()

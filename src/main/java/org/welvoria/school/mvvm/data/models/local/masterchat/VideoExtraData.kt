/*
 * Adds an Int size, and toString and equals cover only size, not inherited fields.
 */
package org.welvoria.school.mvvm.data.models.local.masterchat

data class VideoExtraData(
   var size: Int = 0
): ChatExtraData(){
}

/*
 * Adds an Int size, and the generated equals and copy ignore caption, contentType and fileName.
 */
package org.welvoria.school.mvvm.data.models.local.masterchat

data class PhotoExtraData(
   var size: Int = 0
):ChatExtraData() {
}

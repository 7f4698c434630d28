/*
 * Open base holding caption, content type and file name, extended by subclasses.
 */
package org.welvoria.school.mvvm.data.models.local.masterchat

open class ChatExtraData(
   var caption: String = "",
   var contentType: Int = 0,
   var fileName: String = "",
)

/*
 * Plain mutable holder for a user's id, names, picture and mobile plus chat ids; chatId and
 * groupChatEventData default to null, chatType to ForumType.PRIVATE.
 */
package org.welvoria.school.mvvm.data.models.requests.chat

import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData

data class ChatCreationData(
    var userId: Int = 0,
    var chatId: Int? = null,
    var groupChatId: String = "",
    var lastName: String = "",
    var firstName: String = "",
    var pic: String = "",
    var chatType: ForumType = ForumType.PRIVATE,
    var groupChatEventData: GroupChatEventData?=null,
    var mobile:String = ""
)

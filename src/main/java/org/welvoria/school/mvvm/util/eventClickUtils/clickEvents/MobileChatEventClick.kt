/*
 * Opens a private mobile chat for a tile, but only if checkChatModule allows it. A mobile value is
 * read from eventData and wrapped in a ChatCreationData. A history entry is added, and then an
 * MChatMessageFragment is pushed with a tag built from chatId.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class MobileChatEventClick(interFace: ClickEventInterFace) : BaseClickEvents(interFace) {
    init {

        if (checkChatModule()){
            val mobile = mainViewModel.getTileEventData(tile.eventData)
            if (!mobile.isNullOrEmpty()) {
                val chatInfo = ChatCreationData()
                chatInfo.lastName = tile.title!!
                // userId is the mobile value with its first two characters dropped and parsed as
                // an Int; for example, "09123" gives 123. A remainder that is not a valid Int
                // makes toInt throw.
                chatInfo.userId = mobile.drop(2).toInt()
                chatInfo.mobile = mobile
                chatInfo.chatType = ForumType.PRIVATE_MOBILE
                setHeaderTitle(tile.title)
                // This history entry uses serverId -1 rather than the tile's id, and pageId is
                // left unchanged.
                MApp.dataParser.pageHistory!!.add(createTileForHistory(
                    title = tile.title?:"",
                    serverId = -1
                ))
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                    fragment = MChatMessageFragment.newInstance(chatCreationData = chatInfo, tile = tile),
                    tag = "MChatMessageFragment_${chatInfo.chatId}"
                )
            }
        }
    }
}

/*
 * Opens a group chat for a tile when checkChatModule allows it. The tile's eventData JSON is
 * parsed into GroupChatEventData and wrapped in a ChatCreationData of GROUP type. That data and
 * the tile itself are then passed to a chat message fragment, which is pushed.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class GroupChatEventClick(
    interFace: ClickEventInterFace
) :
    BaseClickEvents(interFace) {
    init {
        if (checkChatModule()) {
            // When eventData is null, or Gson yields null for it, nothing happens: no header,
            // history or navigation change.
            tile.eventData?.let { data ->
                Gson().fromJson(data, GroupChatEventData::class.java)?.let { groupChatEventData ->
                    val chatCreationData = ChatCreationData().apply {
                        // The !! makes a null title throw here, before the header or history are
                        // touched.
                        lastName = tile.title!!
                        this.groupChatEventData = groupChatEventData
                        groupChatId = groupChatEventData.groupChatId
                        chatType = ForumType.GROUP
                    }

                    setHeaderTitle(tile.title)
                    // The history entry uses -1 instead of the tile's serverId, and falls back to
                    // an empty title string.
                    MApp.dataParser.pageHistory!!.add(
                        tile.title?.createTileForHistory(
                            -1
                        ) ?: "".createTileForHistory(-1)
                    )
                    // The tag joins the fragment name with chatId. InvokeChatEventClick looks for
                    // this same prefix in the current fragment's tag.
                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                        MChatMessageFragment.newInstance(
                            chatCreationData = chatCreationData,
                            tile = tile
                        ),
                        tag = "MChatMessageFragment" + "_" + chatCreationData.chatId
                    )
                }
            }
        }
    }
}

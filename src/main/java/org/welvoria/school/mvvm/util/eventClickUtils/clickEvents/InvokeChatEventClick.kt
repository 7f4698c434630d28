/*
 * Runs only when checkChatModule allows it and the current fragment has a tag; it parses the
 * tile's eventData into an MChatEntry and builds a ChatCreationData from it. If the current screen
 * is not a chat message screen, it records history and pushes a new chat fragment. If it already
 * is one, it does both only when the newest history title does not contain the entry's title. The
 * header title is set in every path past the tag check, even when nothing is pushed.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import com.google.gson.Gson
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry
import org.welvoria.school.mvvm.data.models.requests.chat.ChatCreationData
import org.welvoria.school.mvvm.other.enums.ForumType
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

/** Opens the chat conversation described by the tile's event data. */
class InvokeChatEventClick(
    interFace: ClickEventInterFace
) :
    BaseClickEvents(interFace) {
    init {
        if (checkChatModule()) {

            val lastFragment = mainViewModel.fragNavController!!.currentFrag
            // Nothing happens when there is no current fragment or it has no tag, because the tag
            // decides which branch follows.
            if (lastFragment != null) {
                val tag = lastFragment.tag
                if (tag != null) {
                    val entry = Gson().fromJson(tile.eventData, MChatEntry::class.java)
                    val chatCreationData = ChatCreationData().apply {
                        lastName = entry.title!!
                        pic = entry.chatPic
                        // The !! throws when entry.chatType matches no ForumType, before the
                        // header is set.
                        chatType = ForumType.findValueBy(entry.chatType)!!

                    }
                    setHeaderTitle(entry.title)
                    // Only group chats carry groupChatId. Both kinds use entry.id as chatId, which
                    // also forms the fragment tag.
                    if (chatCreationData.chatType == ForumType.GROUP) {
                        chatCreationData.groupChatId = entry.groupChatId
                        chatCreationData.chatId = entry.id
                    } else
                        chatCreationData.chatId = entry.id

                    // Tags of pushed chat screens start with "MChatMessageFragment_", so this
                    // check detects whether a chat screen is already current.
                    if (!tag.contains("MChatMessageFragment")) {
                        MApp.dataParser.pageHistory!!.add(
                            entry.title?.createTileForHistory(
                                -1
                            ) ?: "".createTileForHistory(-1)
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            MChatMessageFragment.newInstance(chatCreationData = chatCreationData),
                            tag = "MChatMessageFragment" + "_" + (chatCreationData.chatId)
                        )
                    } else {
                        if (entry?.title != null) {
                            // Compares against the newest history entry. For example, a last title
                            // "Math class chat" and an entry title "Math class" give contains
                            // true, so nothing is pushed and the same chat is not stacked on
                            // itself. An empty pageHistory makes the index -1 and throws.
                            if (!MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.size - 1].title.contains(
                                    entry.title!!
                                )
                            ) {
                                MApp.dataParser.pageHistory!!.add(
                                    entry.title?.createTileForHistory(
                                        -1
                                    ) ?: "".createTileForHistory(-1)
                                )
                                mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                                    MChatMessageFragment.newInstance(chatCreationData = chatCreationData),
                                    tag = "MChatMessageFragment" + "_" + (chatCreationData.chatId)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

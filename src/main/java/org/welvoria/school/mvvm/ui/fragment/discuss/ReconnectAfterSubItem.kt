package org.welvoria.school.mvvm.ui.fragment.discuss

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscussFragment.reconnectAfterSubItem(subItem: Ref.IntRef) {
    withContext(Dispatchers.IO) {
        fetchLastSubmittedId(subItem)
    }
    // Unlike syncNewMessages, this reconnects without pending messages, even when the last id is
    // 0.
    val parseInt = DiscussFragment.data!!.toInt()
    val messages = GetDiffMessages(parseInt, subItem.element)
    discussViewModel.discussReconnectSignalR(messages)
    shouldGoToEnd = false
}

package org.welvoria.school.mvvm.ui.fragment.discuss

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments

suspend fun DiscussFragment.syncNewMessages(
    unSendMessages: Ref.ObjectRef<ArrayList<DiscussComments>>,
    lastItem: Ref.IntRef
) {
    // The refs are filled on IO, then read after withContext returns on the caller's dispatcher.
    withContext(Dispatchers.IO) {
        loadPendingMessages(unSendMessages, lastItem)
    }
    // Resend pending messages only when something is waiting and a last submitted id is known
    if (unSendMessages.element.isNotEmpty() && lastItem.element != 0) {
        // data must be a numeric string, or toInt throws.
        val discussId = data!!.toInt()
        val messages = GetDiffMessages(discussId, lastItem.element, unSendMessages.element)
        discussViewModel.discussReconnectSignalR(messages)
    }
}

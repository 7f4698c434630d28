/*
 * Reads the last submitted id on IO, then reconnects through the view model with GetDiffMessages
 * built from the discussion id and that id. Finally it clears shouldGoToEnd.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiscussFragment.reconnectAfterSubItem(lastSubmittedId: Ref.IntRef) {
    withContext(Dispatchers.IO) {
        fetchLastSubmittedId(lastSubmittedId)
    }
    val discussId = data!!.toInt()
    val messages = GetDiffMessages(discussId, lastSubmittedId.element)
    discussViewModel.discussReconnectSignalR(messages)
    shouldGoToEnd = false
}

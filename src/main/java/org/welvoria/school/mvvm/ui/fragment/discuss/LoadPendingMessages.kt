/*
 * Fills both refs for this discussion with its unsent messages and last submitted id, so the
 * caller can read them after its IO block.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import kotlin.jvm.internal.Ref
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments

suspend fun DiscussFragment.loadPendingMessages(
    unSendMessages: Ref.ObjectRef<ArrayList<DiscussComments>>,
    lastItem: Ref.IntRef
) {
    unSendMessages.element = discussViewModel.getPendingMessages(data!!)
    lastItem.element = discussViewModel.getLastSubmittedId(data!!)
}

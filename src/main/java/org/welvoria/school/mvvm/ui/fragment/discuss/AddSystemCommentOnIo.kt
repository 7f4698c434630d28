/*
 * Runs addSystemComment on the IO dispatcher and suspends until it returns, so the caller resumes
 * on its own context afterwards.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments
import org.welvoria.school.mvvm.data.models.local.discusscomment.SystemMessage

suspend fun DiscussFragment.addSystemCommentOnIo(comment: DiscussComments, message: SystemMessage) {
    withContext(Dispatchers.IO) {
        addSystemComment(comment, message)
    }
}

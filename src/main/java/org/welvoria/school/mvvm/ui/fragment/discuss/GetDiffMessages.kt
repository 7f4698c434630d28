/*
 * Holds a message id, a last id and unsent discuss comments together.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments

data class GetDiffMessages(
    var id: Int = 0,
    var lastId: Int = 0,
    var unSendMessages: ArrayList<DiscussComments> = arrayListOf()
)

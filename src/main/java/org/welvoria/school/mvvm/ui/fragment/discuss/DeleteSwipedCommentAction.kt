/*
 * Function object that, when invoked, runs the fragment view model's delete calls for one comment
 * in a fixed order and refreshes its swiped row.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import androidx.recyclerview.widget.RecyclerView
import org.welvoria.school.mvvm.data.models.local.discusscomment.DiscussComments

internal class DeleteSwipedCommentAction (
    private val fragment: DiscussFragment,
    private val item: DiscussComments,
    private val viewHolder: RecyclerView.ViewHolder
) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            discussViewModel.deleteComment(item)
            discussViewModel.deleteMessageInvoke(item.id)
            // Rebinds the row at the holder's current adapter position, so the swiped view is
            // redrawn from adapter data.
            discussAdapter.notifyItemChanged(viewHolder.adapterPosition)
            discussViewModel.requestDeleteMessageInvoke(item.id)
        }
    }
}

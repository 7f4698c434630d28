/*
 * Shows a placeholder chat row by inflating the empty-message layout and making it the container's
 * only child. Kotlin runs property initializers in order, so inflater exists before emptyLayout
 * uses it.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements

import android.view.LayoutInflater
import org.welvoria.school.databinding.RowChatMessageEmptyBinding
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatElementInterface

class EmptyChatElement(chatElementInterface: ChatElementInterface) :
    ChatElement(chatElementInterface) {
    val inflater = LayoutInflater.from((chatElementInterface.context))

    private var emptyLayout: RowChatMessageEmptyBinding =
        RowChatMessageEmptyBinding.inflate(
            inflater,
            chatElementInterface.parentView, false
        )

    init {

        chatElementInterface.parentView.removeAllViews()
        chatElementInterface.parentView.addView(emptyLayout.root)
        chatElementInterface.parentView.invalidate()
        chatElementInterface.parentView.requestLayout()

    }
}

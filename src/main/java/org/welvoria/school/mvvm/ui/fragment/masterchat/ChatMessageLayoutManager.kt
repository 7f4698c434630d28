package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list stacked from the end, so the newest message sits just above the message box
 * even while the chat holds only a few rows.
 */
class ChatMessageLayoutManager(context: Context) : LinearLayoutManager(context) {
    init {
        stackFromEnd = true
    }
}

/*
 * Declares the reassignable properties every chat element exposes, so the view model, lifecycle
 * owner and navigation can travel with the message and its host view as one value.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.ui.base.BaseFragment

interface ChatElementInterface {
    var context: Context
    var parentView: FrameLayout
    var vChatMessage: VChatMessages
    var chatElementType: Int
    var own: Boolean
    var viewModel: MChatMessageViewModel
    var lifecycleOwner: LifecycleOwner
    var mNavigation: BaseFragment.FragmentNavigation
}

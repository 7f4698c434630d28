/*
 * Holds, in one data class, everything a chat element needs: its context, host FrameLayout,
 * message, element type and own flag, plus the view model, lifecycle owner and navigation
 * callback; every property stays reassignable.
 */
package org.welvoria.school.mvvm.ui.fragment.masterchat

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages
import org.welvoria.school.mvvm.ui.base.BaseFragment

data class ChatElementImp(
    override var context: Context,
    override var parentView: FrameLayout,
    override var vChatMessage: VChatMessages,
    override var chatElementType: Int,
    override var own: Boolean,

    override var viewModel: MChatMessageViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var mNavigation: BaseFragment.FragmentNavigation
) : ChatElementInterface{}

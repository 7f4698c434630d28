package org.welvoria.school.mvvm.ui.fragment.chat

import android.app.Application
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class ChatsViewModel(
    app: Application,
    val repository: ChatRepository
) : BaseViewModel(app)

/*
 * A Parcelable chat entry that pairs a user id and mobile number with a chat id.
 */
package org.welvoria.school.mvvm.data.repository.discuss

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatListData(
    var appuserId : Int = 0,
    var mobile : String = "",
    var chatId : Int
) : Parcelable

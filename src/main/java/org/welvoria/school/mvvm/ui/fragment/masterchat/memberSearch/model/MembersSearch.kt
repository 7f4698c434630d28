package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A member found by the remote search, kept locally; lastInteractTime is a DateTime string of the
 * last chat or call with the member. Column order follows MemberSearchDao_Impl.
 */
@Entity(tableName = "MembersSearch")
data class MembersSearch(
    @PrimaryKey
    var appUserId: Int = 0,
    var firstName: String = "",
    var lastName: String = "",
    var pic: String = "",
    var mobile: String? = null,
    var isOnline: Boolean = false,
    var lastInteractTime: String? = null
)

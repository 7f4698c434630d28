package org.welvoria.school.mvvm.ui.fragment.masterchat

/**
 * A member row of the chat list's member search; id is the member's app user id.
 */
data class AllMember(
    var id: Int = 0,
    var firstName: String = "",
    var lastName: String = "",
    var pic: String = ""
)

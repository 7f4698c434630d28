package org.welvoria.school.mvvm.data.models.local.profile

/**
 * Body of the old register calls.
 */
data class User(
    var mobile: String = "",
    var fname: String = "",
    var lname: String = ""
)

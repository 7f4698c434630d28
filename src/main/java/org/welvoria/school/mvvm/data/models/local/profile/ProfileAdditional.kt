package org.welvoria.school.mvvm.data.models.local.profile

/**
 * The additional profile form, from Settings.profileAdditional (JSON). profileElId is the form
 * element that holds the user's id; ignoreElementIds are elements the profile screen hides.
 */
data class ProfileAdditional(
    var profileFormId: String = "0",
    var profileElId: String = "",
    var profileShowType: Int = 0,
    var ignoreElementIds: List<Int> = listOf()
)

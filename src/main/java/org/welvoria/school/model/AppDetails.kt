package org.welvoria.school.model

import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.profile.Profile

/**
 * What the main screen loads at start. The two lists hold whatever the caller gathered (tiles,
 * notifications or drawers), so they are typed loosely.
 */
data class AppDetails(
    var sliderTiles: List<Any>? = null,
    var categoryTiles: List<Any>? = null,
    var settings: Settings? = null,
    var profile: Profile? = null,
    var score: Long? = 0
)

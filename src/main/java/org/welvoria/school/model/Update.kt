package org.welvoria.school.model

import java.io.Serializable

/**
 * The "update" entry of the sync data. Passed to UpdateActivity as a Serializable extra.
 * changeLog lines are separated by check marks.
 */
data class Update(
    var versionCode: Int = 0,
    var forceUpgrade: Boolean = false,
    var apkUrl: String = "",
    var changeLog: String = "",
    var dbUpdate: Boolean = false
) : Serializable

package org.welvoria.school.mvvm.data.models.local.profile

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * The signed-in user, one row. The sync response fills it with the seven-argument constructor.
 */
@Entity(tableName = "MProfile")
data class Profile(
    @PrimaryKey
    var id: Int = 0,
    var fname: String? = "",
    var lname: String? = "",
    var pic: String? = "",
    var score: Long? = 0,
    var walletCash: String? = "0",
    var storageSize: String? = "0",
    var appUserId: Int? = 0,
    var deviceId: Int = 0,
    var serverDeviceId: String? = "",
    var currentChatId: Int = 0
) {
    @Ignore
    constructor(
        firstName: String,
        lastName: String,
        picUrl: String,
        score: Int,
        storageSize: String,
        appUserId: Int,
        deviceId: Int
    ) : this(
        fname = firstName,
        lname = lastName,
        pic = picUrl,
        score = score.toLong(),
        storageSize = storageSize,
        appUserId = appUserId,
        deviceId = deviceId
    )

    /**
     * The user's id under the name the web views use for the {token} placeholder.
     */
    val userId: Int
        get() = appUserId ?: 0

    /**
     * First and last name in one string.
     */
    val name: String
        get() = listOfNotNull(fname, lname).joinToString(" ").trim()
}

package org.welvoria.school.mvvm.data.models.db.settings

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * App-wide settings from the "setting" object of the sync response. extraData and
 * profileAdditional hold JSON text (SettingsExtraData and ProfileAdditional).
 */
@Entity(tableName = "Settings")
data class Settings(
    @PrimaryKey
    var id: Int = 0,
    var barColor: String = "",
    var toolbarFontColor: String = "",
    var menuBgColor: String = "",
    var menuItemBgCode: String = "",
    var firstPageBgImg: String = "",
    var showMessageIcon: Boolean = false,
    var showBookIcon: Boolean = false,
    var showSearchIcon: Boolean = false,
    var showSignalStatus: Boolean = false,
    var coinName: String = "",
    var scorePlusValue: Int? = 0,
    var scoreEquivalent: Int? = 0,
    var shareText: String = "",
    var shareType: Int = 0,
    var shareLink: String = "",
    var inviteText: String = "",
    var profileAdditional: String = "",
    var extraData: String = ""
)

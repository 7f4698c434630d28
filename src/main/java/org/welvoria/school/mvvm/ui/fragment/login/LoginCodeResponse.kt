package org.welvoria.school.mvvm.ui.fragment.login

import org.welvoria.school.model.Intro
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * Answer to a confirmed login code or a Google registration. desc is a JSON text (it may hold
 * birthDate).
 */
data class LoginCodeResponse(
    var userId: Int? = null,
    var fName: String? = null,
    var lName: String? = null,
    var profileAdditionalId: Int? = null,
    var successInvoiceList: List<BuyTileModel>? = null,
    var profileSettings: ProfileSettings? = null,
    var desc: String? = null,
    var intro: List<Intro>? = null
) : BaseResponses()

package org.welvoria.school.mvvm.ui.fragment.login

import com.google.gson.annotations.SerializedName
import org.welvoria.school.model.AccessGroups
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

/**
 * result "1" asks for registration, "2" for the login code. The groups come in the "access" array,
 * as in the sync data.
 */
data class LoginResponse(
    @SerializedName("access")
    var accessGroups: List<AccessGroups>? = null
) : BaseResponses()

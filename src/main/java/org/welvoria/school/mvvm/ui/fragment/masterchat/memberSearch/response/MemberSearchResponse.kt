package org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.response

import com.google.gson.annotations.SerializedName
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.model.MembersSearch

/**
 * Members are read from the "data" key; null when it is absent.
 */
data class MemberSearchResponse(
    @SerializedName("data")
    var members: List<MembersSearch>? = null
) : BaseResponses()

/*
 * Gson response wrapper, extending BaseResponses, whose JSON "data" object is parsed into a
 * CheckDiscountDetails.
 */
package org.welvoria.school.mvvm.data.models.remote.response.buytile

import com.google.gson.annotations.SerializedName

import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class CheckDiscountRes(
    @SerializedName("data")
    var checkDiscountDetail: CheckDiscountDetails
):BaseResponses()

/*
 * Wraps a single ShopCart as the data field of a BaseResponse.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.cart

import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse

data class ShopCartResponse(
    var data: ShopCart
) : BaseResponse()

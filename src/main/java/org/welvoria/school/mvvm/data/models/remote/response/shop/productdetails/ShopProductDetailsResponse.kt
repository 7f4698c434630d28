/*
 * Wraps a nullable ShopProductDetails as the data field of a BaseResponse.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails

import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse

data class ShopProductDetailsResponse(
    var data: ShopProductDetails?
) : BaseResponse()

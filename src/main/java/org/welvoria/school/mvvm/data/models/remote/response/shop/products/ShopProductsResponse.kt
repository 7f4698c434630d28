/*
 * Adds a data list of ShopProducts to whatever BaseResponse carries.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.products

import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse

data class ShopProductsResponse(
    var data: List<ShopProducts>
) : BaseResponse()

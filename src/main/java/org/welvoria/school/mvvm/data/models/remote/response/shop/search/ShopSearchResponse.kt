/*
 * Response whose data is a list of shop search results, added on top of BaseResponse.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.search

import org.welvoria.school.v2.data.model.remote.response.base.BaseResponse

data class ShopSearchResponse(var data: List<ShopSearch>) : BaseResponse()

/*
 * Response that adds a data list of shop categories to BaseResponses.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class ShopCategoryResponse(
    var data: List<ShopCategory>
) : BaseResponses()

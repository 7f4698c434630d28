/*
 * Response envelope that holds a list of buy-tile models, which may be null.
 */
package org.welvoria.school.mvvm.data.models.db.buytile

import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class BuyTileResponse(
    val data: List<BuyTileModel>?,
) : BaseResponses()

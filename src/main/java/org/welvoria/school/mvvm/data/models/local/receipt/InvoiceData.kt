package org.welvoria.school.mvvm.data.models.local.receipt

/**
 * Extra data of a tile purchase line, sent as JSON in InvoiceDetail.data. buyTileKey is the key
 * the purchase is stored under (the tile's tags, or "buyTile").
 */
data class InvoiceData(
    var discountId: Int = 0,
    var serverId: Int = 0,
    var requestData: String = "",
    var formData: String = "",
    var buyTileKey: String = ""
)

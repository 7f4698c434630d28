package org.welvoria.school.mvvm.data.models.local.shop

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A line of the old shopping cart (tile, access group or score). productType holds a
 * ProductType.eName; productPrice is the price as text.
 */
@Entity(tableName = "Product")
data class Product(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var productId: String? = "",
    var productName: String? = "",
    var productType: String = "",
    var productCount: Int = 0,
    var productPrice: String = "0",
    var percentOfPointsAllowed: Int = 0,
    var tileId: Int = 0
) : Serializable

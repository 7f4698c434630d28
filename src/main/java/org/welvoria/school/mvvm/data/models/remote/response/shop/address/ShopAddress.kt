package org.welvoria.school.mvvm.data.models.remote.response.shop.address

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A delivery address of the shop. isSelected marks the one used for the next invoice.
 */
@Entity(tableName = "shopAddress")
data class ShopAddress(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var recipientName: String = "",
    var recipientFamily: String = "",
    var recipientPhone: String = "",
    var province: String = "",
    var city: String = "",
    var address: String = "",
    var plaque: String = "",
    var unit: Int = 0,
    var postCode: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var isSelected: Boolean = false
)

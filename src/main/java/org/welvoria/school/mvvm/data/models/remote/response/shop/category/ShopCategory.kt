/*
 * Shop category that is parcelable and also a Room row in the shopCategory table, keyed by id. Its
 * attributes and child lists are not column types, so Room needs type converters to store them.
 * Child holds ShopCategory itself, so a whole subtree fits in one row.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "shopCategory")
data class ShopCategory(
    @PrimaryKey
    var id: Int = 0,
    var catId:Int=0,
    var title: String = "",
    var coverName: String = "",
    var min: Long = 0,
    var max: Long = 0,
    var attributes: List<AttributesShopCategory>,
    var child: List<ShopCategory>,
    var shimmerState: Boolean = false
) : Parcelable

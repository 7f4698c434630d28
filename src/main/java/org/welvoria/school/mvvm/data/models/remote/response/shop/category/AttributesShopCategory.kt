/*
 * Parcelable shop-category attribute holding an id, title, numeric type and a nullable list of
 * filter options.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class AttributesShopCategory(
    var attrId: Int= 0,
    var title: String ="",
    var type: Int= 0,
    var filters: List<FilterItemsShopCategory>?
) :
    Parcelable

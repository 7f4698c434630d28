/*
 * One filter option of a category attribute, an id and a title, parcelable.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class FilterItemsShopCategory(
    var filterId: Int= 0,
    var title:String ="") :
    Parcelable

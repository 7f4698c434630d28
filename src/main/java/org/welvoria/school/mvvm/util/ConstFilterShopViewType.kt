/*
 * Three distinct Int view-type codes; any code added later must not reuse 1, 3 or 4.
 */
package org.welvoria.school.mvvm.util

/** FilterShop view type  */
 object ConstFilterShopViewType {

    const val SHOP_FILTER_RANGE_VIEW = 1
    const val SHOP_FILTER_SELECT_VIEW = 3
    const val SHOP_FILTER_CHECKBOX_VIEW = 4
}

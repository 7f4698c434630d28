package org.welvoria.school.mvvm.util

/** Shop Search view type  */
 object ConstShopSearchViewType {

    /**
     * Each value must stay distinct within this object so the view types can be told apart.
     */
    const val SHOP_SEARCH_PRODUCTS = 1
    const val SHOP_SEARCH_Category = 2

}

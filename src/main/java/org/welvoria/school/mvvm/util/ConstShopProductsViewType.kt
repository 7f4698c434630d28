package org.welvoria.school.mvvm.util

/** Shop Products view type  */
 object ConstShopProductsViewType {

    /**
     * Each value must stay distinct within this object so the view types can be told apart.
     */
    const val SHOP_PRODUCTS_GRID_ONE = 1
    const val SHOP_PRODUCTS_GRID_TWO = 2

}

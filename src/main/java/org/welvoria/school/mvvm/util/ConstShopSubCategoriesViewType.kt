package org.welvoria.school.mvvm.util

/** Shop Category view type  */
 object ConstShopSubCategoriesViewType {

    /**
     * Each value must stay distinct within this object so the view types can be told apart.
     */
    const val SHOP_Category_GRID_Fill_View = 1
    const val SHOP_Category_GRID_View = 2

}

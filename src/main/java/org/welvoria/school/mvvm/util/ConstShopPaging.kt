/*
 * Each maximum is three pages: 150 = 3 × 50 and 60 = 3 × 20.
 */
package org.welvoria.school.mvvm.util

object ConstShopPaging {


    const val SHOP_PRODUCTS_MAX_SIZE = 150
    const val SHOP_PRODUCTS_PAGE_SIZE = 50

    const val SHOP_CATEGORY_MAX_SIZE = 60
    const val SHOP_CATEGORY_PAGE_SIZE = 20

}

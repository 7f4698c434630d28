package org.welvoria.school.mvvm.data.models.local.shop

/**
 * Event data of a Shop tile. A categoryId of 0 opens the category list; otherwise showSubCtg
 * chooses between the category's products (true) and its subcategories (false).
 */
data class ShopEventData(
    var categoryId: Int? = 0,
    var showSubCtg: Boolean? = false
)

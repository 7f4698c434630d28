package org.welvoria.school.mvvm.other.enums

/**
 * Sort codes sent as ShopProductsRequest.sort; 0 there means no sort.
 */
enum class SortItemShop(val value: Int) {
    NEWEST(1),
    MOST_VISITED(2),
    CHEAPEST(3),
    EXPENSIVEST(4);
}

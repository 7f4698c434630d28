/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.paging

class ShopProductsLoadStateAdapter

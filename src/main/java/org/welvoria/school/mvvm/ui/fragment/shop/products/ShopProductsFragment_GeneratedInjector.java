/*
 * Declares one method that injects the members of a ShopProductsFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products;

public interface ShopProductsFragment_GeneratedInjector {
  void injectShopProductsFragment(ShopProductsFragment shopProductsFragment);
}

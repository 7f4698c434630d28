/*
 * Declares one method a component implements to inject ShopProductDetailsFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails;

public interface ShopProductDetailsFragment_GeneratedInjector {
  void injectShopProductDetailsFragment(ShopProductDetailsFragment shopProductDetailsFragment);
}

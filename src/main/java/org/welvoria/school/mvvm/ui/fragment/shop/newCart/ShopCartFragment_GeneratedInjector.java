/*
 * Declares one method a component implements to inject ShopCartFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart;

public interface ShopCartFragment_GeneratedInjector {
  void injectShopCartFragment(ShopCartFragment shopCartFragment);
}

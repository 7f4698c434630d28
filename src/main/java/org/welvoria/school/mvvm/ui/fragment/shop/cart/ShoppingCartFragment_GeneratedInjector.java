/*
 * Declares one method through which dependencies are injected into a ShoppingCartFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.cart;

public interface ShoppingCartFragment_GeneratedInjector {
  void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment);
}

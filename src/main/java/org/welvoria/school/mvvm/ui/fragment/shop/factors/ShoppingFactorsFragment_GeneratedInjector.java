/*
 * Declares the single hook that injects dependencies into a ShoppingFactorsFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.factors;

public interface ShoppingFactorsFragment_GeneratedInjector {
  void injectShoppingFactorsFragment(ShoppingFactorsFragment fragment);
}

/*
 * Declares one method through which dependencies are injected into a ShopCategoryFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category;

public interface ShopCategoryFragment_GeneratedInjector {
  void injectShopCategoryFragment(ShopCategoryFragment shopCategoryFragment);
}

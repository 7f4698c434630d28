/*
 * Declares one method that takes a ShopSubCategoryFragment to inject its members into.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory;

public interface ShopSubCategoryFragment_GeneratedInjector {
  void injectShopSubCategoryFragment(ShopSubCategoryFragment shopSubCategoryFragment);
}

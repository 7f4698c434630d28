/*
 * Declares one method that a component implements to inject ShopFilterBottomSheetFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.filter;

public interface ShopFilterBottomSheetFragment_GeneratedInjector {
  void injectShopFilterBottomSheetFragment(ShopFilterBottomSheetFragment shopFilterBottomSheetFragment);
}

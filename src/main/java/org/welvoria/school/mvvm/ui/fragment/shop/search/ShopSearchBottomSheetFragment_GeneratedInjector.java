/*
 * Declares one method that takes a ShopSearchBottomSheetFragment to inject its members into.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search;

public interface ShopSearchBottomSheetFragment_GeneratedInjector {
  void injectShopSearchBottomSheetFragment(
      ShopSearchBottomSheetFragment shopSearchBottomSheetFragment);
}

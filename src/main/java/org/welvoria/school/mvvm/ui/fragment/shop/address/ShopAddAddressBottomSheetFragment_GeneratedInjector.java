/*
 * Declares one method through which dependencies are injected into a
 * ShopAddAddressBottomSheetFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address;

public interface ShopAddAddressBottomSheetFragment_GeneratedInjector {
  void injectShopAddAddressBottomSheetFragment(
      ShopAddAddressBottomSheetFragment shopAddAddressBottomSheetFragment);
}

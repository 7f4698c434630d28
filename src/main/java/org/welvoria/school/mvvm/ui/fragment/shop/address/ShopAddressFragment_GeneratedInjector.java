/*
 * Declares one method through which dependencies are injected into a ShopAddressFragment.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address;

public interface ShopAddressFragment_GeneratedInjector {
  void injectShopAddressFragment(ShopAddressFragment shopAddressFragment);
}

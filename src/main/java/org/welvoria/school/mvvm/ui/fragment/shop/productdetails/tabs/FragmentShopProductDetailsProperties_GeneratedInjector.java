/*
 * Declares one method that injects the members of the FragmentShopProductDetailsProperties
 * instance passed in.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs;

public interface FragmentShopProductDetailsProperties_GeneratedInjector {
  void injectFragmentShopProductDetailsProperties(
      FragmentShopProductDetailsProperties fragmentShopProductDetailsProperties);
}

/*
 * Declares one method that injects the members of the FragmentShopProductDetailsDescription
 * instance passed in.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs;

public interface FragmentShopProductDetailsDescription_GeneratedInjector {
  void injectFragmentShopProductDetailsDescription(
      FragmentShopProductDetailsDescription fragmentShopProductDetailsDescription);
}

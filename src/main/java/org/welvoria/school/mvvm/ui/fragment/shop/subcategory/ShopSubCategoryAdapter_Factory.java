/*
 * Supplies ShopSubCategoryAdapter objects to Dagger: get reads the Glide RequestManager provider
 * on each call and passes the result to newInstance, which calls the adapter's constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.subcategory;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSubCategoryAdapter_Factory implements Factory<ShopSubCategoryAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopSubCategoryAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopSubCategoryAdapter get() {
    return newInstance(glideProvider.get());
  }

  /**
   * create only stores the provider, so nothing is read until get runs.
   */
  public static ShopSubCategoryAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopSubCategoryAdapter_Factory(glideProvider);
  }

  public static ShopSubCategoryAdapter newInstance(RequestManager glide) {
    return new ShopSubCategoryAdapter(glide);
  }
}

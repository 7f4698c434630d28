/*
 * Constructs a ShopCategoryAdapter with a Glide RequestManager taken from its provider.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCategoryAdapter_Factory implements Factory<ShopCategoryAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopCategoryAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopCategoryAdapter get() {
    // Every call to get builds a new adapter, which receives whatever RequestManager the provider
    // returns at that moment.
    return newInstance(glideProvider.get());
  }

  public static ShopCategoryAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopCategoryAdapter_Factory(glideProvider);
  }

  /**
   * Direct path for when the RequestManager is already available.
   */
  public static ShopCategoryAdapter newInstance(RequestManager glide) {
    return new ShopCategoryAdapter(glide);
  }
}

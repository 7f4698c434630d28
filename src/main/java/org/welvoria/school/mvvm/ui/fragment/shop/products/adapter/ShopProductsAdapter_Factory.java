/*
 * Builds ShopProductsAdapter instances around a Glide RequestManager. The RequestManager is taken
 * from its provider on each get call and passed to the adapter constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.products.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopProductsAdapter_Factory implements Factory<ShopProductsAdapter> {
  private final Provider<RequestManager> glideProvider;

  /**
   * Holds the provider unresolved until get runs.
   */
  public ShopProductsAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopProductsAdapter get() {
    return newInstance(glideProvider.get());
  }

  public static ShopProductsAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopProductsAdapter_Factory(glideProvider);
  }

  /**
   * Lets callers build an adapter from a RequestManager they already hold.
   */
  public static ShopProductsAdapter newInstance(RequestManager glide) {
    return new ShopProductsAdapter(glide);
  }
}

/*
 * Supplies ShopSearchAdapter objects to Dagger: get takes a Glide RequestManager from the provider
 * stored at construction and passes it to newInstance, which calls the adapter's constructor.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSearchAdapter_Factory implements Factory<ShopSearchAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopSearchAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopSearchAdapter get() {
    return newInstance(glideProvider.get());
  }

  /**
   * create only wraps the constructor and does not read the provider.
   */
  public static ShopSearchAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopSearchAdapter_Factory(glideProvider);
  }

  public static ShopSearchAdapter newInstance(RequestManager glide) {
    return new ShopSearchAdapter(glide);
  }
}

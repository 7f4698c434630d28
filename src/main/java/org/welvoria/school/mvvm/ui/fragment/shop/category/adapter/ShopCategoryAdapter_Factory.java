/*
 * Builds ShopCategoryAdapter instances for Dagger: get pulls a Glide RequestManager from the held
 * provider and hands it to newInstance, which calls the adapter constructor with it.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.category.adapter;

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
    // A new adapter is built on every call; whether adapters share one RequestManager depends on
    // how the provider is scoped.
    return newInstance(glideProvider.get());
  }

  public static ShopCategoryAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopCategoryAdapter_Factory(glideProvider);
  }

  public static ShopCategoryAdapter newInstance(RequestManager glide) {
    return new ShopCategoryAdapter(glide);
  }
}

/*
 * Builds ShopCartProductsAdapter instances for Dagger, each wired to a Glide RequestManager.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCartProductsAdapter_Factory implements Factory<ShopCartProductsAdapter> {
  private final Provider<RequestManager> glideProvider;

  public ShopCartProductsAdapter_Factory(Provider<RequestManager> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public ShopCartProductsAdapter get() {
    // Asks the provider for a RequestManager on each call, so every get() yields a new adapter.
    return newInstance(glideProvider.get());
  }

  public static ShopCartProductsAdapter_Factory create(Provider<RequestManager> glideProvider) {
    return new ShopCartProductsAdapter_Factory(glideProvider);
  }

  /**
   * Skips the provider when the caller already holds a RequestManager.
   */
  public static ShopCartProductsAdapter newInstance(RequestManager glide) {
    return new ShopCartProductsAdapter(glide);
  }
}

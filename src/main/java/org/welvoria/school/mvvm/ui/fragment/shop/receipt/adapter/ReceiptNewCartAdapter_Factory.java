/*
 * Builds ReceiptNewCartAdapter objects for Dagger from two providers, one for a Glide
 * RequestManager and one for a ShopCartDao. Each get call reads both providers and passes their
 * results, in that order, to the static newInstance. Other code can also call newInstance directly
 * with values it already holds.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt.adapter;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao;

public final class ReceiptNewCartAdapter_Factory implements Factory<ReceiptNewCartAdapter> {
  private final Provider<RequestManager> glideProvider;

  private final Provider<ShopCartDao> shopCartDaoProvider;

  public ReceiptNewCartAdapter_Factory(Provider<RequestManager> glideProvider,
      Provider<ShopCartDao> shopCartDaoProvider) {
    this.glideProvider = glideProvider;
    this.shopCartDaoProvider = shopCartDaoProvider;
  }

  @Override
  public ReceiptNewCartAdapter get() {
    // A new adapter is built on every call, and this factory caches nothing between calls.
    return newInstance(glideProvider.get(), shopCartDaoProvider.get());
  }

  public static ReceiptNewCartAdapter_Factory create(Provider<RequestManager> glideProvider,
      Provider<ShopCartDao> shopCartDaoProvider) {
    return new ReceiptNewCartAdapter_Factory(glideProvider, shopCartDaoProvider);
  }

  public static ReceiptNewCartAdapter newInstance(RequestManager glide,
      ShopCartDao shopCartDao) {
    return new ReceiptNewCartAdapter(glide, shopCartDao);
  }
}

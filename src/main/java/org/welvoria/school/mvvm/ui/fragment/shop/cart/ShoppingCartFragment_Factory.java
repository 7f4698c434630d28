/*
 * Creates ShoppingCartFragment instances and fills their shopDb field before returning them.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ShoppingCartFragment_Factory implements Factory<ShoppingCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingCartFragment_Factory(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  @Override
  public ShoppingCartFragment get() {
    ShoppingCartFragment instance = newInstance();
    // The fragment has a no-argument constructor, so the database is set afterwards through the
    // members injector's static helper. Callers that use newInstance alone get a fragment with
    // shopDb unset.
    ShoppingCartFragment_MembersInjector.injectShopDb(instance, shopDbProvider.get());
    return instance;
  }

  public static ShoppingCartFragment_Factory create(Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingCartFragment_Factory(shopDbProvider);
  }

  public static ShoppingCartFragment newInstance() {
    return new ShoppingCartFragment();
  }
}

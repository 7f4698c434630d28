/*
 * Assigns a ShopDatabase from its provider to a ShoppingCartFragment's shopDb field.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.cart;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShopDatabase> shopDbProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShopDatabase> shopDbProvider) {
    this.shopDbProvider = shopDbProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShopDatabase> shopDbProvider) {
    return new ShoppingCartFragment_MembersInjector(shopDbProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // The provider is resolved at injection time, once for each fragment injected.
    injectShopDb(instance, shopDbProvider.get());
  }

  /**
   * This is static so that ShoppingCartFragment_Factory can reuse the assignment without holding
   * an injector.
   */
  public static void injectShopDb(ShoppingCartFragment instance, ShopDatabase shopDb) {
    instance.shopDb = shopDb;
  }
}
